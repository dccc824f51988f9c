package com.jalrinex.ibds.android.core.base;

import retrofit.http.GET;
import retrofit.http.Path;

import rx.Observable;

public interface HelloWorldApi {

    /**
     * The path has no {username} placeholder, so Retrofit rejects this method when it is parsed or
     * called.
     */
    @GET("/helloworld")
    Observable<String> queryHelloWorld(@Path("username") String username);

}

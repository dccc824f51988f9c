/*
 * Retrofit endpoint that puts the username into the path and emits the response as a String.
 */
package com.jalrinex.ibds.android.core.base;

import retrofit.http.GET;
import retrofit.http.Path;

import rx.Observable;

public interface HelloWorldApi {

    @GET("/helloworld/{username}")
    Observable<String> queryHelloWorld(@Path("username") String username);

}

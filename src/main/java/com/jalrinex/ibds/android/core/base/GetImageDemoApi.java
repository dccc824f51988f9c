/*
 * Retrofit endpoint returning a string-to-string map wrapped in an Observable.
 */
package com.jalrinex.ibds.android.core.base;

import java.util.Map;

import retrofit.http.GET;

import rx.Observable;

public interface GetImageDemoApi {

    @GET("public/mall/getImageUrlDemo.spm")
    Observable<Map<String,String>> getImageUrl();

}

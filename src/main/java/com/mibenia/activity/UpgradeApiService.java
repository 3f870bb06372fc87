/*
 * A Retrofit interface whose Observable fetches the Android version descriptor when subscribed.
 */
package com.mibenia.activity;

import com.mibenia.activity.home.bean.VersionBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface UpgradeApiService {
    @GET("apk-beta/version-android.json")
    Observable<VersionBean> getVersion();
}

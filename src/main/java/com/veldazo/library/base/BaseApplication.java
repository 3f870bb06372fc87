/*
 * At startup it stores itself as the static instance, initialises RxHttpUtils with the application
 * and applies HttpRequest's config. It then registers lifecycle callbacks that add each created
 * activity to a list and drop it when destroyed. onlyLiveActivity reads that list to close every
 * screen but one kind.
 */
package com.veldazo.library.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.veldazo.library.httpapi.HttpRequest;
import com.veldazo.library.httpapi.RxHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up the HTTP client and keeps the activities that are alive, oldest first.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    /**
     * Returns null until onCreate has run.
     */
    public static BaseApplication instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        RxHttpUtils.getInstance().init(this);
        HttpRequest.requestConfig();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * Finishes every live activity but those whose class has the given simple name.
     */
    public void onlyLiveActivity(String simpleName) {
        // Works on a copy, so removals made by onActivityDestroyed cannot change the list being
        // walked. Matching is by simple name, so same-named classes in other packages are kept
        // too.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.getClass().getSimpleName().equals(simpleName)) {
                activity.finish();
            }
        }
    }
}

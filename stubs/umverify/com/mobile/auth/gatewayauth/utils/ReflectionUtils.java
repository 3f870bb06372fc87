/*
 * Stand-in for the Aliyun gateway-auth class com.mobile.auth.gatewayauth.utils.ReflectionUtils
 * (shipped inside U-Verify), written for this build: the SDK can't be had here. It has only the
 * member the app calls.
 */
package com.mobile.auth.gatewayauth.utils;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.Map;

public class ReflectionUtils {

    /**
     * The activity in the foreground, read from the process's ActivityThread: a resumed one
     * first, else one whose record is not paused, else any that is not finishing.
     *
     * @return null when no activity can be found
     */
    public static Activity getActivity() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<?, ?> records = (Map<?, ?>) activitiesField.get(thread);
            if (records == null) {
                return null;
            }
            Field resumedField = Activity.class.getDeclaredField("mResumed");
            resumedField.setAccessible(true);
            Activity notPaused = null;
            Activity any = null;
            for (Object record : records.values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                if (activity == null || activity.isFinishing()) {
                    continue;
                }
                if (resumedField.getBoolean(activity)) {
                    return activity;
                }
                Field pausedField = record.getClass().getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (notPaused == null && !pausedField.getBoolean(record)) {
                    notPaused = activity;
                }
                any = activity;
            }
            return notPaused != null ? notPaused : any;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}

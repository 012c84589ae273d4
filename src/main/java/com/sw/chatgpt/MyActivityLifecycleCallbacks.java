/*
 * Adds each activity when it is created and removes it when it is destroyed; the other callbacks
 * do nothing. The list is private, so it changes only through these callbacks and exitApp.
 */
package com.sw.chatgpt;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are alive, so exitApp() can finish them all.
 */
public class MyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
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

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    public void exitApp() {
        // The loop runs over a copy, so removals made by onActivityDestroyed cannot disturb it.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Clearing now drops the references before the destroy callbacks arrive. The later remove
        // calls then find nothing to remove, which does no harm.
        activities.clear();
    }
}

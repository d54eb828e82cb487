/*
 * Counts the app's living activities and how many are resumed, once registered as activity
 * lifecycle callbacks. Activities join the list on creation and leave it on destruction, so the
 * list keeps creation order, and current is the newest activity still alive. The resumed counter
 * rises on each resume and falls on each pause, and isFront reads it.
 */
package com.valberex.imlib.interfaceOrImplement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the app's activities in start order and how many are resumed.
 */
public class UserActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks, ActivityState {
    private final List<Activity> activities = new ArrayList<>();
    private int resumed;

    @Override
    public Activity current() {
        // Returns null when no activity is alive; otherwise the last created one still in the
        // list.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    @Override
    public boolean isFront() {
        // Example: activity A resumes (1), then B resumes before A pauses (2), then A pauses (1),
        // so the app still counts as in front.
        return resumed > 0;
    }

    @Override
    public int count() {
        return activities.size();
    }

    @Override
    public List<Activity> getActivityList() {
        // Returns the tracking list itself, not a copy, so changes a caller makes also change
        // current and count.
        return activities;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed--;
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
}

/*
 * Query contract for activity state: the current activity, a front flag, a count and the list.
 */
package com.valberex.imlib.interfaceOrImplement;

import android.app.Activity;

import java.util.List;

/**
 * @file ActivityState
 * @brief Application层 Activity目前状态
 */
public interface ActivityState {
    Activity current();

    boolean isFront();

    int count();

    List<Activity> getActivityList();
}

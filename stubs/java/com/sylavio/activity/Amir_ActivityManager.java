// Stand-in for the B4A activity library's Amir_ActivityManager: tells which activity it manages.
package com.sylavio.activity;

import android.app.Activity;

import anywheresoftware.b4a.BA;

@BA.ShortName("Amir_ActivityManager")
public class Amir_ActivityManager {
    Activity activity;

    /** Class name of the managed activity, empty while it manages none. */
    public String getActivityName() {
        return activity == null ? "" : activity.getClass().getName();
    }
}

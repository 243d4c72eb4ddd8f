// Stand-in for the OSLibrary library: operating-system queries (the app's running tasks).
package com.rootsoft.oslibrary;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

import anywheresoftware.b4a.BA;

@BA.ShortName("OperatingSystem")
public class OSLibrary {
    private BA ba;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
    }

    /** The platform's ActivityManager.RunningTaskInfo list (this app's own tasks), at most max long. */
    @SuppressWarnings("deprecation")
    public List<ActivityManager.RunningTaskInfo> getRunningTasks(int max) {
        return ((ActivityManager) ba.context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(max);
    }
}

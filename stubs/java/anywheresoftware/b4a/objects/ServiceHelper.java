// Stand-in for the B4A runtime's ServiceHelper: a service's foreground state and, in StarterHelper,
// the rule that the starter service is created before any activity lays out or any other service is created.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /** Once per process, before the first service's events: nothing needs preparing here. */
    public static void init() {
    }

    public void StartForeground(int id, Notification notification) {
        service.startForeground(id, notification);
    }

    /** Services are never put in the foreground automatically by this runtime: nothing to stop. */
    public void StopAutomaticForeground() {
    }

    public static class StarterHelper {
        private static boolean starterCreated;
        private static final ArrayList<Runnable> waitForLayouts = new ArrayList<>();

        private static void startStarter(Context context) {
            try {
                context.startService(new Intent(context, Class.forName(BA.packageName + ".starter")));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }

        /** True when the starter has been created; else starts it and runs waitForLayout after its service_create. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean unused) {
            if (starterCreated) {
                return true;
            }
            addWaitForLayout(waitForLayout);
            startStarter(activity);
            return false;
        }

        /** True when the starter has been created (the service raises service_create now); else starts it. */
        public static boolean startFromServiceCreate(BA processBA, boolean unused) {
            if (starterCreated) {
                return true;
            }
            startStarter(processBA.context);
            return false;
        }

        /** Runs the start now when the starter has been created; false tells the service to wait for it. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (!starterCreated) {
                return false;
            }
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable runnable) {
            waitForLayouts.add(runnable);
        }

        /** The waiting runnables leave the list before they run: a finished one has nothing left to remove. */
        public static void removeWaitForLayout() {
        }

        /** Called by the starter after its service_create: runs what waited for it. */
        public static void runWaitForLayouts() {
            starterCreated = true;
            ArrayList<Runnable> waiting = new ArrayList<>(waitForLayouts);
            waitForLayouts.clear();
            for (Runnable r : waiting) {
                r.run();
            }
        }

        /** A receiver's start of its service, with the received intent kept as "b4a_internal_intent". */
        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> unused) {
            context.startService(intent);
        }

        /** The intent that Service_Start gets: the one that a receiver received, when there is one. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper service, BA processBA) {
            Intent inner = intent == null ? null : intent.getParcelableExtra("b4a_internal_intent");
            return (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), inner != null ? inner : intent);
        }
    }
}

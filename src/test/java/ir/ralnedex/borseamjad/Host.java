package ir.ralnedex.borseamjad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import anywheresoftware.b4a.keywords.Common;

import java.time.Duration;
import java.util.HashMap;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/** The host's part of Android for tests and the start driver: installs the app, runs its looper, starts what it asks for. */
public final class Host {
    /** A test signing certificate, as an installed package always has one. */
    private static final byte[] CERTIFICATE = "test signing certificate".getBytes();

    private final Application app = RuntimeEnvironment.getApplication();
    private final HashMap<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    private ActivityController<? extends Activity> current;
    private final java.util.ArrayDeque<Intent> pendingStarts = new java.util.ArrayDeque<>();
    private String exitPoint;
    /** The intents that the app sent to other apps (a dialer, a market, a share chooser): Android hands them on. */
    public final java.util.List<Intent> toOtherApps = new java.util.ArrayList<>();
    /** Tests and tries begin behind the signature check: set by startBehindTheCheck(), only here in src/test. */
    private boolean behindTheCheck;

    public Host() {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[]{new Signature(CERTIFICATE)};
        newProcess();
    }

    /** Each host is a new process of the app: the starter is not created yet and the process globals run again. */
    private static void newProcess() {
        try {
            java.lang.reflect.Field created = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.class.getDeclaredField("starterCreated");
            created.setAccessible(true);
            created.set(null, false);
            java.lang.reflect.Field globalsRun = main.class.getDeclaredField("processGlobalsRun");
            globalsRun.setAccessible(true);
            globalsRun.set(null, false);
            java.lang.reflect.Field delayed = anywheresoftware.b4a.BA.class.getDeclaredField("delayedCalls");
            delayed.setAccessible(true);
            ((java.util.Map<?, ?>) delayed.get(null)).clear();
            // the file provider's roots, kept per process (each test has its own folders)
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        main.isFirst = true;
        // the process's date and time formats, as the runtime starts them
        anywheresoftware.b4a.keywords.DateTime.setDateFormat("MM/dd/yyyy");
        anywheresoftware.b4a.keywords.DateTime.setTimeFormat("HH:mm:ss");
        // the app of this test, not of the one before (the first BA takes it, and its files)
        anywheresoftware.b4a.BA.applicationContext = null;
        // every module's process BA and running instance: each activity and service is created anew
        java.io.File[] classes = new java.io.File(main.class.getResource("main.class").getPath()).getParentFile().listFiles((dir, name) -> name.endsWith(".class") && !name.contains("$"));
        for (java.io.File file : classes) {
            try {
                Class<?> module = Class.forName("ir.ralnedex.borseamjad." + file.getName().replace(".class", ""));
                module.getField("processBA").set(null, null);
                java.lang.reflect.Field running = module.getDeclaredField("mostCurrent");
                running.setAccessible(true);
                running.set(null, null);
                // an activity's first create in the process (its process timers are initialized there)
                java.lang.reflect.Field first = module.getDeclaredField("isFirst");
                first.setAccessible(true);
                first.set(null, true);
            } catch (ReflectiveOperationException | LinkageError e) {
                // not a module
            }
        }
    }

    /**
     * Starts the app behind the signature check: where the check ends the process in starter's service_create, the
     * host resumes that sub at the step right after it, as if it had passed; where main's create then stops at its
     * hidden splash colour, the host runs the two steps that end that create (Volley's Initialize, _requestappinfo).
     * Runs until home shows.
     */
    public static Host startBehindTheCheck() throws Exception {
        Host host = new Host();
        host.behindTheCheck = true;
        host.launch(main.class);
        host.runUntil(a -> a instanceof home, Duration.ofSeconds(20));
        return host;
    }

    public Activity launch(Class<? extends Activity> cls) {
        current = Robolectric.buildActivity(cls, new Intent(app, cls));
        try {
            current.setup();
        } catch (RuntimeException | Error e) {
            if (!(behindTheCheck && resumeBehindTheCheck(e))) {
                throw e;
            }
        }
        return current.get();
    }

    /** Where the app ended its process (ExitApplication), or null: the host then runs nothing more of it. */
    public String exitPoint() {
        return exitPoint;
    }

    private static String exitPoint(Throwable t) {
        for (; t != null; t = t.getCause()) {
            if (t instanceof Common.ProcessExit) {
                StringBuilder where = new StringBuilder();
                for (StackTraceElement e : t.getStackTrace()) {
                    if (e.getClassName().equals(Host.class.getName())) {
                        break;
                    }
                    if (e.getClassName().startsWith("ir.ralnedex.borseamjad")) {
                        where.append(where.length() == 0 ? "" : " < ").append(e.getClassName().substring(23))
                                .append('.').append(e.getMethodName());
                    }
                }
                return where.toString();
            }
        }
        return null;
    }

    public Activity current() {
        return current == null ? null : current.get();
    }

    /** Runs the looper, services and activity starts until the showing activity passes the test or time runs out. */
    public Activity runUntil(Predicate<Activity> done, Duration timeout) throws InterruptedException {
        long end = System.nanoTime() + timeout.toNanos();
        while (exitPoint == null && System.nanoTime() < end) {
            try {
                // what the app asked to start is started before the looper runs on, so that an activity that ends
                // itself to start another is paused before answers that come later reach it
                startRecordedServices();
                startRecordedActivity();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            } catch (RuntimeException | Error e) {
                if (!(behindTheCheck && resumeBehindTheCheck(e))) {
                    exitPoint = exitPoint(e);
                    if (exitPoint == null) {
                        throw e;
                    }
                }
            }
            if (current != null && done.test(current.get())) {
                return current.get();
            }
            Thread.sleep(5);
        }
        return current();
    }

    /** Goes on past the signature check and main's hidden colour, the two places where the start stops; else false. */
    private boolean resumeBehindTheCheck(Throwable e) {
        String where = exitPoint(e);
        try {
            if (where != null && where.startsWith("mycode._onsignature_mismatch < starter$ResumableSub_Service_Create")) {
                starter.ResumableSub_Service_Create sub = new starter.ResumableSub_Service_Create(null);
                sub.state = 10; // the step after the check
                sub.resume(starter.processBA, null);
                // the rest of starter's onCreate
                starter.processBA.runHook("oncreate", starter.mostCurrent, null);
                anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.runWaitForLayouts();
                return true;
            }
            if (where == null && from(e, main.ResumableSub_Activity_Create.class)) {
                main.mostCurrent._volleyplus.Initialize(main.processBA, "Volley");
                main._requestappinfo();
                // the rest of main's afterFirstLayout
                main.processBA.setActivityPaused(false);
                main.processBA.raiseEvent(null, "activity_resume");
                return true;
            }
        } catch (RuntimeException | Error again) {
            if (resumeBehindTheCheck(again)) {
                return true;
            }
            throw again;
        } catch (Exception again) {
            throw new IllegalStateException(again);
        }
        return false;
    }

    private static boolean from(Throwable t, Class<?> cls) {
        for (; t != null; t = t.getCause()) {
            for (StackTraceElement e : t.getStackTrace()) {
                if (e.getClassName().equals(cls.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void startRecordedServices() {
        Intent intent;
        // a service that the app stopped is destroyed, as Android does; a later start creates it anew
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            ServiceController<? extends Service> stopped = services.remove(serviceClass(intent));
            if (stopped != null) {
                stopped.destroy();
            }
        }
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            Class<? extends Service> cls = serviceClass(intent);
            ServiceController<? extends Service> service = services.get(cls);
            if (service == null) {
                service = Robolectric.buildService(cls, intent);
                services.put(cls, service);
                try {
                    service.create();
                } catch (RuntimeException | Error e) {
                    if (!(behindTheCheck && resumeBehindTheCheck(e))) {
                        throw e;
                    }
                }
            }
            service.withIntent(intent).startCommand(0, 1);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Service> serviceClass(Intent intent) {
        try {
            return (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private void startRecordedActivity() {
        // the recorder hands back the newest start first; Android starts them in the order they were asked for
        java.util.ArrayList<Intent> recorded = new java.util.ArrayList<>();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            recorded.add(0, next);
        }
        pendingStarts.addAll(recorded);
        Intent intent = pendingStarts.poll();
        if (intent == null) {
            return;
        }
        if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName())) {
            toOtherApps.add(intent);
            return;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> previous = current;
            if (previous != null) {
                previous.pause();
            }
            current = Robolectric.buildActivity(cls, intent).setup();
            if (previous != null) {
                previous.stop();
                if (previous.get().isFinishing()) {
                    previous.destroy();
                }
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}

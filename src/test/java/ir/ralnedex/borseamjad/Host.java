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
    private String exitPoint;

    public Host() {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[]{new Signature(CERTIFICATE)};
    }

    public Activity launch(Class<? extends Activity> cls) {
        current = Robolectric.buildActivity(cls, new Intent(app, cls)).setup();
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
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                startRecordedServices();
                startRecordedActivity();
            } catch (RuntimeException | Error e) {
                exitPoint = exitPoint(e);
                if (exitPoint == null) {
                    throw e;
                }
            }
            if (current != null && done.test(current.get())) {
                return current.get();
            }
            Thread.sleep(5);
        }
        return current();
    }

    @SuppressWarnings("unchecked")
    private void startRecordedServices() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            try {
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                ServiceController<? extends Service> service = services.get(cls);
                if (service == null) {
                    service = Robolectric.buildService(cls, intent).create();
                    services.put(cls, service);
                }
                service.withIntent(intent).startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void startRecordedActivity() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null && current != null) {
            intent = shadowOf(current.get()).getNextStartedActivity();
        }
        if (intent == null) {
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

// Stand-in for the B4A runtime's BA (module context): written from the generated code's calls.
// A module's subs are its methods whose names start with '_'; an event "btn_click" calls "_btn_click".
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    public static String packageName;

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public final Object eventsTarget;
    public final String className;
    public HashMap<String, Method> htSubs;
    public Service service;
    /** WaitFor registrations: event name -> waiting resumable subs. */
    public final HashMap<String, ArrayList<WaitForEvent>> waitForEvents;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public volatile boolean isActivityPaused = true;
        public Exception lastException;
        final HashMap<Integer, IOnActivityResult> onActivityResults = new HashMap<>();
        int nextRequestCode = 1;
        final HashMap<String, ArrayList<WaitForEvent>> waitForEvents = new HashMap<>();
    }

    public static class WaitForEvent {
        public final ResumableSub rs;
        public final Object senderFilter;

        public WaitForEvent(ResumableSub rs, Object senderFilter) {
            this.rs = rs;
            this.senderFilter = senderFilter;
        }
    }

    /** A module's process or activity context. */
    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        if (context != null && applicationContext == null) {
            applicationContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
            packageName = applicationContext.getPackageName();
            anywheresoftware.b4a.keywords.Common.Density = applicationContext.getResources().getDisplayMetrics().density;
        }
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        this.waitForEvents = this.sharedProcessBA.waitForEvents;
        this.eventsTarget = null;
        this.className = className;
        if (processBA != null) {
            this.htSubs = processBA.htSubs;
        }
    }

    /** A class instance's context inside the module that made it. */
    public BA(BA parentBA, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parentBA.context;
        this.activity = parentBA.activity;
        this.vg = parentBA.vg;
        this.processBA = parentBA.processBA == null ? parentBA : parentBA.processBA;
        this.sharedProcessBA = parentBA.sharedProcessBA;
        this.waitForEvents = new HashMap<>();
        this.eventsTarget = eventsTarget;
        this.className = className;
        this.htSubs = htSubs;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getDeclaredMethods()) {
            String name = m.getName();
            if (name.startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(name.substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    public boolean isActivityPaused() {
        return sharedProcessBA.isActivityPaused;
    }

    public void setActivityPaused(boolean value) {
        sharedProcessBA.isActivityPaused = value;
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    public BA getActivityBA() {
        WeakReference<BA> ref = sharedProcessBA.activityBA;
        return ref == null ? null : ref.get();
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Runs the sub of the event, or resumes the sub that waits for it (WaitFor). */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing,
                              Object... params) {
        String key = event.toLowerCase(cul);
        if (resumeWaiting(key, sender, params)) {
            return null;
        }
        if (eventsTarget == null && !allowDuringPause && isActivityPaused()) {
            return null;
        }
        Object result = runSub(sender, key, throwErrorIfMissing, params);
        if (eventsTarget == null && (key.equals("activity_resume") || key.equals("service_start"))) {
            runDelayedCalls(className);
        }
        return result;
    }

    private Object runSub(Object sender, String key, boolean throwErrorIfMissing, Object[] params) {
        Method m = htSubs == null ? null : htSubs.get(key);
        if (m == null) {
            if (eventsTarget instanceof SubDelegator) {
                try {
                    Object r = ((SubDelegator) eventsTarget).callSub(key, sender, params);
                    if (r != SubDelegator.SubNotFound) {
                        return r;
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            if (throwErrorIfMissing) {
                throw new RuntimeException("Sub " + key + " was not found.");
            }
            return null;
        }
        Object previousSender = senderHolder.get();
        senderHolder.set(sender);
        try {
            Object target = Modifier.isStatic(m.getModifiers()) ? null : eventsTarget;
            return m.invoke(target, fitParams(m, params));
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(previousSender);
        }
    }

    /** The event's arguments cut or filled (with each type's default) to the sub's parameters. */
    private static Object[] fitParams(Method m, Object[] params) {
        Class<?>[] types = m.getParameterTypes();
        if (params != null && params.length == types.length) {
            return params;
        }
        Object[] fitted = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (params != null && i < params.length) {
                fitted[i] = params[i];
            } else if (types[i].isPrimitive()) {
                fitted[i] = java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(types[i], 1), 0);
            }
        }
        return fitted;
    }

    /** CallSubDelayed calls that wait for a module to resume (activity) or start (service), by class name. */
    private static final HashMap<String, ArrayList<Runnable>> delayedCalls = new HashMap<>();

    public static void addDelayedCall(String className, Runnable call) {
        delayedCalls.computeIfAbsent(className, k -> new ArrayList<>()).add(call);
    }

    private static void runDelayedCalls(String className) {
        ArrayList<Runnable> calls = delayedCalls.remove(className);
        if (calls != null) {
            for (Runnable call : calls) {
                handler.post(call);
            }
        }
    }

    private boolean resumeWaiting(String key, Object sender, Object[] params) {
        ArrayList<WaitForEvent> list = waitForEvents.get(key);
        if (list == null) {
            return false;
        }
        for (Iterator<WaitForEvent> it = list.iterator(); it.hasNext(); ) {
            WaitForEvent w = it.next();
            if (w.senderFilter == null || w.senderFilter == sender) {
                it.remove();
                if (list.isEmpty()) {
                    waitForEvents.remove(key);
                }
                Object previousSender = senderHolder.get();
                senderHolder.set(sender);
                try {
                    w.rs.resume(this, params);
                } catch (Exception e) {
                    throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
                } finally {
                    senderHolder.set(previousSender);
                }
                return true;
            }
        }
        return false;
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent2(sender, false, event, false, params));
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
                                              final boolean throwErrorIfMissing, final Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissing, params));
    }

    /** Calls a module's Java hook (a sub named like the hook), if it has one. */
    public boolean runHook(String hook, Object target, Object[] args) {
        Method m = htSubs == null ? null : htSubs.get(hook);
        if (m == null) {
            return false;
        }
        try {
            Object r = m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, args == null ? new Object[0] : args);
            return r instanceof Boolean && (Boolean) r;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void startActivityForResult(IOnActivityResult callback, Intent intent) {
        BA activityBA = activity != null ? this : getActivityBA();
        if (activityBA == null || activityBA.activity == null) {
            return;
        }
        int code;
        synchronized (sharedProcessBA) {
            code = sharedProcessBA.nextRequestCode++;
            sharedProcessBA.onActivityResults.put(code, callback);
        }
        activityBA.activity.startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        IOnActivityResult callback = sharedProcessBA.onActivityResults.remove(requestCode);
        if (callback != null) {
            callback.ResultArrived(resultCode, intent);
        }
    }

    /**
     * Always false in this stub, so any shell-mode branch in the calling code never runs; the B4A
     * runtime returns true when the app runs in its debugger's shell mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    // ---- conversions used by the generated code ----

    public static String ObjectToString(Object o) {
        if (o == null) {
            return "null";
        }
        if (o instanceof Double || o instanceof Float) {
            return NumberToString(((Number) o).doubleValue());
        }
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    private static final ThreadLocal<DecimalFormat> numberFormat = ThreadLocal.withInitial(() -> {
        DecimalFormat f = new DecimalFormat("0.##########", DecimalFormatSymbols.getInstance(Locale.US));
        f.setGroupingUsed(false);
        return f;
    });

    public static String NumberToString(double value) {
        if (value == (long) value && !Double.isInfinite(value)) {
            return Long.toString((long) value);
        }
        return numberFormat.get().format(value);
    }

    public static String NumberToString(float value) {
        return NumberToString((double) value);
    }

    public static String NumberToString(int value) {
        return Integer.toString(value);
    }

    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    public static String NumberToString(Number value) {
        return NumberToString(value.doubleValue());
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        if (o instanceof Character) {
            return (Character) o;
        }
        if (o instanceof Boolean) {
            throw new NumberFormatException("Boolean is not a number: " + o);
        }
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static long ObjectToLongNumber(Object o) {
        if (o instanceof Number) {
            return ((Number) o).longValue();
        }
        String s = String.valueOf(o).trim();
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return (long) Double.parseDouble(s);
        }
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean) {
            return (Boolean) o;
        }
        return parseBoolean(String.valueOf(o));
    }

    public static boolean parseBoolean(String s) {
        if (s.equalsIgnoreCase("true")) {
            return true;
        }
        if (s.equalsIgnoreCase("false")) {
            return false;
        }
        throw new RuntimeException("Cannot parse: " + s + " as boolean");
    }

    public static char ObjectToChar(Object o) {
        if (o instanceof Character) {
            return (Character) o;
        }
        if (o instanceof Number) {
            return (char) ((Number) o).intValue();
        }
        String s = String.valueOf(o);
        // a blank (hidden) text has no character: the char's default stands for it
        return s.isEmpty() ? '\0' : s.charAt(0);
    }

    /** Select Case: the index of the first value equal to o, or -1. */
    public static int switchObjectToInt(Object o, Object... values) {
        if (o instanceof Number) {
            double d = ((Number) o).doubleValue();
            for (int i = 0; i < values.length; i++) {
                if (values[i] instanceof Number && ((Number) values[i]).doubleValue() == d) {
                    return i;
                }
            }
            return -1;
        }
        for (int i = 0; i < values.length; i++) {
            if (String.valueOf(o).equals(String.valueOf(values[i]))) {
                return i;
            }
        }
        return -1;
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1.equalsIgnoreCase(s2);
    }

    /**
     * Gives only the simple class name in brackets and ignores clazz, unlike the B4A runtime,
     * which lists the fields of a Type with their values.
     */
    public static String TypeToString(Object o, boolean clazz) {
        if (o == null) {
            return "null";
        }
        return "[" + o.getClass().getSimpleName() + "]";
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String value) {
        return Enum.valueOf(cls, value);
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    public static void Log(String msg) {
        Log.i("B4A", msg);
    }

    // ---- types of the generated code ----

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    /** A sub that can pause (Sleep, Wait For) and go on later from its state. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        public boolean completed;
        public BA waitForBA;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface ShortName {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Version {
        float value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Author {
        String value();
    }
}

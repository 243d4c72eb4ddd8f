// Stand-in for the B4A runtime's Common: the language's keywords, written from the generated code's calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    /**
     * Density starts at 1 in this stub, unlike B4A, where it holds the display's scale factor, so
     * DipToCurrent returns its argument unchanged until this field is set.
     */
    public static float Density = 1f;

    public static final Colors Colors = null;
    public static final Gravity Gravity = null;
    public static final KeyCodes KeyCodes = null;
    public static final File File = null;
    public static final DateTime DateTime = null;
    public static final Regex Regex = null;
    public static final Bit Bit = null;
    public static final TypefaceWrapper Typeface = null;
    public static final B4AApplication Application = null;

    private static final Random random = new Random();
    private static ProgressDialog progressDialog;

    /** A custom view that the designer creates (B4A's DesignerCustomView). */
    public interface DesignerCustomView {
        void _initialize(BA ba, Object activityClass, String eventName);

        void DesignerCreateView(PanelWrapper base, LabelWrapper label, Map props);
    }

    /** What a resumable sub returns: the sub, to wait for with Wait For (sub_name) Complete. */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
        public boolean getCompleted() {
            return getObject().completed;
        }
    }

    // ---- numbers and text ----

    public static boolean Not(boolean value) {
        return !value;
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static double Round2(double value, int digits) {
        double factor = Math.pow(10, digits);
        return Math.round(value * factor) / factor;
    }

    public static long Round(double value) {
        return Math.round(value);
    }

    public static double Floor(double value) {
        return Math.floor(value);
    }

    public static double Abs(double value) {
        return Math.abs(value);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    /** A random whole number from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    /** The number with at least minimumIntegers integer digits, at most maximumFractions fraction digits, grouped by 3. */
    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        DecimalFormat format = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));
        format.setMinimumIntegerDigits(minimumIntegers);
        format.setMaximumFractionDigits(maximumFractions);
        return format.format(number);
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) {
        return new String(data, start, length, Charset.forName(charset));
    }

    /** $"...${value}..."$ : a value in a smart string. */
    public static String SmartStringFormatter(String format, Object value) {
        if (format.isEmpty()) {
            return BA.ObjectToString(value);
        }
        // "a.b": at least a integer digits, at most b fraction digits, no grouping
        String[] parts = format.split("\\.");
        // Only the empty format and the a.b number format are handled in this stub; B4A also takes
        // formatters such as xml, date and time, and those fail here in Integer.parseInt.
        return NumberFormat(BA.ObjectToNumber(value), Integer.parseInt(parts[0]), Integer.parseInt(parts[1]))
                .replace(",", "");
    }

    public static Map createMap(Object[] keysAndValues) {
        Map map = new Map();
        map.Initialize();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.Put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public static List ArrayToList(Object[] values) {
        List list = new List();
        list.setObject(new java.util.ArrayList<>(Arrays.asList(values)));
        return list;
    }

    // ---- logging and errors ----

    public static void LogImpl(String logId, String message, int color) {
        // The log id and color are ignored in this stub, and only the message goes to the Android
        // log; B4A uses the color to tint the line in its IDE log.
        Log.i("B4A", message);
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        BA processBA = ba == null ? null : (ba.processBA == null ? ba : ba.processBA);
        e.setObject(processBA == null ? null : processBA.getLastException());
        return e;
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    // ---- screen sizes ----

    private static DisplayMetrics metrics() {
        return BA.applicationContext.getResources().getDisplayMetrics();
    }

    public static int DipToCurrent(int dip) {
        return (int) (Density * dip);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        int width = ba != null && ba.vg != null && ba.vg.getWidth() > 0 ? ba.vg.getWidth() : metrics().widthPixels;
        return (int) (percent / 100f * width);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        int height = ba != null && ba.vg != null && ba.vg.getHeight() > 0 ? ba.vg.getHeight() : metrics().heightPixels;
        return (int) (percent / 100f * height);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        return LayoutValues.fromMetrics(metrics());
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        bitmap.Initialize(dir, fileName);
        return bitmap;
    }

    // ---- dialogs ----

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogShow2(ba, text, true);
    }

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        Activity activity = ba.activity != null ? ba.activity : (ba.getActivityBA() == null ? null : ba.getActivityBA().activity);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(text);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
        anywheresoftware.b4a.Msgbox.visibleDialog = new java.lang.ref.WeakReference<>(progressDialog);
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (RuntimeException ignored) {
                // the activity of the dialog has gone
            }
            progressDialog = null;
        }
    }

    // ---- activities, services and their subs ----

    private static Context context(BA ba) {
        return ba.context != null ? ba.context : BA.applicationContext;
    }

    private static Class<?> componentClass(Object component) {
        if (component instanceof Class) {
            return (Class<?>) component;
        }
        if (component instanceof String) {
            try {
                return Class.forName(BA.packageName + "." + ((String) component).toLowerCase(BA.cul));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    private static Object staticField(Class<?> cls, String name) {
        try {
            Field f = cls.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static void StartActivity(BA ba, Object activity) {
        Intent intent;
        if (activity instanceof IntentWrapper) {
            intent = ((IntentWrapper) activity).getObject();
        } else if (activity instanceof Intent) {
            intent = (Intent) activity;
        } else {
            intent = new Intent(context(ba), componentClass(activity));
        }
        Context c = context(ba);
        if (!(c instanceof Activity)) {
            BA activityBA = ba.getActivityBA();
            if (activityBA != null && activityBA.activity != null) {
                c = activityBA.activity;
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }
        c.startActivity(intent);
    }

    public static void StartService(BA ba, Object service) {
        Intent intent = service instanceof IntentWrapper ? ((IntentWrapper) service).getObject()
                : new Intent(context(ba), componentClass(service));
        context(ba).startService(intent);
    }

    public static void StopService(BA ba, Object service) {
        context(ba).stopService(new Intent(context(ba), componentClass(service)));
    }

    /**
     * The empty body differs from B4A, where this call cancels the next start that StartServiceAt
     * has set.
     */
    public static void CancelScheduledService(BA ba, Object service) {
        // nothing is scheduled by this runtime: StartServiceAt is not called by the app
    }

    /** Thrown by ExitApplication where killing the process doesn't stop the code (a test host): nothing more of the app runs. */
    public static class ProcessExit extends Error {
        public ProcessExit() {
            super("ExitApplication");
        }
    }

    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
        throw new ProcessExit();
    }

    /** True when the activity or service is not running. */
    public static boolean IsPaused(BA ba, Object component) {
        Class<?> cls = componentClass(component);
        Object mostCurrent = staticField(cls, "mostCurrent");
        if (mostCurrent == null) {
            return true;
        }
        BA target = (BA) staticField(cls, "processBA");
        return Activity.class.isAssignableFrom(cls) && (target == null || target.isActivityPaused());
    }

    public static boolean SubExists(BA ba, Object component, String sub) {
        BA target = targetBA(component);
        return target != null && target.subExists(sub);
    }

    private static BA targetBA(Object component) {
        if (component instanceof B4AClass) {
            return ((B4AClass) component).getBA();
        }
        Class<?> cls = componentClass(component);
        return cls == null ? null : (BA) staticField(cls, "processBA");
    }

    private static Object callNow(Object component, String sub, Object... args) {
        if (!(component instanceof B4AClass) && IsPaused(null, component)) {
            return "";
        }
        BA target = targetBA(component);
        if (target == null) {
            return "";
        }
        return target.raiseEvent2(null, true, sub, false, args);
    }

    public static Object CallSubNew(BA ba, Object component, String sub) {
        return callNow(component, sub);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg1) {
        return callNow(component, sub, arg1);
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        return callNow(component, sub, arg1, arg2);
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        callLater(ba, component, sub);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg1) {
        callLater(ba, component, sub, arg1);
    }

    public static void CallSubDelayed3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        callLater(ba, component, sub, arg1, arg2);
    }

    /** Calls the sub after the current event; an activity or service that isn't running is started first
     * and the sub is called once it has resumed (activity) or started (service). */
    private static void callLater(final BA ba, final Object component, final String sub, final Object... args) {
        final Runnable call = () -> callNow(component, sub, args);
        if (component instanceof B4AClass || !IsPaused(ba, component)) {
            BA.handler.post(call);
            return;
        }
        Class<?> cls = componentClass(component);
        BA.addDelayedCall(cls.getName(), call);
        if (Service.class.isAssignableFrom(cls)) {
            StartService(ba, component);
        } else if (Activity.class.isAssignableFrom(cls)) {
            StartActivity(ba, component);
        }
    }

    // ---- resumable subs ----

    /** Sleep: the sub goes on after the time, unless it is an activity's that has been closed meanwhile (that one never resumes). */
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
        BA.handler.postDelayed(() -> {
            if (ba.activity == null || !ba.activity.isFinishing()) {
                resume(ba, rs, null);
            }
        }, Math.max(0, milliseconds));
    }

    private static void resume(BA ba, BA.ResumableSub rs, Object[] result) {
        try {
            rs.resume(ba, result);
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    /** Wait For: the sub goes on the next time the event is raised (from senderFilter, when given). */
    @SuppressWarnings("rawtypes")
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        if (senderFilter instanceof ObjectWrapper) {
            senderFilter = ((ObjectWrapper) senderFilter).getObjectOrNull();
        }
        if (senderFilter instanceof BA.ResumableSub) {
            ((BA.ResumableSub) senderFilter).waitForBA = ba;
        }
        ba.waitForEvents.computeIfAbsent(event.toLowerCase(BA.cul), k -> new java.util.ArrayList<>())
                .add(new BA.WaitForEvent(rs, senderFilter));
    }

    /** Return in a resumable sub: raises its "complete" event for the sub that waits for it. */
    public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object returnValue) {
        rs.completed = true;
        BA.handler.post(() -> {
            if (rs.waitForBA != null) {
                rs.waitForBA.raiseEvent2(rs, true, "complete", false, returnValue);
            }
        });
    }
}

// Stand-in for the B4A runtime's LayoutBuilder: loads a designer layout (res/layout/<name>.xml) and runs its script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * A layout file is a res/layout XML whose root is usually {@code <merge>}: its views go into the panel or activity.
 * A view's B4A name is its android:tag; layout_marginLeft/Top and layout_width/height give its place in dip.
 * A custom view is a BALayout whose module field has the custom view's type; its attributes without a
 * namespace are the custom properties (true/false: Boolean, with a '.': Float, whole number: Integer, else String).
 */
public class LayoutBuilder {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;

        ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    /** Adds the views of the layout to parent, binds them to the module's fields and runs LS_name. */
    public static void loadLayout(String file, BA ba, ViewGroup parent) throws Exception {
        // The name, without its .bal ending, picks an Android XML layout resource built into the
        // app, whereas B4A's LoadLayout reads the .bal file itself from the app's files, so a
        // layout that exists only as a .bal file throws "Layout not found" here.
        String name = file.toLowerCase(BA.cul).replaceAll("\\.bal$", "");
        Context context = ba.context;
        int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
        if (id == 0) {
            throw new RuntimeException("Layout not found: " + file);
        }
        HashMap<String, Map> props = customProperties(context, id);
        int first = parent.getChildCount();
        LayoutInflater.from(context).inflate(id, parent, true);
        ArrayList<View> named = new ArrayList<>();
        for (int i = first; i < parent.getChildCount(); i++) {
            collectNamed(parent.getChildAt(i), named);
        }
        Object target = ba.eventsTarget;
        Class<?> module = target != null ? target.getClass() : Class.forName(ba.className);
        if (target == null && module.isInstance(ba.activity)) {
            target = ba.activity;
        }
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        for (View v : named) {
            String viewName = ((String) v.getTag()).toLowerCase(BA.cul);
            views.put(viewName, new ViewWrapperAndAnchor(bind(ba, module, target, viewName, v, props.get(viewName))));
        }
        runScript(ba, module, name, parent, views);
    }

    private static void collectNamed(View v, ArrayList<View> named) {
        if (v.getTag() instanceof String && !((String) v.getTag()).isEmpty()) {
            named.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collectNamed(g.getChildAt(i), named);
            }
        }
    }

    /** The attributes without a namespace of each named element of the layout XML. */
    private static HashMap<String, Map> customProperties(Context context, int id) throws Exception {
        HashMap<String, Map> all = new HashMap<>();
        try (XmlResourceParser p = context.getResources().getLayout(id)) {
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                String tag = e == XmlPullParser.START_TAG ? p.getAttributeValue(ANDROID_NS, "tag") : null;
                if (tag == null) {
                    continue;
                }
                Map m = new Map();
                m.Initialize();
                for (int i = 0; i < p.getAttributeCount(); i++) {
                    String ns = p.getAttributeNamespace(i);
                    if (ns == null || ns.isEmpty()) {
                        m.Put(p.getAttributeName(i), typed(p.getAttributeValue(i)));
                    }
                }
                all.put(tag.toLowerCase(BA.cul), m);
            }
        }
        return all;
    }

    private static Object typed(String value) {
        if (value.equals("true") || value.equals("false")) {
            return Boolean.valueOf(value);
        }
        try {
            return value.contains(".") ? (Object) Float.valueOf(value) : (Object) Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return value;
        }
    }

    private static Field field(Class<?> module, String viewName) {
        for (Class<?> c = module; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equalsIgnoreCase("_" + viewName) || f.getName().equalsIgnoreCase(viewName)) {
                    if (ObjectWrapper.class.isAssignableFrom(f.getType())
                            || Common.DesignerCustomView.class.isAssignableFrom(f.getType())) {
                        f.setAccessible(true);
                        return f;
                    }
                }
            }
        }
        return null;
    }

    /** Puts the view in the module's field (a fresh wrapper of the field's type) and hooks its events. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ViewWrapper<?> bind(BA ba, Class<?> module, Object target, String viewName, View v, Map props)
            throws Exception {
        Field f = field(module, viewName);
        boolean isStatic = f != null && Modifier.isStatic(f.getModifiers());
        Object owner = isStatic ? null : target;
        Object wrapper = f == null ? null : f.getType().getDeclaredConstructor().newInstance();
        if (wrapper instanceof Common.DesignerCustomView) {
            Common.DesignerCustomView custom = (Common.DesignerCustomView) wrapper;
            custom._initialize(ba, target, viewName);
            PanelWrapper base = new PanelWrapper();
            base.setObject((BALayout) v);
            // The label passed to DesignerCreateView is blank and newly made, unlike B4A, where it
            // carries the text, font and colours set for the view in the designer.
            LabelWrapper label = new LabelWrapper();
            label.Initialize(ba, "");
            custom.DesignerCreateView(base, label, props);
        } else {
            if (!(wrapper instanceof ViewWrapper)) {
                wrapper = wrapperFor(v);
            }
            ((ViewWrapper) wrapper).setObject(v);
            ((ViewWrapper) wrapper).initializeLoaded(ba, viewName);
        }
        if (f != null && (isStatic || target != null)) {
            f.set(owner, wrapper);
        }
        if (wrapper instanceof ViewWrapper) {
            return (ViewWrapper<?>) wrapper;
        }
        ConcreteViewWrapper vw = new ConcreteViewWrapper();
        vw.setObject(v);
        return vw;
    }

    /** For a view that the module has no field for: the wrapper whose events fit the view. */
    private static ViewWrapper<?> wrapperFor(View v) {
        if (v instanceof EditText) {
            return new EditTextWrapper();
        }
        if (v instanceof Button) {
            return new ButtonWrapper();
        }
        if (v instanceof TextView) {
            return new LabelWrapper();
        }
        if (v instanceof ImageView) {
            return new ImageViewWrapper();
        }
        if (v instanceof WebView) {
            return new WebViewWrapper();
        }
        if (v instanceof BALayout) {
            return new PanelWrapper();
        }
        return new ConcreteViewWrapper();
    }

    private static void runScript(BA ba, Class<?> module, String name, ViewGroup parent,
                                  java.util.Map<String, ViewWrapperAndAnchor> views) throws Exception {
        Class<?> script;
        try {
            script = Class.forName(module.getPackage().getName() + ".designerscripts.LS_" + name);
        } catch (ClassNotFoundException e) {
            return;
        }
        Method general = script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class,
                java.util.Map.class, int.class, int.class, float.class);
        View sized = parent;
        if ((size(parent, true) <= 0 || size(parent, false) <= 0) && ba.vg != null) {
            sized = ba.vg; // a panel that has no size yet: the activity's
        }
        try {
            general.invoke(null, ba, parent, Common.GetDeviceLayoutValues(ba), new HashMap<String, Object>(), views,
                    size(sized, true), size(sized, false), metrics().density);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    private static int size(View v, boolean width) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int s = lp == null ? -1 : width ? lp.width : lp.height;
        return s >= 0 ? s : width ? v.getWidth() : v.getHeight();
    }

    private static DisplayMetrics metrics() {
        return BA.applicationContext.getResources().getDisplayMetrics();
    }

    /** How much of the screen's difference from a 320 x 480 dip phone AutoScale follows (0 to 1). */
    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** AutoScale: grows (or shrinks) every view's place, size and text by the scale rate's share of the screen. */
    public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics m = metrics();
        double screen = (m.widthPixels + m.heightPixels) / m.density / (320 + 480);
        double factor = 1 + scaleRate * (screen - 1);
        for (ViewWrapperAndAnchor a : views.values()) {
            ViewWrapper<?> vw = a.vw;
            ViewGroup.LayoutParams lp = vw.getObject().getLayoutParams();
            vw.SetLayout((int) (vw.getLeft() * factor), (int) (vw.getTop() * factor),
                    lp.width < 0 ? lp.width : (int) (vw.getWidth() * factor),
                    lp.height < 0 ? lp.height : (int) (vw.getHeight() * factor));
            if (vw.getObject() instanceof TextView) {
                TextView t = (TextView) vw.getObject();
                t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * factor));
            }
        }
    }

    /** The screen's diagonal in inches. */
    public static double getScreenSize() {
        DisplayMetrics m = metrics();
        return Math.sqrt((double) m.widthPixels * m.widthPixels + (double) m.heightPixels * m.heightPixels) / m.densityDpi;
    }
}

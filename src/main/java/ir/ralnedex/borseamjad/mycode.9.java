package ir.ralnedex.borseamjad;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;
import com.sylavio.rv.Amir_RVUtils;
import com.sylavio.rv.Amir_RecyclerView;
import com.telvirix.appcompat.wrapper.ToolBarWrapper;

import de.torviro.VectorDrawablesWrapper;

import ir.mellalix.bottom.Mellalix_BottomDialog;

/**
 * Each helper returns an empty string that carries no information, so callers only rely on the
 * side effects.
 */
public class mycode {
    private static mycode mostCurrent = new mycode();
    public static TypefaceWrapper _fontiransans_light = null;
    public static TypefaceWrapper _fontiransans_medium = null;
    public static int _color_page = 0;
    public static int _ctitle_tb_1 = 0;

    public static String setIconWithTint(BA ba, ImageViewWrapper img, String iconName, int tintColor, String scaleType) throws Exception {
        Colors colors = Common.Colors;
        // This clears the view's background color before the icon is drawn.
        img.setColor(0);
        setImageScaleType(ba, img, scaleType);
        JavaObject imgObj = new JavaObject();
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(imgObj, img.getObject())).RunMethod("setImageResource", new Object[]{Integer.valueOf(getDrawableId(ba, iconName))});
        // A tint of 0 means "no tint", so a fully transparent tint cannot be requested. SRC_IN
        // keeps the icon's alpha shape and fills it with the tint color.
        if (tintColor != 0) {
            JavaObject imgObj2 = new JavaObject();
            ((JavaObject) AbsObjectWrapper.ConvertToWrapper(imgObj2, img.getObject())).RunMethod("setColorFilter", new Object[]{Integer.valueOf(tintColor), "SRC_IN"});
        }
        return "";
    }

    public static String setImageIcon(BA ba, ImageViewWrapper img, String iconName) throws Exception {
        JavaObject imgObj = new JavaObject();
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(imgObj, img.getObject())).RunMethod("setImageResource", new Object[]{Integer.valueOf(getDrawableId(ba, iconName))});
        return "";
    }

    public static String _setimageview_scaletype(BA ba, ImageViewWrapper imv, CanvasWrapper.BitmapWrapper bmp, String st) throws Exception {
        JavaObject imgObj = new JavaObject();
        JavaObject nativeObj = (JavaObject) AbsObjectWrapper.ConvertToWrapper(imgObj, imv.getObject());
        nativeObj.RunMethod("setImageBitmap", new Object[]{bmp.getObject()});
        nativeObj.RunMethod("setScaleType", new Object[]{st});
        return "";
    }

    public static String _setimageview_scaletype_2(BA ba, ImageViewWrapper imv, String st) throws Exception {
        JavaObject imgObj = new JavaObject();
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(imgObj, imv.getObject())).RunMethod("setScaleType", new Object[]{st});
        return "";
    }

    public static String setLabelIncludeFontPadding(BA ba, LabelWrapper lbl, boolean include) throws Exception {
        JavaObject labelObj = new JavaObject();
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(labelObj, lbl.getObject())).RunMethod("setIncludeFontPadding", new Object[]{Boolean.valueOf(include)});
        return "";
    }

    public static String setLabelLineSpacing(BA ba, LabelWrapper lbl, float lineSpacing) throws Exception {
        Reflection lblReflection = new Reflection();
        lblReflection.Target = lbl.getObject();
        // TextView.setLineSpacing takes (extra, multiplier), so lineSpacing is a multiplier on top
        // of 1 extra pixel. For example, 1.5 gives 1.5 times the normal line height plus 1px.
        lblReflection.RunMethod3("setLineSpacing", BA.NumberToString(1), "java.lang.float", BA.NumberToString(lineSpacing), "java.lang.float");
        return "";
    }

    /**
     * Left and Top move the edge inward and shrink the size by the same amount, and Right only
     * shrinks the width. For example, left 10, width 100 with Left 5 and Right 5 gives left 15,
     * width 90. Each call is relative to the current bounds, so calling twice applies the insets
     * twice.
     */
    public static String _setmargins_view(BA ba, ConcreteViewWrapper v, int Left, int Top, int Right, int Bottom) throws Exception {
        v.setLeft(v.getLeft() + Left);
        v.setWidth(v.getWidth() - Left);
        v.setTop(v.getTop() + Top);
        v.setHeight(v.getHeight() - Top);
        // This reads the width already reduced by Left, so both insets are subtracted.
        v.setWidth(v.getWidth() - Right);
        return "";
    }

    public static String _setnavigationicondrawable_toolbar(BA ba, ToolBarWrapper tb, String iconName, int tint, boolean setImage) throws Exception {
        VectorDrawablesWrapper vectorDrawable = new VectorDrawablesWrapper();
        // The process-level BA is preferred when present, so the drawable does not depend on an
        // activity context.
        vectorDrawable.Initialize(ba.processBA == null ? ba : ba.processBA, BA.NumberToString(getDrawableId(ba, iconName)));
        // Auto-mirroring flips the icon in right-to-left layouts.
        vectorDrawable.setAutoMirrored(true);
        vectorDrawable.setColorFilter(tint);
        tb.setNavigationIconDrawable(vectorDrawable.getCurrent());
        if (setImage) {
            ConcreteViewWrapper v = new ConcreteViewWrapper();
            BA.IterableList views = tb.GetAllViewsRecursive();
            int size = views.getSize();
            // Only the first ImageView found in recursive order is mirrored; if the toolbar has
            // none, nothing else happens.
            for (int x = 0; x < size; x++) {
                v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(v, (View) views.Get(x));
                if (v.getObjectOrNull() instanceof ImageView) {
                    ImageViewWrapper iv = new ImageViewWrapper();
                    iv.setObject((ImageView) v.getObject());
                    // A scaleX of -1 mirrors the image horizontally around its center.
                    setImageScaleX(ba, iv, -1.0f);
                    return "";
                }
            }
        }
        return "";
    }

    public static String setViewPadding(BA ba, ConcreteViewWrapper v, int l, int t, int r, int b) throws Exception {
        JavaObject viewObj = new JavaObject();
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(viewObj, v.getObject())).RunMethod("setPadding", new Object[]{Integer.valueOf(l), Integer.valueOf(t), Integer.valueOf(r), Integer.valueOf(b)});
        return "";
    }

    public static String setViewRipple(BA ba, ConcreteViewWrapper v, boolean light) throws Exception {
        Amir_RVUtils rvUtils = new Amir_RVUtils();
        int color = light ? Common.Colors.White : Common.Colors.Black;
        // A light ripple is white and otherwise black, drawn at 20% alpha.
        rvUtils.RippleToView(v.getObject()).Overlay(true).DelayClick(true).Alpha(0.2f).Duration(100).Hover(true).RoundedCorners(0).FadeDuration(150).Persistent(false).Color(color).Build();
        return "";
    }

    /**
     * The scale type is passed by name and must match an ImageView.ScaleType constant, such as
     * "CENTER_CROP".
     */
    public static String setImageScaleType(BA ba, ImageViewWrapper imageView, String st) throws Exception {
        JavaObject imgObj = new JavaObject();
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(imgObj, imageView.getObject())).RunMethod("setScaleType", new Object[]{st});
        return "";
    }

    public static String setImageScaleX(BA ba, ImageViewWrapper imageView, float scale) throws Exception {
        JavaObject imgObj = new JavaObject();
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(imgObj, imageView.getObject())).RunMethod("setScaleX", new Object[]{Float.valueOf(scale)});
        return "";
    }

    public static String _setstatus_instructor_academy(BA ba, boolean st) throws Exception {
        // The key string is what readers of this flag look up; renaming it makes stored values
        // unreachable.
        mostCurrent.starterInstance.sharedPrefs.SaveBoolean("isInstructor_Academy", st);
        return "";
    }

    public static String _setstatus_logined_academy(BA ba, boolean st) throws Exception {
        mostCurrent.starterInstance.sharedPrefs.SaveBoolean("isLogined_Academy", st);
        return "";
    }


    // Combined status bar + navigation bar color/icon setup
    public static String setStatusBarColors(BA ba, int statusBarColor, int navBarColor, boolean lightSystemBars) throws Exception {
        Phone phone = new Phone();
        if (phone.getSdkVersion() >= 21) {
            JavaObject app = new JavaObject();
            app.InitializeContext(ba.processBA != null ? ba.processBA : ba);
            Object nullObj = Common.Null;
            JavaObject window = app.RunMethodJO("getWindow", (Object[]) nullObj);
            // Draw system bar backgrounds and clear the translucent status flag
            window.RunMethod("addFlags", new Object[]{-2147483648});
            window.RunMethod("clearFlags", new Object[]{67108864});

            // On API 21 and 22 only the window flags change here; neither bar color is set.
            if (phone.getSdkVersion() >= 23) {
                window.RunMethod("setStatusBarColor", new Object[]{Integer.valueOf(statusBarColor)});
            }
            // The navigation bar color is only applied from API 26, unlike setSystemBarsColor,
            // which sets it from API 21.
            if (phone.getSdkVersion() >= 26) {
                window.RunMethod("setNavigationBarColor", new Object[]{Integer.valueOf(navBarColor)});
            }
            if (phone.getSdkVersion() >= 23) {
                Object nullObj2 = Common.Null;
                JavaObject decorView = window.RunMethodJO("getDecorView", (Object[]) nullObj2);
                if (lightSystemBars) {
                    if (phone.getSdkVersion() >= 26) {
                        Bit bit = Common.Bit;
                        // 8192 is the light status bar flag and 16 the light navigation bar flag
                        // (8192 | 16 = 8208). This replaces every other visibility flag rather
                        // than adding to them.
                        decorView.RunMethod("setSystemUiVisibility", new Object[]{Integer.valueOf(Bit.Or(8192, 16))});
                    } else {
                        Bit bit2 = Common.Bit;
                        Object nullObj3 = Common.Null;
                        // Below API 26 only the light status bar flag is ORed into the current
                        // flags, so existing flags survive and the navigation bar icons stay
                        // unchanged.
                        Object currentVisibility = decorView.RunMethod("getSystemUiVisibility", (Object[]) nullObj3);
                        decorView.RunMethod("setSystemUiVisibility", new Object[]{Integer.valueOf(Bit.Or(8192, (int) BA.ObjectToNumber(currentVisibility)))});
                    }
                } else {
                    // Writing 0 clears all system UI flags, including light icons and any
                    // fullscreen or hide flags set elsewhere.
                    decorView.RunMethod("setSystemUiVisibility", new Object[]{0});
                }
            }
        }
        return "";
    }

    // Status bar color only
    public static String setStatusBarColorOnly(BA ba, int statusBarColor) throws Exception {
        Phone phone = new Phone();
        if (phone.getSdkVersion() >= 21) {
            JavaObject app = new JavaObject();
            app.InitializeContext(ba.processBA != null ? ba.processBA : ba);
            Object nullObj = Common.Null;
            JavaObject window = app.RunMethodJO("getWindow", (Object[]) nullObj);
            // setStatusBarColor only shows if the window draws the bar backgrounds and the
            // translucent status flag is cleared, so both flag calls must come first.
            window.RunMethod("addFlags", new Object[]{-2147483648});
            window.RunMethod("clearFlags", new Object[]{67108864});
            window.RunMethod("setStatusBarColor", new Object[]{Integer.valueOf(statusBarColor)});
        }
        return "";
    }

    // Sets status and navigation bar color and clears the system UI flags
    public static String setSystemBarsColor(BA ba, int color) throws Exception {
        Phone phone = new Phone();
        if (phone.getSdkVersion() >= 21) {
            JavaObject app = new JavaObject();
            app.InitializeContext(ba.processBA != null ? ba.processBA : ba);
            Object nullObj = Common.Null;
            JavaObject window = app.RunMethodJO("getWindow", (Object[]) nullObj);
            window.RunMethod("addFlags", new Object[]{-2147483648});
            window.RunMethod("clearFlags", new Object[]{67108864});
            window.RunMethod("setStatusBarColor", new Object[]{Integer.valueOf(color)});
            window.RunMethod("setNavigationBarColor", new Object[]{Integer.valueOf(color)});
            if (phone.getSdkVersion() >= 23) {
                Object nullObj3 = Common.Null;
                // Clearing the flags also removes light status bar icons, so dark icons on a light
                // color become light icons.
                window.RunMethodJO("getDecorView", (Object[]) nullObj3).RunMethod("setSystemUiVisibility", new Object[]{0});
            }
        }
        return "";
    }

    /**
     * Only Boolean, String, Integer and Long keep their type. Anything else, for example a Double
     * or null, goes through ObjectToString and must be read back as a string.
     */
    public static String _setstatusenabled_settings(BA ba, String strkey, Object value) throws Exception {
        if (value instanceof Boolean) {
            mostCurrent.starterInstance.sharedPrefs.SaveBoolean(strkey, BA.ObjectToBoolean(value));
        } else if (value instanceof String) {
            mostCurrent.starterInstance.sharedPrefs.SaveString(strkey, BA.ObjectToString(value));
        } else if (value instanceof Integer) {
            mostCurrent.starterInstance.sharedPrefs.SaveInt(strkey, (int) BA.ObjectToNumber(value));
        } else if (value instanceof Long) {
            mostCurrent.starterInstance.sharedPrefs.SaveLong(strkey, BA.ObjectToLongNumber(value));
        } else {
            mostCurrent.starterInstance.sharedPrefs.SaveString(strkey, BA.ObjectToString(value));
        }
        return "";
    }

    public static String _settop_recycler(BA ba, Amir_RecyclerView recyclerview, int top) throws Exception {
        ConcreteViewWrapper v = new ConcreteViewWrapper();
        // This moves the recycler's parent, not the recycler itself. The parent must be a View or
        // the cast fails.
        v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(v, (View) recyclerview.getParent());
        v.setTop(top);
        return "";
    }


    public static String _setup_toolbar(BA ba, ToolBarWrapper tb) throws Exception {
        // The font fields start as null and must be assigned before this runs, or getObject throws
        // a NullPointerException.
        tb.setTitleTypeface(_fontiransans_medium.getObject());
        tb.setSubTitleTypeface(_fontiransans_light.getObject());
        tb.setTitleTextSize(16.0f);
        tb.setSubTitleTextSize(12.0f);
        tb.setTitleTextColor(_ctitle_tb_1);
        tb.setSubTitleTextColor(_ctitle_tb_1);
        return "";
    }

    public static String _setuserid_db_lvs_data_1(BA ba) throws Exception {
        // Only rowid 1 is updated. The id text is inserted into the statement as returned, so it
        // must already form a valid SQL value.
        mostCurrent.starterInstance._sql_lvs_data.ExecNonQuery("UPDATE login SET id = " + _getuserid_inconditional_query(ba, getCachedUserId(ba)) + " WHERE rowid = " + BA.NumberToString(1));
        return "";
    }

    public static String _show_bd_connection_error(BA ba) throws Exception {
        // Cancelable(false) forces the user to pick one of the two buttons. This dialog and the
        // next share the same event name, so the same handlers receive both.
        new Mellalix_BottomDialog().Initialize(ba, "bd_Connection_Error").Title(BA.ObjectToCharSequence("\u062e\u0637\u0627!")).Content(BA.ObjectToCharSequence("\u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f.\n\u0644\u0637\u0641\u0627 \u0628\u0639\u062f\u0627 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f")).PositiveText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f")).NegativeText(BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c")).Cancelable(false).Icon((Drawable) _icon_bd(ba)).SetGravity(0).SetTypeface(_fontiransans_light).PositiveBackgroundColor(_color_page).Show();
        return "";
    }

    public static String _show_bd_error_response(BA ba) throws Exception {
        new Mellalix_BottomDialog().Initialize(ba, "bd_Connection_Error").Title(BA.ObjectToCharSequence("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0646\u0634\u062f!")).Content(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0648\u0636\u0639\u06cc\u062a \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f.")).PositiveText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f")).NegativeText(BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c")).Cancelable(false).Icon((Drawable) _icon_bd(ba)).SetGravity(0).SetTypeface(_fontiransans_light).PositiveBackgroundColor(_color_page).Show();
        return "";
    }

    public static String showToast(BA ba, Object message, boolean hasToastLengthLong, int color) throws Exception {
        JavaObject app = new JavaObject();
        app.InitializeContext(ba.processBA != null ? ba.processBA : ba);
        JavaObject toastClass = new JavaObject();
        // Toast duration 1 is LENGTH_LONG and 0 is LENGTH_SHORT.
        JavaObject toast = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), toastClass.InitializeStatic("android.widget.Toast").RunMethod("makeText", new Object[]{app.getObject(), message, Integer.valueOf(hasToastLengthLong ? 1 : 0)}));
        ConcreteViewWrapper toastView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) toast.RunMethod("getView", (Object[]) Common.Null));
        ColorDrawable cd = new ColorDrawable();
        // The second argument is the corner radius, so the background has 20dip rounded corners.
        cd.Initialize(color, Common.DipToCurrent(20));
        toastView.setBackground(cd.getObject());
        toast.RunMethod("show", (Object[]) Common.Null);
        return "";
    }

    public static String showStyledToast(BA ba, int xOffset, int yOffset, String text, boolean isLong) throws Exception {
        int duration = isLong ? 1 : 0;
        JavaObject app = new JavaObject();
        app.InitializeContext(ba.processBA != null ? ba.processBA : ba);
        JavaObject toastClass = new JavaObject();
        CSBuilder spannable = new CSBuilder();
        // PopAll closes the typeface and size spans, so the whole text uses the light font at size
        // 15.
        spannable.Initialize().Typeface(_fontiransans_light.getObject()).Size(15).Append(BA.ObjectToCharSequence(text)).PopAll();
        JavaObject toast = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), toastClass.InitializeStatic("android.widget.Toast").RunMethod("makeText", new Object[]{app.getObject(), spannable.getObject(), Integer.valueOf(duration)}));
        Bit bit = Common.Bit;
        Gravity gravity = Common.Gravity;
        Gravity gravity2 = Common.Gravity;
        // 48 | 48 is still 48 (Gravity.TOP), so the toast sits at the top, shifted by the given
        // offsets.
        toast.RunMethod("setGravity", new Object[]{Integer.valueOf(Bit.Or(48, 48)), Integer.valueOf(xOffset), Integer.valueOf(yOffset)});
        toast.RunMethod("show", (Object[]) Common.Null);
        return "";
    }
}

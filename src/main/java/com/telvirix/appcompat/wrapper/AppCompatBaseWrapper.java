/*
 * Stateless helpers for the current activity and its theme: they read theme attributes and bar
 * heights, set elevation, tint and unwrap drawables, add click ripples, colour the status and
 * navigation bars, set layout direction and rotation, and switch the app-wide night mode. Methods
 * that take ba read its context or activity, so the window and night-mode calls need a live
 * activity. NightModes returns the integer codes that SetDefaultNightMode expects.
 */
package com.telvirix.appcompat.wrapper;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import com.telvirix.appcompat.R;

@BA.Author("Alex Sample")
@BA.ShortName("JK_AppCompat")
@BA.Version(4.10f)
public class AppCompatBaseWrapper {
    /**
     * These match the View layout-direction constants, so each can be passed straight to
     * SetLayoutDirection.
     */
    public static final int LAYOUT_DIRECTION_LTR = 0;
    public static final int LAYOUT_DIRECTION_RTL = 1;
    public static final int LAYOUT_DIRECTION_INHERIT = 2;
    public static final int LAYOUT_DIRECTION_LOCALE = 3;

    /**
     * Looks the name up as an attr in the app package, resolves it against the context's theme
     * following references, and returns the raw data word, which is an ARGB int for a colour
     * attribute such as colorAccent; returns -1 when the theme does not resolve it.
     */
    public int GetThemeAttribute(BA ba, String attributeName) {
        int colorAccent;
        Context context = ba.context;
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        int identifier = BA.applicationContext.getResources().getIdentifier(attributeName, "attr", BA.packageName);
        if (theme.resolveAttribute(identifier, typedValue, true)) {
            colorAccent = typedValue.data;
        } else {
            colorAccent = -1;
        }
        return colorAccent;

    }

    public void SetElevation(View TargetView, float Elevation) {
        ViewCompat.setElevation(TargetView, Elevation);
    }

    public float GetElevation(View TargetView) {
        return ViewCompat.getElevation(TargetView);
    }

    /**
     * Picks a height in dip and converts it to pixels: screens over 6.5 inches get 64, landscape
     * (width greater than height) gets 48, and all others get 56. For example, a 5-inch phone in
     * portrait gets 56 dip. The size check is tested before orientation.
     */
    public int GetMaterialActionBarHeight(BA ba) {

        if (Common.GetDeviceLayoutValues(ba).getApproximateScreenSize() > 6.5) {
            return Common.DipToCurrent(64);
        } else if (Common.GetDeviceLayoutValues(ba).Width > Common.GetDeviceLayoutValues(ba).Height) {
            return Common.DipToCurrent(48);
        } else {
            return Common.DipToCurrent(56);
        }
    }

    public Drawable UnWrapDrawable(Drawable drawable) {
        return DrawableCompat.unwrap(drawable);
    }

    public void SetDrawableTint(Drawable drawable, int Color){
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable,Color);
    }

    public int GetStdActionBarHeight(BA ba) {
        // Reads actionBarSize from the current theme.
        final TypedArray styledAttributes = ba.context.getTheme()
                .obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        // getDimension gives pixels as a float, which the cast truncates, and 0 when the theme
        // lacks the attribute.
        int actionBarHeight = (int) styledAttributes.getDimension(0, 0);
        // The TypedArray is pooled, so it is recycled as soon as the value is read.
        styledAttributes.recycle();

        return actionBarHeight;
    }

    public int GetStatusBarHeight(BA ba) {
        int height = 0;
        // getIdentifier returns 0 when the platform has no such dimen, so the height stays 0.
        int resourceId = ba.context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = ba.context.getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }


    public int GetNavigationBarHeight(BA ba) {
        int height = 0;
        // Uses the same lookup as GetStatusBarHeight and yields 0 when the resource is absent.
        int resourceId = ba.context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = ba.context.getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }

    public void SetClickEffect(BA ba, View view, boolean is_Borderless) {

        int[] attrs ;
        if (is_Borderless) {
            attrs = new int[]{R.attr.selectableItemBackgroundBorderless};
        } else {
            attrs = new int[]{R.attr.selectableItemBackground};
        }

        // Resolves the chosen selectable background against the activity theme; a borderless
        // ripple may draw past the view's bounds.
        TypedArray ta = ba.activity.obtainStyledAttributes(attrs);
        int backgroundResource = ta.getResourceId(0, 0);
        ta.recycle();
        // If the theme lacks the attribute the id is 0, and setting resource 0 clears the view's
        // background.
        view.setBackgroundResource(backgroundResource);
    }

    public void SetStatusBarColor(BA ba, int Color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = ba.activity.getWindow();
            // Translucent status must be off and system bar backgrounds on, or setStatusBarColor
            // has no visible effect; below Lollipop the whole method does nothing.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color);
        }
    }

    public void SetNavigationBarColor(BA ba, int Color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Does nothing below Lollipop, where this window API does not exist.
            ba.activity.getWindow().setNavigationBarColor(Color);
        }
    }

    public void SetLayoutDirection(View TargetView, int LayoutDirection) {
        ViewCompat.setLayoutDirection(TargetView, LayoutDirection);
    }

    public void SetRotationY(View TargetView, float Degrees) {
        TargetView.setRotationY(Degrees);
    }

    public void SetRotationX(View TargetView, float Degrees) {
        TargetView.setRotationX(Degrees);
    }

    public NightModes NightMode() {
        // Returns a new holder on each call; its codes equal AppCompatDelegate's night-mode
        // constants.
        return new NightModes();
    }

    public void SetDefaultNightMode(BA ba, int NightMode) {
        AppCompatDelegate.setDefaultNightMode(NightMode);
        // The mode applies app-wide, but already inflated views keep their old resources until the
        // activity is recreated.
        ba.activity.recreate();
    }

    public int GetDefaultNightMode(){
        return AppCompatDelegate.getDefaultNightMode();
    }
    public String About(){
        return "Created By: Alex Sample. Website and get Update: https://www.libs.example/b4a";
    }

    public class NightModes {
        public int MODE_NIGHT_FOLLOW_SYSTEM() {
            return -1;
        }

        public int MODE_NIGHT_NO() {
            return 1;
        }

        public int MODE_NIGHT_YES() {
            return 2;
        }

        public int MODE_NIGHT_AUTO_BATTERY() {
            return 3;
        }
    }

}

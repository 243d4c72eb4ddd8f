// Stand-in for the B4A AppCompat library's ToolBarWrapper: a B4A view over androidx Toolbar.
package com.telvirix.appcompat.wrapper;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.ArrayList;

@BA.ShortName("ACToolBarDark")
public class ToolBarWrapper extends ViewWrapper<Toolbar> {
    private String ev;

    /** Events: _NavigationItemClick, _MenuItemClick(Item As ACMenuItem). */
    @Override
    public void Initialize(BA ba, String EventName) {
        ev = EventName.toLowerCase(BA.cul);
        setObject(new Toolbar(ba.context));
        innerInitialize(ba, ev, true);
        listenToNavigation();
    }

    private void listenToNavigation() {
        getObject().setNavigationOnClickListener(v -> ba.raiseEvent(ToolBarWrapper.this, ev + "_navigationitemclick"));
    }

    /** The action bar takes over the navigation button, so it is hooked again. */
    public void SetAsActionBar(BA ba) {
        ((AppCompatActivity) ba.activity).setSupportActionBar(getObject());
        listenToNavigation();
    }

    public void InitMenuListener() {
        getObject().setOnMenuItemClickListener(item -> {
            MenuItemWrapper w = new MenuItemWrapper();
            w.setObject(item);
            ba.raiseEvent(ToolBarWrapper.this, ev + "_menuitemclick", w);
            return true;
        });
    }

    public void setRTL(boolean rtl) {
        getObject().setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    public void setTitle(CharSequence title) {
        getObject().setTitle(title);
    }

    public void setNavigationIconDrawable(Drawable icon) {
        getObject().setNavigationIcon(icon);
    }

    private TextView textView(CharSequence text) {
        for (int i = 0; i < getObject().getChildCount(); i++) {
            View v = getObject().getChildAt(i);
            if (v instanceof TextView && text != null && text.toString().equals(((TextView) v).getText().toString())) {
                return (TextView) v;
            }
        }
        return null;
    }

    public void setTitleTypeface(Typeface typeface) {
        TextView t = textView(getObject().getTitle());
        if (t != null) t.setTypeface(typeface);
    }

    public void setSubTitleTypeface(Typeface typeface) {
        TextView t = textView(getObject().getSubtitle());
        if (t != null) t.setTypeface(typeface);
    }

    public void setTitleTextSize(float size) {
        TextView t = textView(getObject().getTitle());
        if (t != null) t.setTextSize(size);
    }

    public void setSubTitleTextSize(float size) {
        TextView t = textView(getObject().getSubtitle());
        if (t != null) t.setTextSize(size);
    }

    public void setTitleTextColor(int color) {
        getObject().setTitleTextColor(color);
    }

    public void setSubTitleTextColor(int color) {
        getObject().setSubtitleTextColor(color);
    }

    public BA.IterableList GetAllViewsRecursive() {
        final ArrayList<View> views = new ArrayList<>();
        addAll(getObject(), views);
        return new BA.IterableList() {
            @Override
            public int getSize() {
                return views.size();
            }

            @Override
            public Object Get(int index) {
                return views.get(index);
            }
        };
    }

    private static void addAll(ViewGroup group, ArrayList<View> views) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            views.add(v);
            if (v instanceof ViewGroup) addAll((ViewGroup) v, views);
        }
    }
}

/*
 * Wraps an Android ScrollView so B4A code and the visual designer can create, place and fill a
 * vertically scrolling area. _initialize builds the view, sets temporary full-width LinearLayout
 * params and registers it through setObject. DesignerCreateView or AddToParent then attaches it
 * with BALayout.LayoutParams. The left, top, width and height accessors rely on that type, so they
 * are usable only after attachment and while a parent exists.
 */
package com.talsarix.linearlayout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

@BA.ShortName("ParsScrollView")
public class ScrollViewWrapper extends ViewWrapper<ScrollView> implements Common.DesignerCustomView  {
    
    private ScrollView cv;
    private String eventName;
    private BA ba;

 /**
  * Instance copies of platform constants, exposed so B4A callers can use them without the Android
  * classes.
  */
 public int HORIZONTAL = LinearLayout.HORIZONTAL;
    public int VERTICAL = LinearLayout.VERTICAL;

    public int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;
    public int WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;

    public int SHOW_DIVIDER_BEGINNING = LinearLayout.SHOW_DIVIDER_BEGINNING;
    public int SHOW_DIVIDER_END = LinearLayout.SHOW_DIVIDER_END;
    public int SHOW_DIVIDER_MIDDLE = LinearLayout.SHOW_DIVIDER_MIDDLE;
    public int SHOW_DIVIDER_NONE = LinearLayout.SHOW_DIVIDER_NONE;






    public void Initialize(BA ba, String eventName) {
        // Passes a null tag; the real setup is in _initialize.
        _initialize(ba, null, eventName);
    }

    @Override
    public void _initialize(BA ba, Object tag, String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
        this.ba = ba;
        cv = new ScrollView(ba.context);
        // Full width with content height until AddToParent swaps in BALayout params; the accessors
        // cannot be used before that swap.
        cv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setObject(cv);
    }

    /**
     * The placeholder's parent and bounds are read before the placeholder is removed, and the
     * scroll view takes its place with those bounds.
     */
    public void DesignerCreateView(PanelWrapper parent, LabelWrapper label, Map stringObjectMap) {
        AddToParent((ViewGroup) parent.getObject().getParent(), parent.getLeft(), parent.getTop(), parent.getWidth(), parent.getHeight());
        parent.RemoveView();
    }
    public void AddToParent(ViewGroup parent, int left, int top, int width, int height) {
        // For example (0, 100, 480, 600) places the view at the parent's left edge, 100 down, 480
        // wide and 600 high.
        BALayout.LayoutParams lp = new BALayout.LayoutParams(left, top, width, height);
        parent.addView(cv, lp);
    }



    public int getLeft() {
        return ((BALayout.LayoutParams)cv.getLayoutParams()).left;
    }
    /**
     * Edits the stored params directly and asks the parent for a new layout; without a parent, the
     * call to getParent has nothing to use.
     */
    public void setLeft(int left) {
        ((BALayout.LayoutParams)cv.getLayoutParams()).left = left;
        cv.getParent().requestLayout();
    }
    public int getTop() {
        return ((BALayout.LayoutParams)cv.getLayoutParams()).top;
    }
    public void setTop(int top) {
        ((BALayout.LayoutParams)cv.getLayoutParams()).top = top;
        cv.getParent().requestLayout();
    }
    public int getWidth() {
        return ((BALayout.LayoutParams)cv.getLayoutParams()).width;
    }
    public void setWidth(int width) {
        ((BALayout.LayoutParams)cv.getLayoutParams()).width = width;
        cv.getParent().requestLayout();
    }
    public int getHeight() {
        return ((BALayout.LayoutParams)cv.getLayoutParams()).height;
    }
    public void setHeight(int height) {
        ((BALayout.LayoutParams)cv.getLayoutParams()).height = height;
        cv.getParent().requestLayout();
    }


 /**
  * A ScrollView takes only one direct child and throws IllegalStateException on a second, so
  * several views are usually wrapped in one container first.
  */
 public void addView(View child) {
        cv.addView(child);
    }

    /**
     * A negative direction checks scrolling up and a positive one checks scrolling down; at the
     * top of the content, -1 gives false.
     */
    public boolean canScrollVertically(int direction) {
        return cv.canScrollVertically(direction);
    }

    /**
     * A negative direction checks left and a positive one checks right, based on the view's
     * horizontal scroll range and offset.
     */
    public boolean canScrollHorizontally(int direction) {
        return cv.canScrollHorizontally(direction);
    }

}

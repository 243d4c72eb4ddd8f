/*
 * Wraps an Android HorizontalScrollView so B4A code and the visual designer can create, place and
 * fill it. Initialize or _initialize must run first: it builds the view, gives it temporary
 * LinearLayout params and registers it through setObject. DesignerCreateView or AddToParent then
 * attaches it to a parent with BALayout.LayoutParams. The position and size accessors cast to that
 * type, so they work only after that step and while the view has a parent.
 */
package com.talsarix.linearlayout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

@BA.ShortName("ParsHorizontalScrollView")
public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> implements Common.DesignerCustomView  {
    
    private HorizontalScrollView cv;
    private String eventName;
    private BA ba;

 /**
  * Instance copies of platform constants, so B4A callers can pass orientation, size and divider
  * values without reaching the Android classes.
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
        // Passes a null tag, and all setup happens in _initialize.
        _initialize(ba, null, eventName);
    }

    @Override
    public void _initialize(BA ba, Object tag, String eventName) {
        // Lower-cased with the B4A locale BA.cul rather than the device locale.
        this.eventName = eventName.toLowerCase(BA.cul);
        this.ba = ba;
        cv = new HorizontalScrollView(ba.context);
        // AddToParent replaces these params; until then getLeft and the other accessors would fail
        // their cast to BALayout.LayoutParams.
        cv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setObject(cv);
    }

    /**
     * The designer supplies a placeholder panel. Its parent and bounds are read first, the scroll
     * view is inserted there with the same bounds, and only then is the placeholder removed.
     */
    public void DesignerCreateView(PanelWrapper parent, LabelWrapper label, Map stringObjectMap) {
        AddToParent((ViewGroup) parent.getObject().getParent(), parent.getLeft(), parent.getTop(), parent.getWidth(), parent.getHeight());
        parent.RemoveView();
    }
    public void AddToParent(ViewGroup parent, int left, int top, int width, int height) {
        // Position and size relative to the parent; for example (10, 20, 300, 50) puts the view 10
        // from the left and 20 from the top, 300 wide and 50 high.
        BALayout.LayoutParams lp = new BALayout.LayoutParams(left, top, width, height);
        parent.addView(cv, lp);
    }



    public int getLeft() {
        return ((BALayout.LayoutParams)cv.getLayoutParams()).left;
    }
    /**
     * Edits the stored params in place, then asks the parent for a new layout pass; a detached
     * view has no parent, so this needs AddToParent to have run.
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
  * A HorizontalScrollView accepts only one direct child and throws IllegalStateException on a
  * second, so several views must go into one container that is added here.
  */
 public void addView(View child) {
        cv.addView(child);
    }

    /**
     * A negative direction checks scrolling up and a positive one checks scrolling down, based on
     * the view's current scroll range and offset.
     */
    public boolean canScrollVertically(int direction) {
        return cv.canScrollVertically(direction);
    }

    /**
     * A negative direction checks toward the left edge and a positive one toward the right; at
     * scroll offset 0, a direction of -1 gives false.
     */
    public boolean canScrollHorizontally(int direction) {
        return cv.canScrollHorizontally(direction);
    }

}

/*
 * Wraps an Android LinearLayout so B4A code and the visual designer can build rows or columns of
 * views and tune weights, gravity and dividers. _initialize creates the layout, filling its parent
 * by default, and registers it through setObject. DesignerCreateView or AddToParent must then
 * attach it with BALayout.LayoutParams, which the position and size accessors cast to. The add,
 * remove and styling methods forward to the wrapped layout, which stacks children in index order
 * along its current orientation.
 */
package com.talsarix.linearlayout;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

@BA.Author("Example Author")
@BA.ShortName("ParsLinearLayout")
@BA.Version(1.0f)
public class LinearLayoutWrapper extends ViewWrapper<LinearLayout> implements Common.DesignerCustomView  {
    
    private LinearLayout cv;
    private String eventName;
    private BA ba;

    /**
     * Instance copies of platform constants, so B4A code can pass them to setOrientation,
     * setShowDividers and the addView size arguments.
     */
    public int HORIZONTAL = LinearLayout.HORIZONTAL;
    public int VERTICAL = LinearLayout.VERTICAL;

    public int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;
    public int WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;

    public int SHOW_DIVIDER_BEGINNING = LinearLayout.SHOW_DIVIDER_BEGINNING;
    public int SHOW_DIVIDER_END = LinearLayout.SHOW_DIVIDER_END;
    public int SHOW_DIVIDER_MIDDLE = LinearLayout.SHOW_DIVIDER_MIDDLE;
    public int SHOW_DIVIDER_NONE = LinearLayout.SHOW_DIVIDER_NONE;


    @Override
    public void Initialize(final BA ba, String eventName) {
        // Passes a null tag; the real setup is in _initialize.
        _initialize(ba, null, eventName);
    }

    @Override
    public void _initialize(final BA ba, Object tag, String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
        this.ba = ba;
        cv = new LinearLayout(ba.context);
        // These params are replaced when AddToParent attaches the layout; before that, the
        // position and size accessors would fail their cast.
        cv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setObject(cv);
    }

    /**
     * Reads the placeholder panel's parent and bounds, inserts this layout there with the same
     * bounds, and only then removes the placeholder.
     */
    public void DesignerCreateView(PanelWrapper parent, LabelWrapper label, Map stringObjectMap) {
        AddToParent((ViewGroup) parent.getObject().getParent(), parent.getLeft(), parent.getTop(), parent.getWidth(), parent.getHeight());
        parent.RemoveView();
    }
    public  void AddToParent(ViewGroup parent, int left,int top, int width,int height) {
        BALayout.LayoutParams lp = new BALayout.LayoutParams(left, top, width, height);
        parent.addView(cv, lp);
    }



    public int getLeft() {
        return ((BALayout.LayoutParams)cv.getLayoutParams()).left;
    }
    /**
     * Edits the params in place and asks the parent to lay out again, so the layout must already
     * be attached.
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
     * Does nothing if the view is not a child of this layout.
     */
    public void removeView2(View view) {
        cv.removeView(view);


    }

    /**
     * The index must be from 0 to child count minus 1. Later children shift down, so removing
     * index 1 of three moves the last child to index 1.
     */
    public void removeViewAt(int i) {
        cv.removeViewAt(i);


    }


    /**
     * An index of -1 appends. Left and top are zero because the layout positions children by
     * order, so only width and height take effect.
     */
    public void addView4(View child, int index, int width, int height) {
        cv.addView(child, index, new BALayout.LayoutParams(0, 0, width, height));
    }

    /**
     * Keeps the child's own layout params, or uses defaults when it has none.
     */
    public void addView3(View child, int index) {
        cv.addView(child, index);
    }
    /**
     * Width and height may be sizes in pixels or MATCH_PARENT and WRAP_CONTENT.
     */
    public void addView2(View child, int width, int height) {
        cv.addView(child, width, height);
    }
    public void addView(View child) {
        cv.addView(child);
    }



    /**
     * A positive sum replaces the total of the children's weights. For example, a sum of 4 with
     * one child of weight 1 gives that child a quarter of the spare space and leaves the rest
     * empty.
     */
    public void setWeightSum(float weightSum) {
        cv.setWeightSum(weightSum);
    }

    /**
     * Static, so it works on any child. The child's params must already be
     * LinearLayout.LayoutParams, which holds once it is inside a LinearLayout, or the cast fails.
     * With weights 1 and 2 and no weight sum, the spare space splits into one third and two
     * thirds.
     */
    public static void setLayoutWeight(View child, float weight) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
        lp.weight = weight;
        // A new weight takes effect only after a new layout pass.
        child.requestLayout();
    }

    /**
     * Flags combine with bitwise OR, as in SHOW_DIVIDER_MIDDLE | SHOW_DIVIDER_END, and nothing is
     * drawn until a divider drawable is set.
     */
    public void setShowDividers(int showDividers) {
        cv.setShowDividers(showDividers);
    }

    public int getShowDividers() {
        return cv.getShowDividers();
    }

    public Drawable getDividerDrawable() {
        return cv.getDividerDrawable();
    }

    public void setDividerDrawable(Drawable divider) {
        cv.setDividerDrawable(divider);
    }

    /**
     * Inset applied at both ends of each divider.
     */
    public void setDividerPadding(int dividerPadding) {
        cv.setDividerPadding(dividerPadding);
    }

    public int getDividerPadding() {
        return cv.getDividerPadding();
    }

    public boolean canScrollVertically(int direction) {
        return cv.canScrollVertically(direction);
    }


    /**
     * Hands a layout direction to the layout's own right-to-left handling; the framework also
     * calls this by itself.
     */
    public void onRtlPropertiesChanged(int layoutDirection) {
        cv.onRtlPropertiesChanged(layoutDirection);
    }

    public void setOrientation(int orientation) {
        cv.setOrientation(orientation);
    }

    public int getOrientation() {
        return cv.getOrientation();
    }

    /**
     * Places the children as a group within the layout's bounds.
     */
    public void setGravity(int gravity) {
        cv.setGravity(gravity);
    }

    public int getGravity() {
        return cv.getGravity();
    }

    /**
     * Changes only the horizontal part of the gravity and keeps the vertical part;
     * setVerticalGravity does the reverse.
     */
    public void setHorizontalGravity(int horizontalGravity) {
        cv.setHorizontalGravity(horizontalGravity);
    }

    public void setVerticalGravity(int verticalGravity) {
        cv.setVerticalGravity(verticalGravity);
    }

}

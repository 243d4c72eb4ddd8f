/*
 * Wraps a WhorlView so B4A code can add it to a layout, start and stop its circling animation, and
 * read or set its colours, speeds, angles and widths. A view exists only after _initialize.
 * Designer placement works unlike a plain replace: the new view is added to the base panel's
 * parent at the base's bounds, and the base is then removed. Left and top are stored in
 * BALayout.LayoutParams rather than read from the view, so those accessors work only once the view
 * has been added with such params, either by AddToParent or by the designer path.
 */
package de.torviro;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.github.WhorlView;

@BA.Version(1f)
@BA.ShortName("WhorlView")
public class WhorlViewWrapper extends ViewWrapper<WhorlView> implements Common.DesignerCustomView {
    private BA ba;
    private String eventName;

    @Override
    public void Initialize(final BA ba, String EventName) {
        _initialize(ba, null, EventName);
    }

    @Override
    public void _initialize(BA ba, Object o, String EventName) {
        // The event name is kept in lower case using the B4A culture.
        this.eventName = EventName.toLowerCase(BA.cul);
        this.ba = ba;
        setObject(new WhorlView(ba.context));
    }

    public void AddToParent(ViewGroup parent, int Left, int Top, int Width, int Height) {
        // BALayout.LayoutParams carries absolute left, top, width and height, which the position
        // getters and setters below rely on.
        parent.addView(getObject(), new BALayout.LayoutParams(Left, Top, Width, Height));
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map properties) {
        // The base panel must already be attached to a ViewGroup; otherwise the cast or the later
        // addView fails.
        ViewGroup parent = (ViewGroup) base.getObject().getParent();
        // Copying the base's position and size makes the WhorlView take exactly the placeholder's
        // place, for example left 10, top 20, 100 by 100.
        AddToParent(parent, base.getLeft(), base.getTop(), base.getWidth(), base.getHeight());
        // The base is removed only after the new view has been added, so the parent briefly holds
        // both.
        base.RemoveView();
    }

    /**
     * Setting the left of the view.
     */
    @Override
    public void setLeft(int left) {
        ((BALayout.LayoutParams) getObject().getLayoutParams()).left = left;
        // Assigning a field of the existing params does not trigger a layout pass, so the parent
        // is asked for one explicitly.
        getObject().getParent().requestLayout();
    }

    @Override
    public int getLeft() {
        // This returns the requested left from the layout params rather than the laid-out
        // position, so it reflects a new value even before the next layout pass.
        return ((BALayout.LayoutParams) getObject().getLayoutParams()).left;
    }

    /**
     * Setting the top of the view.
     */
    @Override
    public void setTop(int top) {
        ((BALayout.LayoutParams) getObject().getLayoutParams()).top = top;
        // As with setLeft, the parent must be asked to lay out again for the new top to take
        // effect.
        getObject().getParent().requestLayout();
    }

    @Override
    public int getTop() {
        return ((BALayout.LayoutParams) getObject().getLayoutParams()).top;
    }

    public void start(){
        // Each of these calls forwards straight to the wrapped WhorlView, with no checks of state
        // or range in this wrapper.
        getObject().start();
    }

    public void stop(){
        getObject().stop();
    }

    public boolean isCircling(){
        return getObject().isCircling();
    }

    public long getCircleTime(){
        return getObject().getCircleTime();
    }

    public void setCircleTime(long CircleTime){
        getObject().setCircleTime(CircleTime);
    }

    public int[] getLayerColors(){
        return getObject().getLayerColors();
    }

    public void setLayerColors(int[] LayerColors){
        getObject().setLayerColors(LayerColors);
    }

    public int getCircleSpeed(){
        return getObject().getCircleSpeed();
    }

    public void setCircleSpeed(int CircleSpeed){
        getObject().setCircleSpeed(CircleSpeed);
    }

    public int getParallaxSpeed(){
        return getObject().getParallaxSpeed();
    }

    public void setParallaxSpeed(int ParallaxSpeed){
        getObject().setParallaxSpeed(ParallaxSpeed);
    }

    public float getSweepAngle(){
        return getObject().getSweepAngle();
    }

    public void setSweepAngle(float SweepAngle){
        getObject().setSweepAngle(SweepAngle);
    }

    public float getStrokeWidth(){
        return getObject().getStrokeWidth();
    }

    public void setStrokeWidth(float StrokeWidth){
        getObject().setStrokeWidth(StrokeWidth);
    }

    public float getIntervalWidth(){
        return getObject().getIntervalWidth();
    }

    public void setIntervalWidth(float IntervalWidth){
        getObject().setIntervalWidth(IntervalWidth);
    }
}

/*
 * Exposes the RoundProgressBar view to host app code, either created in code through Initialize or
 * placed from a layout file through DesignerCreateView. Initialization creates the view, stores ba
 * and wires a click listener that raises a lowercased "<event>_click" event. Every other method
 * forwards one value unchanged to the view, so initialization must come first.
 */
package com.telvirix.roundprogressbar;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

@BA.Author("Alex Sample")
@BA.ShortName("JK_RoundProgressBar")
@BA.Version(1.00f)
public class Wrapper extends ViewWrapper<RoundProgressBar> implements Common.DesignerCustomView {
    /**
     * Kept as a field so the click listener can raise events after initialization returns.
     */
    private BA mBa;

    @Override
    public void Initialize(BA ba, String eventName) {
        // Code-created views have no designer tag, so null is passed.
        _initialize(ba, null, eventName);
    }

    @Override
    public void _initialize(BA ba, Object customTagObject, String eventName) {
        mBa = ba;
        setObject(new RoundProgressBar(mBa.context));
        // Lowercased once here and captured by the listener, so the event name is fixed at
        // initialization; for example, "Progress1" raises "progress1_click".
        final String mEventName = eventName.toLowerCase(BA.cul);
        getObject().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Raises the event only if the host defines a handler with that name, so clicks
                // without one are ignored.
                if (mBa.subExists(mEventName + "_click"))
                    mBa.raiseEvent(Wrapper.this.getObject(), mEventName + "_click");
            }
        });
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // Puts the progress view at the base panel's position and size in the base's parent,
        // replacing the placeholder. It must run before RemoveView, because the parent is read
        // from the still-attached base.
        AddToParent((ViewGroup) base.getObject().getParent(), base.getLeft(), base.getTop(), base.getWidth(), base.getHeight());
        base.RemoveView();
    }

    public void AddToParent(ViewGroup g, int left, int top, int width, int height) {
        // BALayout.LayoutParams places the view by absolute left and top in pixels.
        g.addView(getObject(), new BALayout.LayoutParams(left, top, width, height));
    }

    /**
     * Each setter from here on passes its value unchanged to the view, so range handling and
     * redraw belong to the view.
     */
    public void setMaxProgress(double maxProgress){
        getObject().setMaxProgress(maxProgress);
    }
    public void setCurrentProgress(double currentProgress){
        getObject().setCurrentProgress(currentProgress);
    }
    public void setProgressArgbColor(boolean Enable){
        getObject().setProgressArgbColor(Enable);
    }
    public void setSecondTextColor(int Color){
        getObject().setSecondTextColor(Color);
    }
    public void setTopText(String Text){
        getObject().setTopText(Text);
    }
    public void setThirdTextColor(int Color){
        getObject().setThirdTextColor(Color);
    }
    public void setThirdText(String Text){
        getObject().setThirdText(Text);
    }
    public void setProgressCircleColor(int Color){
        getObject().setProgressCircleColor(Color);
    }
    public void setCircleColor(int Color){
        getObject().setCircleColor(Color);
    }
    public void setProgressStartColor(int Color){
        getObject().setProgressStartColor(Color);
    }
    public void setProgressEndColor(int Color){
        getObject().setProgressEndColor(Color);
    }
    public void setAnimationDuration(long Duration){
        getObject().setAnimationDuration(Duration);
    }
    public void setCircleThickness(float Thickness){
        getObject().setCircleThickness(Thickness);
    }
    public void setSmallCircleColor(int Color){
        getObject().setSmallCircleColor(Color);
    }
    public void setSmallCircleEnable(boolean Enable){
        getObject().setSmallCircleEnable(Enable);
    }

    /**
     * Text sizes go through as plain ints with no conversion here; their unit is whatever the
     * view's setters use.
     */
    public void setSecondTextSize(int TextSize){
        getObject().setSecondTextSize(TextSize);
    }
    public void setTopTextSize(int TextSize){
        getObject().setTopTextSize(TextSize);
    }
    public void setThirdTextSize(int TextSize){
        getObject().setThirdTextSize(TextSize);
    }
    public void setTypeface(Typeface mTypeface){
        getObject().setTypeface(mTypeface);
    }
}

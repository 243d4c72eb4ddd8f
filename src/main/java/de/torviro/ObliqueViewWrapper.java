/*
 * Wraps an ObliqueView so B4A code and the visual designer can create it, set its angles and
 * colour, and give it an image from several sources. A view exists only once _initialize has run,
 * either directly or through Initialize, and every setter forwards to that view through
 * getObject(). When built from the designer, DesignerCreateView copies the StartAngle, EndAngle
 * and ImageResource properties onto the view and then swaps it in for the placeholder base panel.
 * Images named as strings are resolved to drawable resource ids in the application package.
 */
package de.torviro;

import ak.sh.ay.oblique.ObliqueView;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

@BA.Version(1f)
@BA.ShortName("ObliqueView")
public class ObliqueViewWrapper extends ViewWrapper<ObliqueView> implements Common.DesignerCustomView {
    private BA ba;
    private String eventName;

    @Override
    public void Initialize(final BA ba, String EventName) {
        _initialize(ba, null, EventName);
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map properties) {
        // The designer map must hold Float values for both angles; another type causes a
        // ClassCastException, and a missing key causes a NullPointerException on unboxing.
        getObject().setStartAngle((Float) properties.Get("StartAngle"));
        getObject().setEndAngle((Float) properties.Get("EndAngle"));
        // The map must contain ImageResource, because equals is called on its value; an empty
        // property leaves the view without an image.
        if (!properties.Get("ImageResource").equals(""))
            getObject().setImageResource(getResourceId((String) properties.Get("ImageResource")));
        // The properties are applied before the swap, so the view is already configured when it
        // takes the base panel's place.
        CustomViewWrapper.replaceBaseWithView(base, getObject());
    }

    @Override
    public void _initialize(BA ba, Object o, String EventName) {
        this.eventName = EventName.toLowerCase(anywheresoftware.b4a.BA.cul);
        this.ba = ba;
        setObject(new ObliqueView(ba.context));
    }

    /**
     * These getters return the Android ScaleType constants so B4A code can pass them to
     * setScaleType.
     */
    public ImageView.ScaleType getCENTER() {
        return ImageView.ScaleType.CENTER;
    }

    public ImageView.ScaleType getCENTER_CROP() {
        return ImageView.ScaleType.CENTER_CROP;
    }

    public ImageView.ScaleType getCENTER_INSIDE() {
        return ImageView.ScaleType.CENTER_INSIDE;
    }

    public ImageView.ScaleType getFIT_CENTER() {
        return ImageView.ScaleType.FIT_CENTER;
    }

    public ImageView.ScaleType getFIT_END() {
        return ImageView.ScaleType.FIT_END;
    }

    public ImageView.ScaleType getFIT_START() {
        return ImageView.ScaleType.FIT_START;
    }

    public ImageView.ScaleType getFIT_XY() {
        return ImageView.ScaleType.FIT_XY;
    }

    public void setStartAngle(float value) {
        getObject().setStartAngle(value);
    }

    public void setEndAngle(float value) {
        getObject().setEndAngle(value);
    }

    public void setBaseColor(int value) {
        getObject().setBaseColor(value);
    }

    /**
     * The name is turned into an id by getResourceId, so the string must be a drawable name
     * without extension, such as "logo" for res/drawable/logo.png.
     */
    public void setImageResource(String resources){
        getObject().setImageResource(getResourceId(resources));
    }

    /**
     * The string goes through Uri.parse, so it must be a full URI string such as a file or content
     * URI, not a resource name.
     */
    public void setImageURI(String uri){
        getObject().setImageURI(Uri.parse(uri));
    }

    public void setImageDrawable (Drawable d){
        getObject().setImageDrawable(d);
    }

    public void setImageBitmap (Bitmap bm){
        getObject().setImageBitmap(bm);
    }

    public void setScaleType (ImageView.ScaleType scaleType){
        getObject().setScaleType(scaleType);
    }

    public void setAdjustViewBounds (boolean adjustViewBounds){
        getObject().setAdjustViewBounds(adjustViewBounds);
    }

    /**
     * The ImageView passed here is forwarded unchanged with the two angles, so it need not be the
     * wrapped view itself.
     */
    public void setupBitmap (ImageView view, float startAngle, float endAngle){
        getObject().setupBitmap(view, startAngle, endAngle);
    }

    /**
     * Android's Resources.getDrawable throws NotFoundException when the lookup returns id 0, which
     * happens when no drawable has that name.
     */
    private Drawable getDrawable(String ImgName) {
        int resourceId = BA.applicationContext.getResources()
                .getIdentifier(ImgName, "drawable",
                        BA.packageName);
        return BA.applicationContext.getResources().getDrawable(resourceId);
    }

    /**
     * getIdentifier searches only the "drawable" type in BA.packageName and returns 0 when nothing
     * matches, for example for a name that has a typing error.
     */
    private int getResourceId(String draw) {
        int resourceId = BA.applicationContext.getResources()
                .getIdentifier(draw, "drawable", BA.packageName);
        return resourceId;
    }

}

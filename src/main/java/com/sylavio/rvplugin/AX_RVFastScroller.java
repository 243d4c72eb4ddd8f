package com.sylavio.rvplugin;

import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Wraps a FastScrollRecyclerView for B4A. Every member goes through getObject(), so Initialize
 * must run before any other call.
 */
@BA.Author("ExampleAuthor")
@BA.ShortName("AX_RVFastScroller")
@BA.Version(1.0f)
public class AX_RVFastScroller extends AbsObjectWrapper<FastScrollRecyclerView> {
    
    public void Initialize(final BA ba, String EventName, RecyclerView rv , int headerheight , Drawable strip) {
        // The prefix is lowercased so it matches the lowercase "_getsectiontext" suffix used in
        // the lookup and the raise.
        final String eventPrefix = EventName.toLowerCase(BA.cul);
        setObject(new FastScrollRecyclerView(rv, new FastScrollRecyclerView.SectionedAdapter() {
            @Override
            public String getSectionName(int position) {
                // The popup text comes from the _GetSectionText event. With no handler, or a null
                // return, the section name is an empty string.
                if (ba.subExists(eventPrefix + "_getsectiontext")) {
                Object result = ba.raiseEvent(AX_RVFastScroller.this, eventPrefix + "_getsectiontext", position);
                // The handler must return a String. Any other type fails this cast with a
                // ClassCastException.
                if (result != null)
                    return ((String) result);
                }
                return "";
            }
        },headerheight,strip));
    }
    /**
     * Enabled
     */
    public void setEnabled(boolean enabled){
        // This assigns the field directly rather than calling a setter, so nothing runs at the
        // moment the value changes.
        getObject().enabled = enabled;
    }

    /**
     * True will force the fast scroller to always be visible
     */
    public void setFastScrollAlwaysEnabled(boolean enabled){
        getObject().setFastScrollAlwaysEnabled(enabled);
    }
    /**
     * @return True if fast scroller will always be visible
     */
    public boolean getFastScrollAlwaysEnabled(){
        return getObject().isFastScrollAlwaysEnabled();
    }
    /**
     * Will detach the thumb on fast scroller
     */
    public void setDetachThumbOnFastScroll(){
        // This takes no argument. It only switches detaching on, and ReattachThumbToScroll is the
        // way back.
        getObject().getFastScrollBar().setDetachThumbOnFastScroll();
    }
    /**
     * Will reattach the thumb on fast scroller
     */
    public void ReattachThumbToScroll(){
        getObject().getFastScrollBar().reattachThumbToScroll();
    }

    /**
     * Set Thumb Offset
     */
    public void setThumbOffset(int X,int Y){
        getObject().getFastScrollBar().setThumbOffset(X,Y);
    }
    /**
     * @return Thumb Offset
     */
    public Point getThumbOffset(){
        return getObject().getFastScrollBar().getThumbOffset();
    }

    /**
     * Set Thumb Width
     */
    public void setThumbWidth(int Width){
        getObject().getFastScrollBar().setThumbWidth(Width);
    }
    /**
     * @return Thumb Width
     */
    public int getThumbWidth(){
        return getObject().getFastScrollBar().getThumbWidth();
    }

    /**
     * Set Track Width
     */
    public void setTrackWidth(int Width){
        getObject().getFastScrollBar().setTrackWidth(Width);
    }
    /**
     * @return Track Width
     */
    public int getTrackWidth(){
        return getObject().getFastScrollBar().getTrackWidth();
    }

    /**
     * @return Thumb Height
     */
    public int getThumbHeight(){
        return getObject().getFastScrollBar().getThumbHeight();
    }
    /**
     * @return Thumb Maximum Width
     */
    public int getThumbMaxWidth(){
        return getObject().getFastScrollBar().getThumbMaxWidth();
    }

    /**
     * @return True if fast scroller is dragging the thumb
     */
    public boolean IsDraggingThumb(){
        return getObject().getFastScrollBar().isDraggingThumb();
    }

    /**
     * @return True if Thumb is currently being detached
     */
    public boolean IsThumbDetached(){
        return getObject().getFastScrollBar().isThumbDetached();
    }

    //Theme
    /**
     * Set Thumb Active Color
     */
    public void setThumbActiveColor(int Color){
        getObject().getFastScrollBar().setThumbActiveColor(Color);
    }
    /**
     * Set Thumb Inactive Color
     */
    public void setThumbInactiveColor(int Color){
        getObject().getFastScrollBar().setThumbInactiveColor(Color);
    }
    /**
     * Set Track Color
     */
    public void setTrackColor(int Color){
        getObject().getFastScrollBar().setTrackColor(Color);
    }
    /**
     * Set Popup Background Color
     */
    public void setPopupBackgroundColor(int Color){
        getObject().getFastScrollBar().setPopupBackgroundColor(Color);
    }
    /**
     * Set Popup Text Color
     */
    public void setPopupTextColor(int Color){
        getObject().getFastScrollBar().setPopupTextColor(Color);
    }
    /**
     * Set Popup Alpha
     */
    public void setPopupAlpha(float Value){
        // Alpha, text size and typeface go to the popup object rather than the bar.
        getObject().getFastScrollBar().getFastScrollPopup().setAlpha(Value);
    }
    /**
     * @return Get Popup Alpha
     */
    public float getPopupAlpha(){
        return getObject().getFastScrollBar().getFastScrollPopup().getAlpha();
    }
    /**
     * Set Popup Text Size
     */
    public void setPopupTextSize(float Value){
        getObject().getFastScrollBar().getFastScrollPopup().setTextSize(Value);
    }
    /**
     * Set Popup Text Typeface
     */
    public void setPopupTextTypeface(Typeface Value){
        getObject().getFastScrollBar().getFastScrollPopup().setTextTypeface(Value);
    }
}

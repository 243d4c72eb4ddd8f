/*
 * Loads a drawable by its resource name and lets B4A code tint it, filter its colour, set its
 * alpha and change its mirroring and dither flags. Initialize must run first, because every other
 * method works on the Drawable stored there.
 */
package de.torviro;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("VectorDrawable")
@BA.Author("Jane Doe (wrapper)")
@BA.Version(1.0f)
public class VectorDrawablesWrapper extends AbsObjectWrapper<Drawable> {
    private BA ba;
    private String eventName;

    public void Initialize(final BA ba, String DrawableName) {

        this.ba = ba;
        // A name that is not a drawable in BA.packageName gives id 0, and
        // ContextCompat.getDrawable then fails because no resource has that id.
        int resourceId = BA.applicationContext.getResources()
                .getIdentifier(DrawableName, "drawable", BA.packageName);

        setObject(ContextCompat.getDrawable(ba.context, resourceId));
    }

    /**
     * For state-based drawables this returns the drawable currently shown; for a plain drawable it
     * is the drawable itself.
     */
    public Drawable getCurrent() {
        return getObject().getCurrent();
    }

    public void setColorFilter(int color) {
        // SRC_ATOP draws the colour only over pixels that are already opaque, so a transparent
        // background stays transparent.
        getObject().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public void settint(int color) {
        getObject().setTint(color);
    }

    /**
     * Alpha runs from 0, which is fully transparent, to 255, which is fully opaque.
     */
    public void setAlpha(int alpha) {
        getObject().setAlpha(alpha);
    }

    public void setAutoMirrored(boolean value) {
        getObject().setAutoMirrored(value);
    }

    public void setDither(boolean value) {
        getObject().setDither(value);
    }

}

// Stand-in for the B4A FloatingActionButton library: a round image button that slides out of view and back.
package de.amberhome.objects.floatingactionbutton;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.ImageButton;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

@BA.ShortName("FloatingActionButton")
public class FloatingActionButtonWrapper extends ViewWrapper<ImageButton> {
    public static final int TYPE_NORMAL = 0, TYPE_MINI = 1;
    private int color = 0xFF2196F3, colorPressed = 0xFF1976D2, hideOffset;
    private boolean showing = true;

    /** Event: _Click. */
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            setObject(new ImageButton(ba.context));
        }
        getObject().setScaleType(ImageView.ScaleType.CENTER);
        super.innerInitialize(ba, eventName, true);
        background();
        setType(TYPE_NORMAL);
    }

    private void background() {
        StateListDrawable d = new StateListDrawable();
        d.addState(new int[]{android.R.attr.state_pressed}, oval(colorPressed));
        d.addState(new int[0], oval(color));
        getObject().setBackground(d);
    }

    private static GradientDrawable oval(int color) {
        GradientDrawable g = new GradientDrawable();
        g.setShape(GradientDrawable.OVAL);
        g.setColor(color);
        return g;
    }

    @Override
    public void setColor(int color) {
        this.color = color;
        background();
    }

    public void setColorPressed(int color) {
        colorPressed = color;
        background();
    }

    public void setIcon(Drawable icon) {
        getObject().setImageDrawable(icon);
    }

    public void setType(int type) {
        int pad = (int) ((type == TYPE_MINI ? 8 : 16) * getObject().getResources().getDisplayMetrics().density);
        getObject().setPadding(pad, pad, pad, pad);
    }

    public void setShowShadow(boolean shadow) {
        getObject().setElevation(shadow ? 6 * getObject().getResources().getDisplayMetrics().density : 0);
    }

    /** How far down (pixels) Hide moves the button. */
    public void setHideOffset(int offset) {
        hideOffset = offset;
    }

    public boolean getIsShowing() {
        return showing;
    }

    public void Show(boolean animate) {
        showing = true;
        move(0, animate);
    }

    public void Hide(boolean animate) {
        showing = false;
        move(hideOffset, animate);
    }

    private void move(float y, boolean animate) {
        getObject().animate().cancel();
        if (animate) {
            getObject().animate().translationY(y).setDuration(200).start();
        } else {
            getObject().setTranslationY(y);
        }
    }
}

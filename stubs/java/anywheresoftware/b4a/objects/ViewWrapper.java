// Stand-in for the B4A runtime's ViewWrapper: the base of every B4A view type, wrapping one Android view.
package anywheresoftware.b4a.objects;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;

    /** Creates the view (in subclasses) and hooks the events that the module has subs for. */
    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
    }

    /** Hooks the events of a view that a layout file made (LayoutBuilder). */
    public void initializeLoaded(BA ba, String eventName) {
        innerInitialize(ba, eventName, true);
    }

    @SuppressWarnings("unchecked")
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        this.ba = ba;
        if (!keepOldObject) {
            setObject((T) new View(ba.context));
        }
        final View v = getObject();
        if (v.getId() == View.NO_ID) {
            v.setId(++lastId);
        }
        if (ba.subExists(eventName + "_click")) {
            v.setOnClickListener(view -> ba.raiseEvent(view, eventName + "_click"));
        }
        if (ba.subExists(eventName + "_longclick")) {
            v.setOnLongClickListener(view -> {
                ba.raiseEvent(view, eventName + "_longclick");
                return true;
            });
        }
        if (ba.subExists(eventName + "_touch")) {
            v.setOnTouchListener((view, e) -> {
                Object r = ba.raiseEvent(view, eventName + "_touch", e.getAction(), e.getX(), e.getY());
                return !(r instanceof Boolean) || (Boolean) r;
            });
        }
        if (ba.subExists(eventName + "_focuschanged")) {
            v.setOnFocusChangeListener((view, hasFocus) -> ba.raiseEvent(view, eventName + "_focuschanged", hasFocus));
        }
    }

    // ---- position and size, in pixels ----

    private BALayout.LayoutParams balp() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp instanceof BALayout.LayoutParams) {
            return (BALayout.LayoutParams) lp;
        }
        ViewParent parent = getObject().getParent();
        if (parent != null && !(parent instanceof BALayout)) {
            return null;
        }
        BALayout.LayoutParams p = lp == null ? new BALayout.LayoutParams(0, 0, 0, 0)
                : new BALayout.LayoutParams(0, 0, lp.width, lp.height);
        getObject().setLayoutParams(p);
        return p;
    }

    private void relayout() {
        getObject().requestLayout();
    }

    public int getLeft() {
        BALayout.LayoutParams p = balp();
        return p == null ? getObject().getLeft() : p.left;
    }

    public void setLeft(int left) {
        BALayout.LayoutParams p = balp();
        if (p != null) {
            p.left = left;
            relayout();
        }
    }

    public int getTop() {
        BALayout.LayoutParams p = balp();
        return p == null ? getObject().getTop() : p.top;
    }

    public void setTop(int top) {
        BALayout.LayoutParams p = balp();
        if (p != null) {
            p.top = top;
            relayout();
        }
    }

    public int getWidth() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp == null || lp.width < 0 ? getObject().getWidth() : lp.width;
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp == null) {
            lp = balp();
        }
        lp.width = width;
        relayout();
    }

    public int getHeight() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp == null || lp.height < 0 ? getObject().getHeight() : lp.height;
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp == null) {
            lp = balp();
        }
        lp.height = height;
        relayout();
    }

    public void SetLayout(int left, int top, int width, int height) {
        BALayout.LayoutParams p = balp();
        if (p != null) {
            p.left = left;
            p.top = top;
            p.width = width;
            p.height = height;
            relayout();
        } else {
            setWidth(width);
            setHeight(height);
        }
    }

    // ---- look and state ----

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getEnabled() {
        return getObject().isEnabled();
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public void setColor(int color) {
        getObject().setBackground(new ColorDrawable(color));
    }

    public Drawable getBackground() {
        return getObject().getBackground();
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }

    public void BringToFront() {
        ViewParent parent = getObject().getParent();
        getObject().bringToFront();
        if (parent instanceof View) {
            ((View) parent).invalidate();
        }
    }

    public void RemoveView() {
        ViewParent parent = getObject().getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(getObject());
        }
    }

    public void Invalidate() {
        getObject().invalidate();
    }

    public float getElevation() {
        return getObject().getElevation();
    }

    public void setElevation(float elevation) {
        getObject().setElevation(elevation);
    }

    public void setPadding(int[] padding) {
        getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
    }

    /** The bitmap, stretched over the view, as its background. */
    public void SetBackgroundImageNew(Bitmap bitmap) {
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
    }

    /** Moves and resizes the view step by step over duration ms. */
    public void SetLayoutAnimated(int duration, final int left, final int top, final int width, final int height) {
        if (duration <= 0) {
            SetLayout(left, top, width, height);
            return;
        }
        final int l0 = getLeft(), t0 = getTop(), w0 = getWidth(), h0 = getHeight();
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(duration);
        a.addUpdateListener(animation -> {
            float f = animation.getAnimatedFraction();
            SetLayout(l0 + Math.round((left - l0) * f), t0 + Math.round((top - t0) * f),
                    w0 + Math.round((width - w0) * f), h0 + Math.round((height - h0) * f));
        });
        a.start();
    }

    /** Fades the view in or out over duration ms. */
    public void SetVisibleAnimated(int duration, final boolean visible) {
        final View v = getObject();
        v.animate().cancel();
        if (duration <= 0) {
            setVisible(visible);
            return;
        }
        if (visible) {
            if (!getVisible()) {
                v.setAlpha(0f);
                setVisible(true);
            }
            v.animate().alpha(1f).setDuration(duration);
        } else {
            v.animate().alpha(0f).setDuration(duration).withEndAction(() -> {
                setVisible(false);
                v.setAlpha(1f);
            });
        }
    }
}

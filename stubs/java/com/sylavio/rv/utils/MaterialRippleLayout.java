// Stand-in for the MaterialRippleLayout library: a frame that draws a touch ripple over (or under) the view it wraps.
package com.sylavio.rv.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MaterialRippleLayout extends FrameLayout {

    public MaterialRippleLayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            drawableHotspotChanged(e.getX(), e.getY());
            setPressed(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setPressed(false);
        }
        return super.dispatchTouchEvent(e);
    }

    public static class RippleBuilder {
        public int rippleColor = Color.BLACK, rippleBackground, rippleDiameter, rippleDuration = 350, rippleFadeDuration = 75, rippleRoundedCorner;
        public float rippleAlpha = 0.2f;
        public boolean rippleOverlay, rippleHover = true, rippleDelayClick = true, ripplePersistent, rippleSearchAdapter;
        private View child;

        public RippleBuilder rippleColor(int color) { rippleColor = color; return this; }
        public RippleBuilder rippleOverlay(boolean overlay) { rippleOverlay = overlay; return this; }
        public RippleBuilder rippleHover(boolean hover) { rippleHover = hover; return this; }
        public RippleBuilder rippleDiameterDp(int diameterDp) { rippleDiameter = diameterDp; return this; }
        public RippleBuilder rippleDuration(int duration) { rippleDuration = duration; return this; }
        public RippleBuilder rippleAlpha(float alpha) { rippleAlpha = alpha; return this; }
        public RippleBuilder rippleDelayClick(boolean delayClick) { rippleDelayClick = delayClick; return this; }
        public RippleBuilder rippleFadeDuration(int fadeDuration) { rippleFadeDuration = fadeDuration; return this; }
        public RippleBuilder ripplePersistent(boolean persistent) { ripplePersistent = persistent; return this; }
        public RippleBuilder rippleBackground(int color) { rippleBackground = color; return this; }
        public RippleBuilder rippleRoundedCorners(int radiusDp) { rippleRoundedCorner = radiusDp; return this; }

        public RippleBuilder setView(View view) {
            child = view;
            return this;
        }

        /** The ripple drawable these settings describe, sized in the given view's pixels. */
        public RippleDrawable drawable(View view) {
            float density = view.getResources().getDisplayMetrics().density;
            GradientDrawable mask = new GradientDrawable();
            mask.setColor(Color.WHITE);
            mask.setCornerRadius(rippleRoundedCorner * density);
            int color = Color.argb((int) (rippleAlpha * 255), Color.red(rippleColor), Color.green(rippleColor), Color.blue(rippleColor));
            // Only the colour, alpha, background, diameter, rounded corners and overlay settings
            // take effect, through this platform RippleDrawable. Duration, fade duration, hover,
            // persistence and delayed click are stored but never read, so in this stub the ripple
            // keeps the platform's timing and clicks are not held back. The MaterialRippleLayout
            // library instead animates its own ripple with these values and, by default, delays
            // the click until the ripple ends.
            RippleDrawable ripple = new RippleDrawable(ColorStateList.valueOf(color),
                    rippleBackground == 0 ? null : new ColorDrawable(rippleBackground), mask);
            if (rippleDiameter > 0) {
                ripple.setRadius((int) (rippleDiameter * density / 2));
            }
            return ripple;
        }

        /** Wraps the view in a MaterialRippleLayout that takes its place (and layout) in its parent. */
        public MaterialRippleLayout create() {
            MaterialRippleLayout layout = new MaterialRippleLayout(child.getContext());
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            ViewGroup parent = (ViewGroup) child.getParent();
            int index = parent == null ? -1 : parent.indexOfChild(child);
            if (parent != null) {
                parent.removeView(child);
            }
            layout.addView(child, lp == null ? new LayoutParams(-1, -2) : new LayoutParams(lp.width, lp.height));
            if (rippleOverlay) {
                layout.setForeground(drawable(layout));
            } else {
                layout.setBackground(drawable(layout));
            }
            if (parent != null) {
                parent.addView(layout, index, lp);
            } else {
                layout.setLayoutParams(new ViewGroup.LayoutParams(lp == null ? -1 : lp.width, -2));
            }
            return layout;
        }
    }
}

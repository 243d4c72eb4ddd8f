// Stand-in for the RecyclerRefreshLayout library's refresh views: an arc that grows with the pull and spins while refreshing.
package com.sylavio.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import anywheresoftware.b4a.BA;

public abstract class ArcRefreshView extends View implements IRefreshStatus {
    public int ANIMATION_DURATION = 1000, DEFAULT_START_DEGREES = 285, MAX_ARC_DEGREE = 330, DEFAULT_STROKE_WIDTH;
    public int mColor = 0xFF009688;
    public boolean resetAuto = true, startAuto = true;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float sweep, rotation;
    private ValueAnimator spin;

    protected ArcRefreshView(Context context, BA ba, String eventName) {
        super(context);
        DEFAULT_STROKE_WIDTH = (int) (2 * context.getResources().getDisplayMetrics().density);
    }

    protected void applyArc() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DEFAULT_STROKE_WIDTH);
        paint.setColor(mColor);
        invalidate();
    }

    public void Start() {
        Reset();
        sweep = MAX_ARC_DEGREE;
        spin = ValueAnimator.ofFloat(0, 360).setDuration(ANIMATION_DURATION);
        spin.setRepeatCount(ValueAnimator.INFINITE);
        spin.addUpdateListener(a -> {
            rotation = (Float) a.getAnimatedValue();
            invalidate();
        });
        spin.start();
    }

    public void Reset() {
        if (spin != null) spin.cancel();
        spin = null;
        sweep = rotation = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = DEFAULT_STROKE_WIDTH * 2;
        canvas.drawArc(new RectF(inset, inset, getWidth() - inset, getHeight() - inset),
                DEFAULT_START_DEGREES + rotation, sweep, false, paint);
    }

    @Override
    public void reset() {
        if (resetAuto) Reset();
    }

    @Override
    public void refreshing() {
        if (startAuto) Start();
    }

    @Override
    public void refreshComplete() {
    }

    @Override
    public void pullToRefresh() {
    }

    @Override
    public void releaseToRefresh() {
    }

    @Override
    public void pullProgress(float pullDistance, float pullProgress) {
        if (spin == null) {
            sweep = MAX_ARC_DEGREE * Math.min(1f, pullProgress);
            invalidate();
        }
    }
}

// Stand-in for the WhorlView library's loading view (not served): concentric arcs that turn while circling.
package com.github;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.View;

public class WhorlView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean circling;
    private long startTime;
    private long circleTime = 1000;
    private int[] layerColors = {Color.RED, Color.GREEN, Color.BLUE};
    private int circleSpeed = 270;
    private int parallaxSpeed = 3;
    private float sweepAngle = 90;
    private float strokeWidth = 5;
    private float intervalWidth = 10;

    /**
     * There is only a Context constructor, so this view cannot be inflated from layout XML. The
     * WhorlView library's constructors also take an AttributeSet and read the colours, speeds and
     * widths from it.
     */
    public WhorlView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void start() {
        circling = true;
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    public void stop() {
        circling = false;
        invalidate();
    }

    public boolean isCircling() {
        return circling;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float elapsed = circling ? (SystemClock.uptimeMillis() - startTime) / (float) circleTime : 0;
        float inset = strokeWidth / 2;
        paint.setStrokeWidth(strokeWidth);
        for (int i = 0; i < layerColors.length; i++) {
            oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
            paint.setColor(layerColors[i]);
            float angle = elapsed * circleSpeed * (1 + i * parallaxSpeed / 10f);
            canvas.drawArc(oval, angle % 360, sweepAngle, false, paint);
            inset += strokeWidth + intervalWidth;
        }
        if (circling) {
            postInvalidateOnAnimation();
        }
    }

    public long getCircleTime() {
        return circleTime;
    }

    public void setCircleTime(long circleTime) {
        this.circleTime = circleTime;
    }

    public int[] getLayerColors() {
        return layerColors;
    }

    public void setLayerColors(int[] layerColors) {
        this.layerColors = layerColors;
        invalidate();
    }

    public int getCircleSpeed() {
        return circleSpeed;
    }

    public void setCircleSpeed(int circleSpeed) {
        this.circleSpeed = circleSpeed;
    }

    public int getParallaxSpeed() {
        return parallaxSpeed;
    }

    public void setParallaxSpeed(int parallaxSpeed) {
        this.parallaxSpeed = parallaxSpeed;
    }

    public float getSweepAngle() {
        return sweepAngle;
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
        invalidate();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public float getIntervalWidth() {
        return intervalWidth;
    }

    public void setIntervalWidth(float intervalWidth) {
        this.intervalWidth = intervalWidth;
        invalidate();
    }
}

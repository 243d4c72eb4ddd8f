// Stand-in for the round progress bar library view (not served): a ring filled to current/max, with three lines of text.
package com.telvirix.roundprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.view.View;

public class RoundProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private double maxProgress = 100;
    private float shownProgress;
    private boolean argbColor;
    private int circleColor = Color.LTGRAY, progressCircleColor = Color.BLUE;
    private int progressStartColor = Color.BLUE, progressEndColor = Color.GREEN;
    private int smallCircleColor = Color.WHITE;
    private boolean smallCircleEnable;
    private int secondTextColor = Color.BLACK, thirdTextColor = Color.GRAY;
    private int topTextSize = 14, secondTextSize = 24, thirdTextSize = 14;
    private String topText = "", thirdText = "";
    private long animationDuration = 1000;
    private float circleThickness = 10;

    public RoundProgressBar(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private int percent() {
        return maxProgress <= 0 ? 0 : (int) Math.round(shownProgress * 100 / maxProgress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = circleThickness / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setStrokeWidth(circleThickness);
        paint.setShader(null);
        paint.setColor(circleColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        if (argbColor) {
            paint.setShader(new SweepGradient(oval.centerX(), oval.centerY(), progressStartColor, progressEndColor));
        } else {
            paint.setColor(progressCircleColor);
        }
        float sweep = maxProgress <= 0 ? 0 : (float) (360 * shownProgress / maxProgress);
        canvas.drawArc(oval, -90, sweep, false, paint);
        if (smallCircleEnable) {
            paint.setShader(null);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(smallCircleColor);
            double a = Math.toRadians(sweep - 90);
            canvas.drawCircle(oval.centerX() + (float) (oval.width() / 2 * Math.cos(a)),
                    oval.centerY() + (float) (oval.height() / 2 * Math.sin(a)), half, paint);
            paint.setStyle(Paint.Style.STROKE);
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f, d = getResources().getDisplayMetrics().scaledDensity;
        drawText(canvas, topText, thirdTextColor, topTextSize * d, cx, cy - secondTextSize * d);
        drawText(canvas, percent() + "%", secondTextColor, secondTextSize * d, cx, cy + secondTextSize * d / 3);
        drawText(canvas, thirdText, thirdTextColor, thirdTextSize * d, cx, cy + secondTextSize * d);
    }

    private void drawText(Canvas canvas, String text, int color, float size, float x, float y) {
        textPaint.setColor(color);
        textPaint.setTextSize(size);
        canvas.drawText(text, x, y, textPaint);
    }

    public void setMaxProgress(double maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    /** Moves the ring from the shown value to the new one over the animation duration. */
    public void setCurrentProgress(double currentProgress) {
        ValueAnimator animator = ValueAnimator.ofFloat(shownProgress, (float) currentProgress);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(a -> {
            shownProgress = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setProgressArgbColor(boolean enable) {
        argbColor = enable;
        invalidate();
    }

    public void setSecondTextColor(int color) {
        secondTextColor = color;
        invalidate();
    }

    public void setTopText(String text) {
        topText = text;
        invalidate();
    }

    public void setThirdTextColor(int color) {
        thirdTextColor = color;
        invalidate();
    }

    public void setThirdText(String text) {
        thirdText = text;
        invalidate();
    }

    public void setProgressCircleColor(int color) {
        progressCircleColor = color;
        invalidate();
    }

    public void setCircleColor(int color) {
        circleColor = color;
        invalidate();
    }

    public void setProgressStartColor(int color) {
        progressStartColor = color;
        invalidate();
    }

    public void setProgressEndColor(int color) {
        progressEndColor = color;
        invalidate();
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    public void setCircleThickness(float thickness) {
        circleThickness = thickness;
        invalidate();
    }

    public void setSmallCircleColor(int color) {
        smallCircleColor = color;
        invalidate();
    }

    public void setSmallCircleEnable(boolean enable) {
        smallCircleEnable = enable;
        invalidate();
    }

    public void setSecondTextSize(int size) {
        secondTextSize = size;
        invalidate();
    }

    public void setTopTextSize(int size) {
        topTextSize = size;
        invalidate();
    }

    public void setThirdTextSize(int size) {
        thirdTextSize = size;
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }
}

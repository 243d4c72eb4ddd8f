// Stand-in for the RecyclerRefreshLayout library's MaterialRefreshView: the arc on a shadowed circle.
package com.sylavio.refresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import anywheresoftware.b4a.BA;

public class MaterialRefreshView extends ArcRefreshView {
    public int FILL_SHADOW_COLOR = 0x3D000000, KEY_SHADOW_COLOR = 0x1E000000, SHADOW_ELEVATION = 4;
    public float SHADOW_RADIUS = 3.5f, X_OFFSET = 0f, Y_OFFSET = 1.75f;
    public int BackgroundColor = 0xFFFAFAFA;
    private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialRefreshView(Context context, BA ba, String eventName) {
        super(context, ba, eventName);
    }

    public void initialize() {
        circle.setColor(BackgroundColor);
        circle.setShadowLayer(SHADOW_RADIUS, X_OFFSET, Y_OFFSET, KEY_SHADOW_COLOR);
        setElevation(SHADOW_ELEVATION);
        applyArc();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - SHADOW_RADIUS, circle);
        super.onDraw(canvas);
    }
}

// Stand-in for the B4A runtime's B4XCanvas: an Android Canvas on a bitmap of the target view's size.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class B4XCanvas {
    private Bitmap bitmap;
    private Canvas canvas;
    private View target;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void Initialize(B4XViewWrapper view) {
        target = (View) view.getObject();
        bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        target.setBackground(new android.graphics.drawable.BitmapDrawable(target.getResources(), bitmap));
    }

    public B4XRect getTargetRect() {
        B4XRect r = new B4XRect();
        r.Initialize(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return r;
    }

    private Paint fontPaint(B4XViewWrapper.B4XFont font) {
        paint.setTypeface(font.getObject());
        paint.setTextSize(font.size * BA.applicationContext.getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    /** The text's bounds around its baseline origin: top is negative (above the baseline). */
    public B4XRect MeasureText(String text, B4XViewWrapper.B4XFont font) {
        Rect b = new Rect();
        fontPaint(font).getTextBounds(text, 0, text.length(), b);
        B4XRect r = new B4XRect();
        r.Initialize(b.left, b.top, b.right, b.bottom);
        return r;
    }

    public void DrawText(BA ba, String text, float x, float y, B4XViewWrapper.B4XFont font, int color, Paint.Align align) {
        Paint p = fontPaint(font);
        p.setColor(color);
        p.setTextAlign(align);
        canvas.drawText(text, x, y, p);
        // Each DrawText redraws the view at once, whereas B4XCanvas shows its drawings only once
        // Invalidate is called.
        target.invalidate();
    }

    public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
        B4XViewWrapper.B4XBitmapWrapper b = new B4XViewWrapper.B4XBitmapWrapper();
        b.setObject(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        return b;
    }

    public void Release() {
        canvas = null;
    }

    /** A rectangle in float coordinates. */
    public static class B4XRect extends AbsObjectWrapper<android.graphics.RectF> {
        public void Initialize(float left, float top, float right, float bottom) {
            setObject(new android.graphics.RectF(left, top, right, bottom));
        }

        public float getTop() {
            return getObject().top;
        }

        public float getHeight() {
            return getObject().height();
        }

        public float getCenterX() {
            return getObject().centerX();
        }

        public float getCenterY() {
            return getObject().centerY();
        }
    }
}

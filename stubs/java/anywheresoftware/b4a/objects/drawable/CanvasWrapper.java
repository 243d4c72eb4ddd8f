// Stand-in for the B4A runtime's CanvasWrapper (with BitmapWrapper and RectWrapper): an Android Canvas on a bitmap.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;

/**
 * This stub covers only part of the B4A Canvas: drawing lines, rectangles, circles and bitmaps,
 * among others, is absent here.
 */
public class CanvasWrapper {
    private Canvas canvas;
    private Bitmap bitmap;
    private View target;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Draws on the view's background: a bitmap of the view's size. */
    public void Initialize(View view) {
        target = view;
        Initialize2(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888));
        view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), bitmap));
    }

    /** Draws on a mutable bitmap. */
    public void Initialize2(Bitmap bitmap) {
        this.bitmap = bitmap;
        canvas = new Canvas(bitmap);
    }

    private static float pixels(float textSize) {
        return textSize * BA.applicationContext.getResources().getDisplayMetrics().scaledDensity;
    }

    private Paint textPaint(Typeface typeface, float textSize) {
        paint.setTypeface(typeface);
        paint.setTextSize(pixels(textSize));
        return paint;
    }

    public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
        return textPaint(typeface, textSize).measureText(text);
    }

    public float MeasureStringHeight(String text, Typeface typeface, float textSize) {
        Rect r = new Rect();
        textPaint(typeface, textSize).getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    public void DrawText(BA ba, String text, float x, float y, Typeface typeface, float textSize, int color,
                         Paint.Align align) {
        Paint p = textPaint(typeface, textSize);
        p.setColor(color);
        p.setTextAlign(align);
        p.setStyle(Paint.Style.FILL);
        canvas.drawText(text, x, y, p);
        invalidateTarget();
    }

    public void DrawDrawable(Drawable drawable, Rect rect) {
        drawable.setBounds(rect);
        drawable.draw(canvas);
        invalidateTarget();
    }

    /**
     * This stub redraws the target view after each drawing call, whereas in B4A the drawing is
     * only shown once the program calls Invalidate on the view.
     */
    private void invalidateTarget() {
        if (target != null) {
            target.invalidate();
        }
    }

    /** A B4A Bitmap: loaded from a file, or mutable to draw on. */
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        /** Loads the image of dir/fileName; dir is File.DirAssets for the app's assets. */
        public void Initialize(String dir, String fileName) throws IOException {
            try (InputStream in = File.OpenInputStream(dir, fileName)) {
                Bitmap b = BitmapFactory.decodeStream(in);
                if (b == null) {
                    throw new IOException("Error loading bitmap: " + fileName);
                }
                setObject(b);
            }
        }

        public void Initialize3(Bitmap bitmap) {
            setObject(bitmap);
        }

        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }

        public BitmapWrapper Resize(float width, float height, boolean keepAspectRatio) {
            float w = width, h = height;
            if (keepAspectRatio) {
                float scale = Math.min(width / getWidth(), height / getHeight());
                w = getWidth() * scale;
                h = getHeight() * scale;
            }
            BitmapWrapper b = new BitmapWrapper();
            b.setObject(Bitmap.createScaledBitmap(getObject(), Math.max(1, Math.round(w)), Math.max(1, Math.round(h)), true));
            return b;
        }
    }

    /** A B4A Rect: an Android Rect. */
    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }

        public int getLeft() {
            return getObject().left;
        }

        public int getTop() {
            return getObject().top;
        }

        public int getRight() {
            return getObject().right;
        }

        public int getBottom() {
            return getObject().bottom;
        }

        /**
         * Width and Height can only be set here, while the B4A Rect can also read Width, Height,
         * CenterX and CenterY.
         */
        public void setWidth(int width) {
            getObject().right = getObject().left + width;
        }

        public void setHeight(int height) {
            getObject().bottom = getObject().top + height;
        }
    }
}

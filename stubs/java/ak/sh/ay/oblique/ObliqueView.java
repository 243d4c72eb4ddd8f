// Stand-in for the ObliqueView library (not served): an image view cut along a slanted edge.
package ak.sh.ay.oblique;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.ImageView;

public class ObliqueView extends ImageView {
    private final Path path = new Path();
    private final Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float startAngle = 90;
    private float endAngle = 90;

    public ObliqueView(Context context) {
        super(context);
        basePaint.setColor(Color.TRANSPARENT);
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public void setEndAngle(float endAngle) {
        this.endAngle = endAngle;
        invalidate();
    }

    public void setBaseColor(int color) {
        basePaint.setColor(color);
        invalidate();
    }

    /** Cuts the view's bottom edge from startAngle at the left to endAngle at the right. */
    public void setupBitmap(ImageView view, float startAngle, float endAngle) {
        this.startAngle = startAngle;
        this.endAngle = endAngle;
        view.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        float left = h - (float) (w / Math.tan(Math.toRadians(startAngle)) / 2);
        float right = h - (float) (w / Math.tan(Math.toRadians(180 - endAngle)) / 2);
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, Math.min(h, right));
        path.lineTo(0, Math.min(h, left));
        path.close();
        canvas.save();
        canvas.clipPath(path);
        canvas.drawPath(path, basePaint);
        super.onDraw(canvas);
        canvas.restore();
    }
}

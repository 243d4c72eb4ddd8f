// Stand-in for the B4A runtime's ImageViewWrapper: a B4A ImageView, an Android ImageView.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            setObject(new ImageView(ba.context));
            getObject().setScaleType(ImageView.ScaleType.FIT_XY);
        }
        super.innerInitialize(ba, eventName, true);
    }

    public Bitmap getBitmap() {
        Drawable d = getObject().getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    public void setBitmap(Bitmap bitmap) {
        getObject().setImageBitmap(bitmap);
    }

    /** FILL stretches the bitmap over the view; CENTER shows it centred at its own size. */
    public void setGravity(int gravity) {
        getObject().setScaleType(gravity == Gravity.CENTER ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_XY);
    }

    public void SetBackgroundImage(Bitmap bitmap) {
        SetBackgroundImageNew(bitmap);
    }
}

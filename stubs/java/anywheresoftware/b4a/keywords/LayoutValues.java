// Stand-in for the B4A runtime's LayoutValues: the screen's size in pixels and its scale.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;

public class LayoutValues {
    public int Width;
    public int Height;
    public float Scale;

    public static LayoutValues fromMetrics(DisplayMetrics metrics) {
        LayoutValues lv = new LayoutValues();
        lv.Width = metrics.widthPixels;
        lv.Height = metrics.heightPixels;
        lv.Scale = metrics.density;
        return lv;
    }

    /** The screen's diagonal in inches, counted at 160 dots an inch for scale 1. */
    public double getApproximateScreenSize() {
        return Math.sqrt((double) Width * Width + (double) Height * Height) / (160 * Scale);
    }
}

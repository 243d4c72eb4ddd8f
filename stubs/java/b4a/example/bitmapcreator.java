// Stand-in for the B4X BitmapCreator class: an ARGB pixel buffer read from and turned into a bitmap.
package b4a.example;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * Only pixel reads and writes are imitated; the B4X class also draws lines, rectangles, circles,
 * gradients and other bitmaps into its buffer.
 */
public class bitmapcreator {
    public int _mwidth;
    public int _mheight;
    private int[] pixels;

    public static class _argbcolor {
        public int a;
        public int r;
        public int g;
        public int b;
    }

    public String _initialize(BA ba, int width, int height) {
        _mwidth = width;
        _mheight = height;
        pixels = new int[width * height];
        return "";
    }

    /** Copies the bitmap's pixels; the bitmap is the creator's size. */
    public String _copypixelsfrombitmap(B4XViewWrapper.B4XBitmapWrapper bmp) {
        bmp.getObject().getPixels(pixels, 0, _mwidth, 0, 0, _mwidth, _mheight);
        return "";
    }

    public _argbcolor _colortoargb(int color, _argbcolor result) {
        result.a = color >>> 24;
        result.r = (color >> 16) & 0xff;
        result.g = (color >> 8) & 0xff;
        result.b = color & 0xff;
        return result;
    }

    public _argbcolor _getargb(int x, int y, _argbcolor result) {
        return _colortoargb(pixels[y * _mwidth + x], result);
    }

    public String _setargb(int x, int y, _argbcolor c) {
        return _setcolor(x, y, (c.a << 24) | (c.r << 16) | (c.g << 8) | c.b);
    }

    public String _setcolor(int x, int y, int color) {
        pixels[y * _mwidth + x] = color;
        return "";
    }

    public boolean _istransparent(int x, int y) {
        return pixels[y * _mwidth + x] >>> 24 == 0;
    }

    public B4XViewWrapper.B4XBitmapWrapper _getbitmap() {
        B4XViewWrapper.B4XBitmapWrapper b = new B4XViewWrapper.B4XBitmapWrapper();
        b.setObject(Bitmap.createBitmap(pixels, _mwidth, _mheight, Bitmap.Config.ARGB_8888));
        return b;
    }
}

// Stand-in for the B4A runtime's Typeface: fonts from assets and the platform's typefaces.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    /** A font file in assets; a blank or missing name gives the default typeface. */
    public static Typeface LoadFromAssets(String fileName) {
        if (fileName == null || fileName.trim().isEmpty()) {
            return Typeface.DEFAULT;
        }
        try {
            return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }

    /** The icon fonts have no file here: the platform's bold and monospace typefaces stand for them. */
    public static Typeface getFONTAWESOME() {
        return Typeface.DEFAULT_BOLD;
    }

    public static Typeface getMATERIALICONS() {
        return Typeface.MONOSPACE;
    }
}

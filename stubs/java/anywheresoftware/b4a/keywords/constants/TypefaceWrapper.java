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

    private static Typeface fontAwesome, materialIcons;

    /** The icon fonts, from Debian's fonts-font-awesome (FontAwesome 4.7) and fonts-material-design-icons-iconfont. */
    public static Typeface getFONTAWESOME() {
        if (fontAwesome == null) {
            fontAwesome = fromFile("/usr/share/fonts-font-awesome/fonts/fontawesome-webfont.ttf");
        }
        return fontAwesome;
    }

    public static Typeface getMATERIALICONS() {
        if (materialIcons == null) {
            materialIcons = fromFile("/usr/share/fonts/truetype/material-design-icons-iconfont/MaterialIcons-Regular.ttf");
        }
        return materialIcons;
    }

    /** A font that isn't installed gives the default typeface. */
    private static Typeface fromFile(String path) {
        try {
            return Typeface.createFromFile(path);
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }
}

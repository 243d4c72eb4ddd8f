// Stand-in for the B4A XmlLayoutBuilder library: the app's resources looked up by name.
package anywheresoftware.b4a.object;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import anywheresoftware.b4a.BA;

@BA.ShortName("XmlLayoutBuilder")
public class XmlLayoutBuilder {

    /** The id of the named resource of the given type (drawable, id, dimen, ...); 0 when there is none. */
    public int GetResourceId(String type, String name) {
        return BA.applicationContext.getResources().getIdentifier(name, type, BA.packageName);
    }

    public Drawable GetDrawable(String name) {
        return ContextCompat.getDrawable(BA.applicationContext, GetResourceId("drawable", name));
    }
}

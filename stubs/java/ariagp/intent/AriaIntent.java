// Stand-in for the AriaIntent library: an Android Intent made from an action and a URI.
package ariagp.intent;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("AriaIntent")
public class AriaIntent extends AbsObjectWrapper<Intent> {

    public void initialize(String action, String uri) {
        setObject(new Intent(action, Uri.parse(uri)));
    }

    public void SetPackage(String packageName) {
        getObject().setPackage(packageName);
    }
}

// Stand-in for the B4A runtime's Intent type.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.Serializable;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public static final String ACTION_VIEW = Intent.ACTION_VIEW;

    /** An intent with an action and, when not blank, a data URI. */
    public void Initialize(String action, String uri) {
        Intent intent = new Intent(action);
        if (uri != null && !uri.isEmpty()) {
            intent.setData(Uri.parse(uri));
        }
        setObject(intent);
    }

    /** A B4A string is never null: an intent without an action gives "". */
    public String getAction() {
        return getObject().getAction() == null ? "" : getObject().getAction();
    }

    public void setFlags(int flags) {
        getObject().setFlags(flags);
    }

    public void SetPackage(String packageName) {
        getObject().setPackage(packageName);
    }

    public void SetType(String type) {
        getObject().setDataAndType(getObject().getData(), type);
    }

    public void SetComponent(String component) {
        getObject().setComponent(android.content.ComponentName.unflattenFromString(component));
    }

    public void WrapAsIntentChooser(String title) {
        setObject(Intent.createChooser(getObject(), title));
    }

    public void PutExtra(String name, Object value) {
        if (value instanceof Serializable || value == null) {
            getObject().putExtra(name, (Serializable) value);
        } else {
            getObject().putExtra(name, String.valueOf(value));
        }
    }

    public boolean HasExtra(String name) {
        return getObject().hasExtra(name);
    }

    public Object GetExtra(String name) {
        return getObject().getExtras() == null ? null : getObject().getExtras().get(name);
    }
}

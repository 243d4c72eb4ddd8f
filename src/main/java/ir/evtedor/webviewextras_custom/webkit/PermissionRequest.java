/*
 * Wraps a WebView permission request for B4A, and re-exports the platform's resource identifiers
 * so the app can compare them with GetResources. The no-argument constructor leaves the wrapped
 * object unset, so setObject must be called before any method.
 */
package ir.evtedor.webviewextras_custom.webkit;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("PermissionRequest_2")
public class PermissionRequest extends AbsObjectWrapper<android.webkit.PermissionRequest> {

    public PermissionRequest() {
    }

    public PermissionRequest(android.webkit.PermissionRequest pr) {
        setObject(pr);
    }

    public static final String RESOURCE_AUDIO_CAPTURE = android.webkit.PermissionRequest.RESOURCE_AUDIO_CAPTURE;
    public static final String RESOURCE_VIDEO_CAPTURE = android.webkit.PermissionRequest.RESOURCE_VIDEO_CAPTURE;
    public static final String RESOURCE_PROTECTED_MEDIA_ID = android.webkit.PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID;

    public void Deny() {
        getObject().deny();
    }

    public String GetOrigin() {
        // The origin is a Uri on the platform object, so it is converted to a String here.
        return getObject().getOrigin().toString();
    }

    public String[] GetResources() {
        return getObject().getResources();
    }

    /**
     * resources should be taken from GetResources; a granted subset leaves the rest ungranted.
     */
    public void Grant(String[] resources) {
        getObject().grant(resources);
    }
}

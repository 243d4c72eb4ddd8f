// Stand-in for the WebViewExtras library's DefaultWebChromeClient: a platform WebChromeClient that raises B4A events.
package ir.evtedor.webviewextras_custom.webkit;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("DefaultWebChromeClient_2")
public class DefaultWebChromeClient extends AbsObjectWrapper<WebChromeClient> {

    public void Initialize(final BA ba, String eventName) {
        final String ev = eventName.toLowerCase(BA.cul);
        setObject(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(android.webkit.ConsoleMessage m) {
                Object r = ba.raiseEvent(DefaultWebChromeClient.this, ev + "_consolemessage", new ConsoleMessage(m));
                return r instanceof Boolean && (Boolean) r;
            }

            @Override
            public void onPermissionRequest(android.webkit.PermissionRequest request) {
                if (ba.subExists(ev + "_permissionrequest")) {
                    ba.raiseEvent(DefaultWebChromeClient.this, ev + "_permissionrequest", new PermissionRequest(request));
                } else {
                    request.deny();
                }
            }

            @Override
            public void onPermissionRequestCanceled(android.webkit.PermissionRequest request) {
                ba.raiseEvent(DefaultWebChromeClient.this, ev + "_permissionrequestcanceled", new PermissionRequest(request));
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                if (!ba.subExists(ev + "_showfile_chooser")) {
                    return false;
                }
                ba.raiseEvent(DefaultWebChromeClient.this, ev + "_showfile_chooser", view, callback, params);
                return true;
            }
        });
    }
}

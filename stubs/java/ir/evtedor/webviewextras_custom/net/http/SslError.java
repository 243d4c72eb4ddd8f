// Stand-in for the WebViewExtras library's SslError: wraps the platform SSL error of a page load.
package ir.evtedor.webviewextras_custom.net.http;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("SslError_2")
public class SslError extends AbsObjectWrapper<android.net.http.SslError> {

    public SslError() {
    }

    public SslError(android.net.http.SslError e) {
        setObject(e);
    }
}

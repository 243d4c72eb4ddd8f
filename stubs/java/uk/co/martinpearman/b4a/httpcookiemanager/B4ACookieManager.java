// Stand-in for the HttpCookieManager library's B4ACookieManager: the platform WebView CookieManager.
package uk.co.martinpearman.b4a.httpcookiemanager;

import android.webkit.CookieManager;

import anywheresoftware.b4a.BA;

@BA.ShortName("CookieManager")
public class B4ACookieManager {

    public static void SetAcceptCookies(boolean accept) {
        CookieManager.getInstance().setAcceptCookie(accept);
    }

    public static void RemoveAllCookies() {
        CookieManager.getInstance().removeAllCookies(null);
    }

    public static void RemoveSessionCookies() {
        CookieManager.getInstance().removeSessionCookies(null);
    }
}

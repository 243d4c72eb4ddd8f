// Stand-in for the WebViewExtras library's DefaultJavascriptInterface: lets a page's JavaScript call the module's subs.
package uk.co.martinpearman.b4a.webkit;

import android.webkit.JavascriptInterface;

import anywheresoftware.b4a.BA;

@BA.ShortName("DefaultJavascriptInterface")
public class DefaultJavascriptInterface {
    private BA ba;

    public void Initialize(BA ba) {
        this.ba = ba;
    }

    /** Runs the sub: on the main thread (answering null) when callUIThread is set, else at once, answering its result. */
    private String call(String sub, boolean callUIThread, Object... args) {
        if (callUIThread) {
            ba.raiseEventFromUI(this, sub, args);
            return null;
        }
        Object r = ba.raiseEvent(this, sub, args);
        return r == null ? null : String.valueOf(r);
    }

    @JavascriptInterface
    public String CallSub(String sub, boolean callUIThread) {
        return call(sub, callUIThread);
    }

    @JavascriptInterface
    public String CallSub(String sub, boolean callUIThread, String arg1) {
        return call(sub, callUIThread, arg1);
    }

    @JavascriptInterface
    public String CallSub(String sub, boolean callUIThread, String arg1, String arg2) {
        return call(sub, callUIThread, arg1, arg2);
    }

    @JavascriptInterface
    public String CallSub(String sub, boolean callUIThread, String arg1, String arg2, String arg3) {
        return call(sub, callUIThread, arg1, arg2, arg3);
    }
}

// Stand-in for the WebViewXtended library's xtender: scroll state and scrolling of a platform WebView.
package thalmy.webviewxtended;

import android.webkit.WebView;

import anywheresoftware.b4a.BA;

@BA.ShortName("WebViewXtender")
public class xtender {

    public static boolean isHorizontalScrollBarEnabled(WebView webView) {
        return webView.isHorizontalScrollBarEnabled();
    }

    public static int getScrollY(WebView webView) {
        return webView.getScrollY();
    }

    public static void scrollTo(WebView webView, int x, int y) {
        webView.scrollTo(x, y);
    }
}

// Stand-in for the B4A runtime's WebViewWrapper: a B4A WebView, an Android WebView with JavaScript on.
package anywheresoftware.b4a.objects;

import android.annotation.SuppressLint;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            setObject(new WebView(ba.context));
        }
        super.innerInitialize(ba, eventName, true);
        final WebView w = getObject();
        // JavaScript is always turned on in this stub, with no property to turn it off, unlike the
        // B4A WebView, whose JavaScriptEnabled property can be set to False.
        w.getSettings().setJavaScriptEnabled(true);
        w.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return Boolean.TRUE.equals(ba.raiseEvent(w, eventName + "_overrideurl", url));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                ba.raiseEvent(w, eventName + "_pagefinished", url);
            }
        });
    }

    public void LoadUrl(String url) {
        getObject().loadUrl(settings.Addresses.of(url));
    }

    public void LoadHtml(String html) {
        getObject().loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
    }

    public void ExecuteJavascript(String script) {
        getObject().evaluateJavascript(script, null);
    }

    public String getUrl() {
        return getObject().getUrl();
    }

    public boolean CanGoback() {
        return getObject().canGoBack();
    }

    public void Back() {
        getObject().goBack();
    }

    public void StopLoading() {
        getObject().stopLoading();
    }
}

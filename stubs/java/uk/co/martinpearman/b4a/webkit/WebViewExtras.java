// Stand-in for the WebViewExtras library: more control of a platform WebView (settings, clients, JavaScript interface).
package uk.co.martinpearman.b4a.webkit;

import android.annotation.SuppressLint;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("WebViewExtras")
public class WebViewExtras extends AbsObjectWrapper<WebView> {

    public void Initialize(WebView webView) {
        setObject(webView);
    }

    public WebSettingsWrapper GetSettings() {
        WebSettingsWrapper s = new WebSettingsWrapper();
        s.setObject(getObject().getSettings());
        return s;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setJavaScriptEnabled(boolean enabled) {
        getObject().getSettings().setJavaScriptEnabled(enabled);
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void AddJavascriptInterface(Object javascriptInterface, String name) {
        getObject().addJavascriptInterface(javascriptInterface, name);
    }

    public void SetWebChromeClient(WebChromeClient client) {
        getObject().setWebChromeClient(client);
    }

    public void SetWebViewClient(WebViewClient client) {
        getObject().setWebViewClient(client);
    }

    public void ExecuteJavascript(String script) {
        getObject().evaluateJavascript(script, null);
    }

    /**
     * Unlike the library, which hands the url to the WebView as given, this stub first passes it
     * through settings.Addresses.of, which swaps a named server's address for the one that
     * settings.properties gives.
     */
    public void LoadUrl(String url) {
        getObject().loadUrl(settings.Addresses.of(url));
    }

    public void Reload() {
        getObject().reload();
    }

    public void ClearHistory() {
        getObject().clearHistory();
    }

    public boolean CanGoback() {
        return getObject().canGoBack();
    }

    public void Back() {
        getObject().goBack();
    }

    public void ResumeTimers() {
        getObject().resumeTimers();
    }

    public String getUrl() {
        return getObject().getUrl();
    }

    /** The settings of a WebView. */
    @BA.ShortName("WebSettings")
    public static class WebSettingsWrapper extends AbsObjectWrapper<WebSettings> {

        public void SetUserAgentString(String userAgent) {
            getObject().setUserAgentString(userAgent);
        }

        public void SetAllowFileAccess(boolean allow) {
            getObject().setAllowFileAccess(allow);
        }

        public void SetAllowContentAccess(boolean allow) {
            getObject().setAllowContentAccess(allow);
        }

        /** LOW, NORMAL or HIGH. */
        @SuppressWarnings("deprecation")
        public void SetRenderPriority(String priority) {
            getObject().setRenderPriority(WebSettings.RenderPriority.valueOf(priority));
        }

        @SuppressWarnings("deprecation")
        public void SetAppCacheEnabled(boolean enabled) {
            getObject().setAppCacheEnabled(enabled);
        }

        public void SetLoadWithOverviewMode(boolean enabled) {
            getObject().setLoadWithOverviewMode(enabled);
        }

        public void SetUseWideViewPort(boolean enabled) {
            getObject().setUseWideViewPort(enabled);
        }

        public void SetBuiltInZoomControls(boolean enabled) {
            getObject().setBuiltInZoomControls(enabled);
        }

        public void SetSupportZoom(boolean enabled) {
            getObject().setSupportZoom(enabled);
        }

        public void SetDisplayZoomControls(boolean enabled) {
            getObject().setDisplayZoomControls(enabled);
        }

        public void SetMediaPlaybackRequiresUserGesture(boolean required) {
            getObject().setMediaPlaybackRequiresUserGesture(required);
        }

        public void SetDOMStorageEnabled(boolean enabled) {
            getObject().setDomStorageEnabled(enabled);
        }

        public void SetDatabaseEnabled(boolean enabled) {
            getObject().setDatabaseEnabled(enabled);
        }

        public void SetLoadsImagesAutomatically(boolean enabled) {
            getObject().setLoadsImagesAutomatically(enabled);
        }

        public void SetCacheMode(int mode) {
            getObject().setCacheMode(mode);
        }
    }
}

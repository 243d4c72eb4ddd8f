// Stand-in for the WebViewExtras library's DefaultWebViewClient: a platform WebViewClient that raises B4A events.
package ir.evtedor.webviewextras_custom.webkit;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import ir.evtedor.webviewextras_custom.net.http.SslError;

@BA.ShortName("DefaultWebViewClient_2")
public class DefaultWebViewClient extends AbsObjectWrapper<WebViewClient> {

    public void Initialize(final BA ba, String eventName) {
        final String ev = eventName.toLowerCase(BA.cul);
        setObject(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Object r = ba.raiseEvent(DefaultWebViewClient.this, ev + "_overrideurl", url);
                return r instanceof Boolean && (Boolean) r;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                ba.raiseEvent(DefaultWebViewClient.this, ev + "_pagestarted", url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                ba.raiseEvent(DefaultWebViewClient.this, ev + "_pagefinished", url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                ba.raiseEvent(DefaultWebViewClient.this, ev + "_loadresource", url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                ba.raiseEvent(DefaultWebViewClient.this, ev + "_receivederror", errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, android.webkit.SslErrorHandler handler,
                                           android.net.http.SslError error) {
                if (ba.subExists(ev + "_receivedsslerror")) {
                    ba.raiseEvent(DefaultWebViewClient.this, ev + "_receivedsslerror",
                            new SslErrorHandler(handler), new SslError(error));
                } else {
                    handler.cancel();
                }
            }
        });
    }
}

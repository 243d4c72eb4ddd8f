package ir.ralnedex.borseamjad;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;

import ir.mellalix.bottom.Mellalix_BottomDialog;
import ir.evtedor.webviewextras_custom.net.http.SslError;
import ir.evtedor.webviewextras_custom.webkit.ConsoleMessage;
import ir.evtedor.webviewextras_custom.webkit.DefaultWebViewClient;
import ir.evtedor.webviewextras_custom.webkit.PermissionRequest;
import ir.evtedor.webviewextras_custom.webkit.SslErrorHandler;
import uk.co.martinpearman.b4a.webkit.WebViewExtras;

public class web_app_2 extends AppCompatActivity implements B4AActivity {
    public static int _color_page;
    public static String _first_action_1 = "";
    public static String _first_url_1 = "";
    public static boolean _issuccessloaded_webpage_1;
    public static String _url_webpage_1 = "";
    public static web_app_2 mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    public WebViewWrapper _webview1 = null;
    public WebViewExtras _webviewextras1 = null;
    public DefaultWebViewClient _webviewclient1 = null;
    public Mellalix_BottomDialog _bdialog_8 = null;
    public web_app_1 _web_app_1 = null;
    public mycode _mycode = null;

    public static String _showbdialog_8() throws Exception {
        mostCurrent._bdialog_8.AutoDismiss(false);
        Mellalix_BottomDialog dialog1 = mostCurrent._bdialog_8.Title(BA.ObjectToCharSequence("\u0639\u062f\u0645 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a"))
                .Content(BA.ObjectToCharSequence("\u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a\u060c \u0644\u0637\u0641\u0627 \u067e\u0633 \u0627\u0632 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u0626\u06cc\u062f."))
                .PositiveText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f"))
                .NegativeText(BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c")).Cancelable(false);
        Mellalix_BottomDialog dialog2 = dialog1.Icon((Drawable) mycode._icon_bd(mostCurrent.activityBA));
        Mellalix_BottomDialog dialog3 = dialog2.SetGravity(0);
        Mellalix_BottomDialog dialog4 = dialog3.SetTypeface(mycode._fontiransans_light);
        dialog4.PositiveBackgroundColor(mycode._color_page).Show();
        return "";
    }

    public static String _student_auth_verified() throws Exception {
        Common.CallSubDelayed(processBA, web_app_1.getObject(), "student_auth_verified");
        mostCurrent._activity.Finish();
        return "";
    }

    public static boolean _webchromeclient1_consolemessage(ConsoleMessage message) throws Exception {
        StringBuilderWrapper wrapper = new StringBuilderWrapper();
        wrapper.Initialize();
        wrapper.Append("WebChromeClient1_ConsoleMessage: ");
        int switchObjectToInt = BA.switchObjectToInt(message.MessageLevel(), ConsoleMessage.DEBUG, ConsoleMessage.ERROR,
                ConsoleMessage.LOG, ConsoleMessage.TIP, ConsoleMessage.WARNING);
        if (switchObjectToInt != 0) {
            if (switchObjectToInt != 1) {
                if (switchObjectToInt != 2) {
                    if (switchObjectToInt != 3) {
                        if (switchObjectToInt == 4) {
                            wrapper.Append("WARNING");
                        }
                    } else {
                        wrapper.Append("TIP");
                    }
                } else {
                    wrapper.Append("LOG");
                }
            } else {
                wrapper.Append("ERROR");
                if (wrapper.ToString().toLowerCase()
                        .contains("Uncaught TypeError: Cannot read properties of null (reading 'click')".toLowerCase())) {
                    String url = mostCurrent._webviewextras1.getUrl();
                    Common.LogImpl("5170655756", url, -65536);
                    wrapper.ToString().toLowerCase().contains("example-site.example/wp-admin/post-new.php".toLowerCase());
                } else if (wrapper.ToString().toLowerCase()
                        .contains("Uncaught TypeError: Cannot set properties of undefined (setting 'value')"
                        .toLowerCase()) && (wrapper.ToString().toLowerCase()
                        .contains("/academy/login-app/".toLowerCase())
                        || wrapper.ToString().toLowerCase().contains("/academy/registry-app/".toLowerCase()))) {
                    mycode._setstatus_logined_academy(mostCurrent.activityBA, false);
                    _logout_academy();
                    _reload_webpage_1();
                }
            }
        } else {
            wrapper.Append("DEBUG");
        }
        Common.LogImpl("5170655784", wrapper.ToString(), 0);
        wrapper.Initialize();
        wrapper.Append(message.Message());
        wrapper.Append(" in ");
        wrapper.Append(message.SourceId());
        wrapper.Append(" (Line: ");
        wrapper.Append(BA.NumberToString(message.LineNumber()));
        wrapper.Append(")");
        Common.LogImpl("5170655794", wrapper.ToString(), 0);
        return true;
    }

    public static String _webchromeclient1_permissionrequest(PermissionRequest request) throws Exception {
        Common.LogImpl("5170393601", "WebChromeClient1_PermissionRequest: ", -16777216);
        request.Grant(request.GetResources());
        return "";
    }

    public static String _webchromeclient1_permissionrequestcanceled(PermissionRequest request) throws Exception {
        Common.LogImpl("5170328065", "WebChromeClient1_PermissionRequestCanceled", 0);
        return "";
    }

    public static void _webchromeclient1_showfile_chooser(Object webView, Object valueCallback, Object fileParams) throws Exception {
        new ResumableSub_webchromeclient1_showfile_chooser(null, webView, valueCallback, fileParams).resume(processBA, null);
    }

    public static boolean _webviewclient1_overrideurl(String url) throws Exception {
        if (mycode._overrides_constants_academy_webview_1(mostCurrent.activityBA, url)) {
            return true;
        }
        if (!url.endsWith("/academy/") && !url.endsWith("/dashboard/")) {
            if (url.endsWith("/already_instructor_auth_verified")) {
                mycode._setstatus_instructor_academy(mostCurrent.activityBA, true);
                Common.ToastMessageShow(BA.ObjectToCharSequence(mycode._formattext(mostCurrent.activityBA,
                        "\u0634\u0645\u0627 \u0642\u0628\u0644\u0627 \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a \u0634\u062f\u0647 \u0627\u06cc\u062f.")
                        .getObject()), false);
                mostCurrent._activity.Finish();
                return true;
            }
            if (url.endsWith("/already_student_auth_verified")) {
                _student_auth_verified();
                return true;
            }
            _anotherprocess_overrideurl(url);
            mostCurrent._webview1.setVisible(false);
            return false;
        }
        return true;
    }

    public static String _webviewclient1_pagefinished(String url) throws Exception {
        _doactionsallpages_immediatelyafterpagefinished();
        String action;
        if (!url.equals(_first_url_1)
                && mostCurrent._webviewextras1.CanGoback()) {
            if (url.endsWith("/instructor-authentication/")) {
                action = "instructor-authentication";
            } else if (url.endsWith("/user-authentication/")) {
                action = "user-authentication";
            } else {
                action = "more";
            }
        } else {
            _url_webpage_1 = url;
            action = _first_action_1;
            Common.ProgressDialogHide();
        }
        mostCurrent._webviewextras1.ExecuteJavascript("B4A.CallSub('onPageTitle', true, document.title)");
        // Calls onReady_1 with the action once the page's DOM is ready
        String script = "\n\t\tif( document.readyState !== 'loading' ) {\n\t\t\tconsole.log( 'document is already ready, just execute code here' );\n    \t\tB4A.CallSub('onReady_1', true, '"
                + Common.SmartStringFormatter("", action)
                + "'); \t\t\n\t\t\t\n\t\t} else {\n\t\t\tdocument.addEventListener('DOMContentLoaded', function () {\n\t\t\tconsole.log( 'document was not ready, place code here' );\n       \t    B4A.CallSub('onReady_1', true, '"
                + Common.SmartStringFormatter("", action) + "'); \t\t\n\t  \t\t});\n\t\t}\n\t\t";
        mostCurrent._webviewextras1.ExecuteJavascript(script);
        Common.LogImpl("5170065961", "WebViewClient1_PageFinished", 0);
        return "";
    }

    public static String _webviewclient1_receivederror(int errorCode, String description, String failingUrl) throws Exception {
        _issuccessloaded_webpage_1 = false;
        if (mycode._isconnectedtointernet_arialib(mostCurrent.activityBA)) {
            // -8 is a timeout error
            if (errorCode != -8) {
                return "";
            }
        }
        mostCurrent._webview1.setVisible(false);
        _settitle_toolbar("\u0639\u062f\u0645 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a");
        _showbdialog_8();
        return "";
    }

    public static String _webviewclient1_receivedsslerror(SslErrorHandler handler, SslError error) throws Exception {
        Common.LogImpl("5170524674", "ReceivedSslError", 0);
        handler.Cancel();
        return "";
    }

    public void SendResult(Uri uri, ValueCallback<Uri[]> callback) {
        if (uri != null) {
            callback.onReceiveValue(new Uri[]{uri});
        } else {
            callback.onReceiveValue(null);
        }
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                || view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    public void destroyWebView(WebView view) {
        view.clearHistory();
        view.clearCache(true);
        view.loadUrl("about:blank");
        view.onPause();
        view.removeAllViews();
        view.destroyDrawingCache();
        view.pauseTimers();
        view.destroy();
    }

    public WebView SetLayerType(WebView view) {
        // Hardware layer on API 19+, software layer below
        if (Build.VERSION.SDK_INT >= 19) {
            view.setLayerType(2, null);
        } else {
            view.setLayerType(1, null);
        }
        return view;
    }

    public static String _bdialog_3_onnegative() throws Exception {
        return "";
    }

    public static String _bdialog_5_onnegative() throws Exception {
        return "";
    }

    public static void _cc_result(boolean success, String result, String details) throws Exception {}

    public static String _doactionsallpages_immediatelyafterpagefinished() throws Exception {
        return "";
    }

    public static String _processhtml_onthread(String html, String url) throws Exception {
        return "";
    }
}

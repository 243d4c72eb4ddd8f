package ir.ralnedex.borseamjad;

import androidx.appcompat.app.AppCompatActivity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.threading.Threading;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.phone.Phone;

import com.sylavio.activity.Amir_ActivityManager;

import uk.co.martinpearman.b4a.httpcookiemanager.B4ACookieManager;
import uk.co.martinpearman.b4a.webkit.WebViewExtras;

public class web_app_2 extends AppCompatActivity implements B4AActivity {
    public static String _first_action_1 = "";
    public static String _first_url_1 = "";
    public static boolean _should_restart;
    public static String _url_webpage_1 = "";
    public static Phone.PhoneWakeState phoneWakeState;
    public static web_app_1._tag_class tagInfo;
    public static boolean animation;
    public static Phone.ContentChooser contentChooser;
    public static web_app_2 mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    public WebViewWrapper webView = null;
    public WebViewExtras webViewExtras = null;
    public mycode myCode = null;

    // Opens the academy auth page for the logged-in user, or asks the user to log in first.
    public static String _loadauthpage() throws Exception {
        if (mycode._islogined_academy(mostCurrent.activityBA)) {
            // The URL is rebuilt only when _first_url_1 passes _checkurl; otherwise whatever
            // _url_webpage_1 already holds is loaded unchanged.
            if (_checkurl(_first_url_1)) {
                String action = _first_action_1;
                _url_webpage_1 = "https://academy.example/academy/cc/page_auth_1.php?un="
                        + mycode._getusername_academy(mostCurrent.activityBA) + "&ac=" + action;
            }
            BA activityBA = mostCurrent.activityBA;
            Common.ProgressDialogShow2(activityBA,
                    BA.ObjectToCharSequence(mycode._formattext(activityBA,
                    "\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f.")
                    .getObject()), false);
            // The page stays hidden behind the progress dialog. In this file, only _onreadtext_1
            // makes it visible again, and only for a "not found element" error.
            mostCurrent.webView.setVisible(false);
            Common.LogImpl("5167313424", _url_webpage_1, 0);
            mostCurrent.webViewExtras.LoadUrl(_url_webpage_1);
            return "";
        }
        // A user who is not logged in gets the dialog instead of a page load, and no progress
        // dialog is shown.
        _showbdialog_1();
        return "";
    }

    public static String _clearcookies() throws Exception {
        B4ACookieManager.RemoveAllCookies();
        B4ACookieManager.RemoveSessionCookies();
        return "";
    }

    public static String _manager_created(Amir_ActivityManager manager, Object o) throws Exception {
        mostCurrent.activityManager = manager;
        // The tag object must be a web_app_1._tag_class. Any other type fails the cast before the
        // animation flag is read.
        animation = (tagInfo = (web_app_1._tag_class) o).Animation;
        String s = Common.SmartStringFormatter("", mostCurrent.activityManager.getActivityName())
                + " Manager_Created";
        Common.LogImpl("5166789125", s, -65536);
        return "";
    }

    public static String _ongetstatus_auth_student(String s) throws Exception {
        // Results are acted on only while the current page passes _checkurl, so a callback from
        // some other page neither hides the dialog nor shows a toast.
        if (!_checkurl(mostCurrent.webViewExtras.getUrl())) {
            return "";
        }
        Common.ProgressDialogHide();
        // Index 0 is "unsent", 1 is "verified" and 2 is "unknown". An unmatched status gives -1,
        // which hides the dialog and shows nothing else.
        int switchObjectToInt = BA.switchObjectToInt(s, "unsent", "verified", "unknown");
        if (switchObjectToInt != 0) {
            if (switchObjectToInt != 1) {
                if (switchObjectToInt == 2) {
                    Common.ToastMessageShow(BA.ObjectToCharSequence(mycode._formattext(mostCurrent.activityBA,
                            "\u062e\u0637\u0627\u06cc \u0646\u0627\u0645\u0634\u062e\u0635").getObject()), false);
                }
            } else {
                _student_auth_verified();
            }
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence(mycode._formattext(mostCurrent.activityBA,
                    "\u0647\u0645\u0647 \u0641\u06cc\u0644\u062f\u0647\u0627 \u062a\u06a9\u0645\u06cc\u0644 \u0646\u0634\u062f\u0647 \u0627\u0646\u062f.")
                    .getObject()), false);
        }
        return "";
    }

    // For instructor authentication, blank titles are ignored.
    public static String _updatetitle(String s) throws Exception {
        // _process_globals sets this field to "", so equals() here does not meet a null from that
        // path.
        if (_first_action_1.equals("instructor-authentication")) {
            if (!mycode._getstring_nospace(mostCurrent.activityBA, s).equals("")) {
                _settitle_toolbar(s);
            }
        } else {
            _settitle_toolbar(s);
        }
        mostCurrent.webViewExtras.getUrl();
        return "";
    }

    public static String _onreadtext_1(String s, String s1) throws Exception {
        Common.LogImpl("5170262529", "onReadText_1", -65536);
        Common.ProgressDialogHide();
        mostCurrent.webView.setVisible(false);
        // Both substrings must be present for the page to be shown again. Any other result leaves
        // it hidden.
        if (s1.contains("error") && s1.contains("not found element")) {
            mostCurrent.webView.setVisible(true);
            return "";
        }
        if (s1.contains("\u062a\u0646\u0647\u0627 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0639\u0636\u0648 \u0634\u062f\u0647")) {
            _showbdialog_1();
        }
        return "";
    }

    public static String _onready_1(String s) throws Exception {
        // The first argument is passed as B4A Null turned into a string, and the ready payload
        // goes second.
        _handleready(BA.ObjectToString(Common.Null), s);
        return "";
    }

    public static String _onsubmit_request_apply_instructor(String s) throws Exception {
        if (!_checkurl(mostCurrent.webViewExtras.getUrl())) {
            return "";
        }
        Common.ProgressDialogHide();
        // The indexes run from 0 "already_instructor_approved" to 5 "request_submitted". Index 3,
        // "invalid_user_id", has no branch, so it only hides the dialog.
        int switchObjectToInt = BA.switchObjectToInt(s, "already_instructor_approved", "notCompleted_Form", "unknown",
                "invalid_user_id", "approved_immediately_now", "request_submitted");
        if (switchObjectToInt != 0) {
            if (switchObjectToInt != 1) {
                if (switchObjectToInt != 2) {
                    if (switchObjectToInt != 4) {
                        if (switchObjectToInt == 5) {
                            _showbdialog_5();
                        }
                    } else {
                        // The instructor status is stored before Finish so that it is set by the
                        // time this activity closes.
                        mycode._setstatus_instructor_academy(mostCurrent.activityBA, true);
                        Common.ToastMessageShow(BA.ObjectToCharSequence(mycode._formattext(mostCurrent.activityBA,
                                "\u0634\u0645\u0627 \u0627\u06a9\u0646\u0648\u0646 \u0645\u062f\u0631\u0633 \u0647\u0633\u062a\u06cc\u062f!")
                                .getObject()), false);
                        mostCurrent._activity.Finish();
                    }
                } else {
                    Common.ToastMessageShow(BA.ObjectToCharSequence(mycode._formattext(mostCurrent.activityBA,
                            "\u062e\u0637\u0627\u06cc \u0646\u0627\u0645\u0634\u062e\u0635").getObject()), false);
                }
            } else {
                Common.ToastMessageShow(BA.ObjectToCharSequence(mycode._formattext(mostCurrent.activityBA,
                        "\u0627\u0628\u062a\u062f\u0627 \u0644\u0637\u0641\u0627 \u062a\u0645\u0627\u0645\u06cc \u0628\u062e\u0634 \u0647\u0627 \u0631\u0627 \u062a\u06a9\u0645\u06cc\u0644 \u06a9\u0646\u06cc\u062f.")
                        .getObject()), false);
            }
        } else {
            // "already_instructor_approved" is treated like an immediate approval. The status is
            // stored, then the activity closes.
            mycode._setstatus_instructor_academy(mostCurrent.activityBA, true);
            Common.ToastMessageShow(BA.ObjectToCharSequence(mycode._formattext(mostCurrent.activityBA,
                    "\u0634\u0645\u0627 \u0642\u0628\u0644\u0627 \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a \u0634\u062f\u0647 \u0627\u06cc\u062f.")
                    .getObject()), false);
            mostCurrent._activity.Finish();
        }
        return "";
    }

    /**
     * These are process-wide statics. Resetting them clears the first URL and action left from an
     * earlier launch.
     */
    public static String _process_globals() throws Exception {
        tagInfo = new web_app_1._tag_class();
        phoneWakeState = new Phone.PhoneWakeState();
        contentChooser = new Phone.ContentChooser();
        _first_url_1 = "";
        _first_action_1 = "";
        _should_restart = false;
        return "";
    }

    // Hands the page content to ProcessHTML_onThread via a threading helper.
    public static String _startprocesshtmlthread(String s, String s1) throws Exception {
        Threading threading = new Threading();
        threading.Initialise(processBA, "Thread_2");
        // The thread is given the highest priority that the helper reports.
        threading.setPriority(threading.getMaxPriority());
        threading.RunOnGuiThread("ProcessHTML_onThread", new Object[]{s, s1});
        return "";
    }

    public static String _reloadpage() throws Exception {
        BA activityBA = mostCurrent.activityBA;
        Common.ProgressDialogShow2(activityBA,
                BA.ObjectToCharSequence(mycode._formattext(activityBA,
                "\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f.").getObject()),
                false);
        mostCurrent.webView.setVisible(false);
        mostCurrent.webViewExtras.Reload();
        return "";
    }

    // Sends the page's full HTML back to the ProcessHTML sub.
    public static String _requesthtml() throws Exception {
        mostCurrent.webViewExtras.ExecuteJavascript("B4A.CallSub('ProcessHTML', true, document.documentElement.outerHTML)");
        return "";
    }
}

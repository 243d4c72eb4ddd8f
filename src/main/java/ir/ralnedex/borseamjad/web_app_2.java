/*
 * Shows an authentication web page in a WebView below a toolbar and a horizontal step strip, and
 * reacts to the callbacks that page's scripts make. The Android lifecycle overrides forward to a
 * process-wide BA object, which raises named event subs (activity_create, activity_resume,
 * activity_pause, activity_keypress) that are the static methods of this same class; those subs
 * act on the instance held in mostCurrent. Creation waits for the first layout pass before it
 * builds the activity-level BA, runs globals and raises activity_create, which builds the views,
 * configures the WebView and its clients, fills the strip and finally loads the page. Page scripts
 * call back through the "B4A" JavaScript interface into subs such as onReady_1, UpdateTitle and
 * onReadText_1. Choosing a file and sizing the strip run as resumable state machines that pause
 * for an event or a sleep.
 */
package ir.ralnedex.borseamjad;

import android.app.Activity;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import com.telvirix.appcompat.wrapper.ToolBarWrapper;
import ir.mellalix.bottom.Mellalix_BottomDialog;
import java.lang.ref.WeakReference;
import uk.co.martinpearman.b4a.webkit.WebViewExtras;
import anywheresoftware.b4a.phone.Phone;
import com.talsarix.linearlayout.HorizontalScrollViewWrapper;
import ir.evtedor.webviewextras_custom.webkit.DefaultWebViewClient;
import uk.co.martinpearman.b4a.httpcookiemanager.B4ACookieManager;
import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4j.object.JavaObject;
import com.sylavio.activity.Amir_ActivityManager;
import com.talsarix.linearlayout.LinearLayoutWrapper;
import ir.evtedor.webviewextras_custom.webkit.DefaultWebChromeClient;
import thalmy.webviewxtended.xtender;
import anywheresoftware.b4a.agraham.threading.Threading;
import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import android.net.Uri;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import ir.evtedor.webviewextras_custom.net.http.SslError;
import ir.evtedor.webviewextras_custom.webkit.ConsoleMessage;
import ir.evtedor.webviewextras_custom.webkit.PermissionRequest;
import ir.evtedor.webviewextras_custom.webkit.SslErrorHandler;
import android.view.MenuItem;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

public class web_app_2 extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that every static sub works on. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set; WaitForLayout, afterFirstLayout and ResumeMessage compare
	 * against it to drop work meant for an instance that is no longer current.
	 */
	public static web_app_2 mostCurrent;
	/**
	 * Built once per process, on the first onCreate. Later instances reuse it, so event subs and
	 * hooks keep one registry across activity recreations.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    /**
     * True until activity_create has run once in this process; it is passed as that sub's firstRun
     * argument and gates the SHELL event.
     */
    static boolean isFirst = true;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Collected by addMenuItem while activity_create runs (AddMenuItem3 ends up here) and turned
     * into real menu items in onCreateOptionsMenu; null means no items were added.
     */
    java.util.ArrayList<anywheresoftware.b4a.B4AMenuItem> menuItems;
    /**
     * Looked up lazily on the first key event and then cached, so subExists is not queried on
     * every key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The first creation in the process builds the process BA and loads its sub table; any
        // later creation reuses it and instead closes an older instance that is still alive, so
        // only one copy is active.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "ir.ralnedex.borseamjad",
                    "ir.ralnedex.borseamjad.web_app_2")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previous = previousOne;
            if (previous != null) {
                Activity activity = previous.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (web_app_2).");
                    activity.finish();
                }
            }
        }
        // The activity counts as paused until afterFirstLayout raises activity_resume, so events
        // raised during that gap see a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView, which
        // follows.
        getWindow().requestFeature(1);
        processBA.sharedProcessBA.activityBA = null;
        // The root BALayout is kept in the layout field because WaitForLayout polls its measured
        // width and height.
        setContentView(this.layout = new BALayout(this));
        // Reset for each new instance; otherwise WaitForLayout would return at once because an
        // earlier instance had already set the flag.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // waitForLayout is handed to the starter helper, and when the helper returns true the
        // first poll is also posted here with a 5 ms delay.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance can become mostCurrent while this one waits for layout; in that case
        // nothing is built for this one.
        if (this != mostCurrent) {
            return;
        }
        // The activity-level BA is bound to the measured root layout, and the shared process BA
        // holds it only weakly so it does not keep this activity alive.
        activityBA = new BA(this, layout, processBA, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.web_app_2");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Restarts view id numbering so the views built for this instance get ids from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.web_app_2", processBA,
                    activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals and then the activity globals must run before activity_create: _globals
        // creates the toolbar, panel and WebView wrappers that activity_create dereferences
        // through mostCurrent.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (web_app_2) Create, isFirst = " + isFirst + " **");
        // activity_create receives isFirst, and the flag is cleared right after, so only the first
        // creation in the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can start or finish activities, so the current instance is checked again
        // before resume is raised.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (web_app_2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // activity_create added menu items after the menu may already have been built, so the menu
        // is rebuilt to include them.
        invalidateOptionsMenu();
    }

    @Override
    public void addMenuItem(anywheresoftware.b4a.B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new java.util.ArrayList<anywheresoftware.b4a.B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * A hook may take over the whole menu. Otherwise each collected item becomes a menu item;
     * setShowAsAction(1) is MenuItem.SHOW_AS_ACTION_IF_ROOM, and clicks raise the item's
     * lower-cased event name plus "_click", so the back_actionbar item reaches
     * _back_actionbar_click.
     */
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (anywheresoftware.b4a.B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (bmi.addToBar)
                mi.setShowAsAction(1);
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home/navigation button is reported as activity_actionbarhomeclick rather
        // than handled by the base class.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    public static Class<?> getObject() {
        return web_app_2.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // The back key is consumed at once and its event is posted to run after the current key
        // dispatch; other keys run the keypress sub directly and fall through to the base class
        // when it does not consume them.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // A null result, which raiseEvent2 gives when the sub returns nothing, counts as
            // consumed just like true.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran for this instance, so there is no
        // activity_pause to report.
        if (_activity == null)
            return;
		// Only the current instance reports its pause.
		if (this == mostCurrent) {
            Msgbox.dismiss(true);
            if (!dontPause)
                BA.LogInfo("** Activity (web_app_2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            else
                BA.LogInfo("** Activity (web_app_2) Pause event (activity is not paused). **");
            if (web_app_2.mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
            // Unless dontPause is set, the process is marked paused and mostCurrent is cleared, so
            // static subs and posted runnables stop touching this instance.
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }

            // Only an instance that is not finishing is remembered, so that a later onCreate can
            // finish it.
            if (!activityBA.activity.isFinishing())
	            previousOne = new WeakReference<Activity>(this);
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
		}
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null while the first layout is still pending; afterFirstLayout then raises
        // activity_resume itself, so no ResumeMessage is posted.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume from the handler after onResume returns, holding its activity weakly
     * so a queued message does not keep a destroyed activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			web_app_2 current = web_app_2.mostCurrent;
			// The message is dropped when no instance is current or when another instance became
			// current before it ran.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (web_app_2) Resume **");
            if (current != web_app_2.mostCurrent)
            	return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Results go to processBA first, so helpers started through it can receive them, and then
		// to the hook with only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission is raised as its own activity_permissionresult event with a flag that is
        // true when its grant result is 0, which is PackageManager.PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object result[] = new Object[]{permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, result);
        }
        
    }
    public static void initializeProcessGlobals() {
        try {
            // The main module's initializeProcessGlobals is found by reflection from the package
            // name; any failure, such as a missing class or method, is rethrown unchecked and
            // aborts creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Copied from mycode._color_page in _globals and used for the strip and toolbar backgrounds.
 */
public static int _color_page = 0;
public static String _current_action = "";
public static String _foldername_1 = "";
public static String _folderpath_1 = "";
/**
 * The folder (_folderpath_1 joined with _foldername_1) into which chosen files are copied before
 * they are handed to the page; it is rebuilt in activity_create and deleted when the user closes
 * the activity.
 */
public static String _pathsavetempfiles_1 = "";
/**
 * Chooses the step strip entries, the title rule in _updatetitle, the ac parameter of the auth URL
 * and the fallback action on page finish; only _process_globals resets it, so a value set before
 * this activity starts survives its recreation.
 */
public static String _first_action_1 = "";
public PanelWrapper _pnl_part_1 = null;
public PanelWrapper _pnl_bg_board_1_1 = null;
public IME ime = null;
public WebViewWrapper webView = null;
public WebViewExtras webViewExtras = null;
public Mellalix_BottomDialog _bdialog_4 = null;
public Mellalix_BottomDialog _bdialog_6 = null;
public Mellalix_BottomDialog _bdialog_8 = null;
public ir.ralnedex.borseamjad.chatutils_lvs _chatutils_lvs = null;
public ir.ralnedex.borseamjad.file_utils _file_utils = null;
public ir.ralnedex.borseamjad.mycode _mycode = null;
	/**
	 * Set true when a DOM-ready callback arrives and false after a load error or in _globals.
	 */
	public static boolean _issuccessloaded_webpage_1 = false;
	public DefaultWebViewClient webViewClient = null;
	public DefaultWebChromeClient webChromeClient = null;
	public B4ACookieManager cookieManager = null;
	public HorizontalScrollViewWrapper _sh_1 = null;
	public Amir_ActivityManager activityManager = null;
	public ToolBarWrapper toolBar = null;
	public XmlLayoutBuilder layoutBuilder = null;
	public xtender webXtender = null;
	public LabelWrapper _lbl_0 = null;
	public LabelWrapper _lbl_1 = null;
	public LinearLayoutWrapper _llh_1 = null;
	/**
	 * The URL that _loadauthpage loads and that permission requests are checked against; a
	 * page-finished event on the entry page stores the finished URL here.
	 */
	public static String _url_webpage_1 = "";
	public static boolean pendingLoad;
	public static web_app_1._tag_class tagInfo;
	public static boolean animationEnabled;
	public starter starterModule = null;
    /**
     * The entry URL: _loadauthpage rebuilds the auth URL only when it passes
     * _isauthenticationpage, and a page that finishes with this URL is treated as the entry page.
     */
    public static String _first_url_1 = "";
    /**
     * When set, the next activity_resume finishes this activity and starts a new copy instead of
     * resuming.
     */
    public static boolean _should_restart;
    public static Phone.PhoneWakeState phoneWakeState;
    public static Phone.ContentChooser contentChooser;
    public web_app_1 _web_app_1 = null;
	/**
	 * Static flag shared with WaitForLayout; once true, further polls return at once until the
	 * next onCreate resets it.
	 */
	static boolean afterFirstLayout;
	BALayout layout;
/**
 * Neither globals routine resets this, so the toolbar shadow is added only once per process, for
 * whichever instance first fills the strip.
 */
public static boolean _scrolledonce = false;
public starter _starter = null;
/**
 * Builds the screen top to bottom: toolbar, the hidden panel, the step strip, then the WebView,
 * whose position depends on the strip.
 */
public static String  _activity_create(boolean _firstrun) throws Exception{
// The starting action also picks the page that _loadauthpage opens at the end of creation.
_current_action = _first_action_1;
// System bar and background colours come from mycode, while the toolbar uses this activity's own
// _color_page copy.
mycode.setSystemBarsColor(mostCurrent.activityBA,mycode._color_page);
mostCurrent._activity.setColor(mycode._bgcolor_page);
// The toolbar is added at the top, full width and mycode._height_actionbar tall, and is made the
// action bar before the menu item is added, so that item shows on it.
mostCurrent.toolBar.Initialize(mostCurrent.activityBA,"ACToolBarDark1");
mostCurrent._activity.AddView((android.view.View)(mostCurrent.toolBar.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mycode._height_actionbar);
mostCurrent.toolBar.SetAsActionBar(mostCurrent.activityBA);
mostCurrent.toolBar.InitMenuListener();
mostCurrent.toolBar.setColor(_color_page);
mostCurrent.toolBar.setRTL(anywheresoftware.b4a.keywords.Common.True);
// The fixed initial title stays until _updatetitle replaces it with the loaded page's
// document.title.
_settitle_toolbar("\u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a");
mycode._setnavigationicondrawable_toolbar(mostCurrent.activityBA,mostCurrent.toolBar,"iconapp_toolbar",mycode._ctint_tb_items,anywheresoftware.b4a.keywords.Common.False);
// The back item's event name back_actionbar routes clicks to _back_actionbar_click, which reuses
// the back-key logic, including finishing on auth pages.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a").getObject()),"back_actionbar",mycode._geticon_toolbar(mostCurrent.activityBA,"arrow_back",mycode._ctint_tb_items_2).getObject(),anywheresoftware.b4a.keywords.Common.True);
// The three reusable dialogs get event prefixes here, so their button events reach subs such as
// _bdialog_8_onpositive; _showbdialog_4, _6 and _8 only configure and show them.
mostCurrent._bdialog_4.Initialize(mostCurrent.activityBA,"BDialog_4");
mostCurrent._bdialog_6.Initialize(mostCurrent.activityBA,"BDialog_6");
mostCurrent._bdialog_8.Initialize(mostCurrent.activityBA,"BDialog_8");
// Must run before _define_webview_1, which places the WebView at the strip's top plus its height.
_initviews();
_pathsavetempfiles_1 = anywheresoftware.b4a.keywords.Common.File.Combine(_folderpath_1,_foldername_1);
mostCurrent.ime.Initialize("IME");
// Panel fills the screen below the action bar.
int _height_pnl_part_1 = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mycode._height_actionbar);
mostCurrent._pnl_part_1.Initialize(mostCurrent.activityBA,"pnl_part_1");
// The panel is created hidden and nothing here shows it; it still gets its full size, elevation
// and rounded background.
mostCurrent._pnl_part_1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnl_part_1.getObject()),(int) (0),mycode._height_actionbar,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_height_pnl_part_1);
mostCurrent._pnl_part_1.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (11)));
ColorDrawable _cd_entry_bcolor_pnl = new ColorDrawable();
_cd_entry_bcolor_pnl.Initialize((int) (0xfff7f7f7),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._pnl_part_1.setBackground(_cd_entry_bcolor_pnl.getObject());
// Margins inside the panel: 7% of the screen height at top and bottom, 15% of the width on the
// left and 12% on the right.
int _pnle1 = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA);
int _pnle2 = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA);
int _pnle3 = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA);
int _pnle4 = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA);
// With a 1080 px wide screen the side margins are 162 and 129 px, so the inner width is 1080 - 291
// = 789 px.
int _pnl_entry_text_r_btnleftadj = (int) (mostCurrent._pnl_part_1.getWidth()-(_pnle3+_pnle4));
int _pxy_adj_pnl_bg = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA);
mostCurrent._pnl_bg_board_1_1.Initialize(mostCurrent.activityBA,"");
// The board extends past the margins by 7% of the width on every side; at 1080 px that is 75 px,
// giving left 162 - 75 = 87 and width 789 + 150 = 939.
mostCurrent._pnl_part_1.AddView((android.view.View)(mostCurrent._pnl_bg_board_1_1.getObject()),(int) (_pnle3-_pxy_adj_pnl_bg),(int) (_pnle1-_pxy_adj_pnl_bg),(int) (_pnl_entry_text_r_btnleftadj+(_pxy_adj_pnl_bg*2)),(int) (_height_pnl_part_1-(_pnle1+_pnle2)+(_pxy_adj_pnl_bg*2)));
ColorDrawable _cd_entry_bcolor_pnl2 = new ColorDrawable();
_cd_entry_bcolor_pnl2.Initialize2((int) (0xffa71f18),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0xffcccccc));
// The corner radius is 9% of the screen width and is applied to the same drawable the board then
// uses as its background.
mostCurrent._chatutils_lvs._setcornerradius(mostCurrent.activityBA,_cd_entry_bcolor_pnl2.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_bg_board_1_1.setBackground(_cd_entry_bcolor_pnl2.getObject());
mostCurrent._pnl_bg_board_1_1.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
// Clipping the panel to its outline keeps children inside its rounded 10 dip corners.
mycode.clipViewToOutline(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnl_part_1.getObject()))));
// The WebView must exist before it is configured, and the clients must be attached before
// _loadauthpage starts a load.
_define_webview_1();
_config_webview_1();
// destroyWebView calls pauseTimers, which pauses JavaScript timers for every WebView in the
// process, so a new instance has to resume them.
mostCurrent.webViewExtras.ResumeTimers();
// Fills the strip, then sizes it and moves the WebView below it to fill the rest of the screen.
_setmydata_subbar();
_loadauthpage();
return "";
}
public static String  _activity_resume() throws Exception{
// A pending restart takes the place of the normal resume: this activity finishes and a fresh
// instance of the same class is started.
if (_should_restart) { 
_should_restart = false;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,getObject());
return "";
 };
// Holds a keep-alive lock while the activity is shown; _activity_pause releases it on every pause.
anywheresoftware.b4a.phone.Phone.PhoneWakeState.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _back_actionbar_click() throws Exception{
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
return "";
}
public static String  _anotherprocess_overrideurl(String _url1) throws Exception{
// Shows a non-cancelable progress dialog while the WebView navigates; _ondomcontentloaded hides it
// for ordinary pages, and the auth status callbacks hide it for auth pages.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f.").getObject()),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _bdialog_8_onnegative() throws Exception{
// The Exit button of the offline dialog closes the activity.
mostCurrent._activity.Finish();
return "";
}
public static String  _bdialog_8_onpositive() throws Exception{
// While the device is still offline only a toast is shown; because _showbdialog_8 turned
// AutoDismiss off, the dialog stays open for another try.
if (!mycode._isconnectedtointernet_arialib(mostCurrent.activityBA)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,"\u0627\u0628\u062a\u062f\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0645\u062a\u0635\u0644 \u06a9\u0631\u062f\u0647 \u0648 \u0645\u062c\u062f\u062f\u0627 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f").getObject()),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
mostCurrent._bdialog_8.dismiss();
_reloadpage();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// switchObjectToInt gives 0 for the back key and -1 for any other key, which skips the switch and
// returns False so the key gets default handling.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
// Leave the activity when there is no history or on the authentication pages.
if (mostCurrent.webView.CanGoback()==anywheresoftware.b4a.keywords.Common.False) { 
// Case 0 always returns True, so HandleKeyDelayed never finishes the activity itself for back; the
// finishing is decided here.
mostCurrent._activity.Finish();
 }else {
if (mostCurrent.webView.getUrl().endsWith("/user-authentication/")) { 
mostCurrent._activity.Finish();
 }else if(mostCurrent.webView.getUrl().endsWith("/instructor-authentication/")) { 
mostCurrent._activity.Finish();
 }else {
mostCurrent.webView.Back();
 };
 };
// Returning True marks the back key as consumed whether the activity finished or the WebView went
// back a page.
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break;
}
}
;
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Only a pause from the user closing the activity destroys the WebView and deletes the temporary
// upload folder; a pause from the screen turning off or another app keeps both.
if (_userclosed==anywheresoftware.b4a.keywords.Common.True) { 
_destroywebview(mostCurrent.webView);
if (anywheresoftware.b4a.keywords.Common.File.Exists(_pathsavetempfiles_1,"")) { 
mostCurrent._file_utils._deletefileordirectory(mostCurrent.activityBA,_folderpath_1,_foldername_1);
 };
 };
// Released on every pause, matching the KeepAlive taken in _activity_resume.
anywheresoftware.b4a.phone.Phone.PhoneWakeState.ReleaseKeepAlive();
return "";
}
public static String _config_webview_1() throws Exception{
String _webview_user_agent = "";
// WebViewExtras wraps the same WebView, so every setting below acts on mostCurrent.webView.
mostCurrent.webViewExtras.Initialize((android.webkit.WebView)(mostCurrent.webView.getObject()));
mostCurrent.webViewExtras.setJavaScriptEnabled(anywheresoftware.b4a.keywords.Common.True);
_webview_user_agent = "Fake/5.0 (FakeOS) AppleWebKit/123 (KHTML, like Gecko) Fake/12.3.4567.89 Fake/123.45";
mostCurrent.webViewExtras.GetSettings().SetUserAgentString(_webview_user_agent);
mostCurrent.webViewExtras.GetSettings().SetAllowFileAccess(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.webViewExtras.GetSettings().SetRenderPriority("HIGH");
mostCurrent.webViewExtras.GetSettings().SetAppCacheEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.webViewExtras.ClearHistory();
mostCurrent.webViewExtras.GetSettings().SetLoadWithOverviewMode(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.webViewExtras.GetSettings().SetUseWideViewPort(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.webViewExtras.GetSettings().SetBuiltInZoomControls(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.webViewExtras.GetSettings().SetSupportZoom(anywheresoftware.b4a.keywords.Common.False);
mostCurrent.webViewExtras.GetSettings().SetDisplayZoomControls(anywheresoftware.b4a.keywords.Common.False);
Phone _phone = new Phone();
// Applied only on SDK 18 and above.
if (_phone.getSdkVersion()>17) { 
mostCurrent.webViewExtras.GetSettings().SetMediaPlaybackRequiresUserGesture(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent.webViewExtras.GetSettings().SetAllowContentAccess(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.webViewExtras.GetSettings().SetDOMStorageEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.webViewExtras.GetSettings().SetDatabaseEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.webViewExtras.GetSettings().SetLoadsImagesAutomatically(anywheresoftware.b4a.keywords.Common.True);
// The chrome client is initialised only the first time, while the view client is initialised again
// on every call.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent.webChromeClient.IsInitialized())==anywheresoftware.b4a.keywords.Common.False) { 
 }else {
mostCurrent.webChromeClient.Initialize(mostCurrent.activityBA,"WebChromeClient1");
 };
mostCurrent.webViewExtras.SetWebChromeClient((android.webkit.WebChromeClient)(mostCurrent.webChromeClient.getObject()));
mostCurrent.webViewClient.Initialize(mostCurrent.activityBA,"WebViewClient1");
mostCurrent.webViewExtras.SetWebViewClient((android.webkit.WebViewClient)(mostCurrent.webViewClient.getObject()));
// InitializeContext gives the current activity, so RunMethod calls this class's instance method
// SetLayerType on the WebView.
anywheresoftware.b4j.object.JavaObject _jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_jo.RunMethod("SetLayerType",new Object[]{(Object)(mostCurrent.webView.getObject())});
// page scripts reach the activity's subs through the "B4A" object
uk.co.martinpearman.b4a.webkit.DefaultJavascriptInterface _i = new uk.co.martinpearman.b4a.webkit.DefaultJavascriptInterface();
_i.Initialize(mostCurrent.activityBA);
mostCurrent.webViewExtras.AddJavascriptInterface(_i,"B4A");
// Cookies are accepted so the session made on the login pages reaches the auth page; _clearcookies
// removes them again.
mostCurrent.cookieManager.SetAcceptCookies(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _define_webview_1() throws Exception{
mostCurrent.webView.Initialize(mostCurrent.activityBA,"WebView1");
// Placed at zero height at the strip's bottom; at this point the strip itself is zero tall, so the
// top is the action bar height until setDataSubBar moves and sizes the WebView.
mostCurrent._activity.AddView((android.view.View)(mostCurrent.webView.getObject()),(int) (0),(int) (mostCurrent._sh_1.getTop()+mostCurrent._sh_1.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
return "";
}
public static String  _destroywebview(anywheresoftware.b4a.objects.WebViewWrapper _webview1) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = _jo.InitializeContext(processBA);
// Calls the instance method destroyWebView through the activity context, because the static sub
// has no direct reference to this object.
_jo.RunMethod("destroyWebView",new Object[]{(Object)(_webview1.getObject())});
return "";
}
/**
 * Reached through _onready_1, with the tag being the action that _webviewclient1_pagefinished
 * worked out for the page.
 */
public static String  _ondomcontentloaded(String _event,String _tag) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("5170131457","DOMContentLoaded, Event: "+_event+" Tag = "+_tag,anywheresoftware.b4a.keywords.Common.Colors.Blue);
_issuccessloaded_webpage_1 = anywheresoftware.b4a.keywords.Common.True;
// For both auth tags the progress dialog stays up and the WebView stays hidden until the error
// check reports back through onReadText_1.
if ((_tag).equals("instructor-authentication")) { 
_errorcheck_authpage();
 }else if((_tag).equals("user-authentication")) { 
_errorcheck_authpage();
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent.webView.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _errorcheck_authpage() throws Exception{
// Targets the first element with that class; the same expression appears twice in the script, once
// to test that it exists and once to read its innerHTML.
String _elementscript = _getelementbyclassnamescript("mnsfpt-message-text",(int) (0));
String _jsexecuteanddone = "";
// reads the message text of the auth page and reports it back through onReadText_1
_jsexecuteanddone = ("\n"
+"\t\tif( document.readyState !== 'loading' ) {\n"
+"\t\t\tvar checkExistElement_b4a_element_1 = !!"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_elementscript)+";\t\n"
+"\t\t\tif (checkExistElement_b4a_element_1) {\n"
+"\t\t\t\t\tvar b4a_text_1 = "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_elementscript)+".innerHTML;\t\n"
+"\t\t\t\t\tB4A.CallSub('onReadText_1', true, '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","auth")+"', b4a_text_1); \t\t\n"
+"\t\t\t\t\t\n"
+"\t\t\t} else {\n"
+"\t\t\t\t\tB4A.CallSub('onReadText_1', true, '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","auth")+"', 'error: not found element'); \t\n"
+"\t\t\t\t\t\t\n"
+"\t\t\t}\n"
+"\n"
+"\t\t}\n"
+"\t\t");
// The script only calls back when document.readyState is not 'loading'; otherwise no callback
// comes, and the progress dialog and hidden WebView stay as they are.
mostCurrent.webViewExtras.ExecuteJavascript(_jsexecuteanddone);
return "";
}
public static String  _getelementbyidscript(String _elementname) throws Exception{
// The id is put between single quotes as it is, so it must not contain a single quote.
return "document.getElementById('"+_elementname+"')";
}
public static String  _getelementbyclassnamescript(String _elementclassname,int _index) throws Exception{
// A negative index is clamped to 0, so ("x", -3) builds document.getElementsByClassName('x')[0].
if (_index<0) { 
_index = (int) (0);};
return "document.getElementsByClassName('"+_elementclassname+"')["+BA.NumberToString(_index)+"]";
}
public static anywheresoftware.b4a.objects.collections.Map  _getmodelmap_1(long _id,String _title) throws Exception{
// The id and title keys are the ones ResumableSub_setDataSubBar reads back for each strip entry.
return anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("id"),(Object)(_id),(Object)("title"),(Object)(_title)});
}
/**
 * Measures height by laying out a throwaway invisible label of the given width, in pixels, and
 * asking mycode for its multi-line text height.
 */
public static int  _gettextheight_1(int _maxwidth,Object _text) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _height = 0;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The label must be attached with its target width before the text is set, so the measurement
// wraps at that width.
mostCurrent._activity.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_maxwidth,(int) (0));
_lbl.setText(BA.ObjectToCharSequence(_text));
_height = (int) (mostCurrent._mycode.measureMultilineTextHeight(mostCurrent.activityBA,_lbl));
// the label was only needed for measuring
_lbl.RemoveView();
return _height;
}

// Creates the activity's objects and resets its state.
public static String _globals() throws Exception{
// Each object is created new here, which is why this must run before activity_create; for example,
// the webChromeClient created here is not initialised, so _config_webview_1 initialises it.
mostCurrent.activityManager = new Amir_ActivityManager();
animationEnabled = false;
mostCurrent.toolBar = new ToolBarWrapper();
mostCurrent.layoutBuilder = new XmlLayoutBuilder();
mostCurrent._pnl_part_1 = new PanelWrapper();
mostCurrent._pnl_bg_board_1_1 = new PanelWrapper();
mostCurrent.ime = new IME();
mostCurrent.webView = new WebViewWrapper();
mostCurrent.webViewExtras = new WebViewExtras();
mostCurrent.webViewClient = new DefaultWebViewClient();
mostCurrent.webChromeClient = new DefaultWebChromeClient();
mostCurrent.webXtender = new xtender();
mostCurrent.cookieManager = new B4ACookieManager();
_issuccessloaded_webpage_1 = false;
// The folder comes from the starter's file provider, so files copied there can be given to the
// page as provider URIs.
_folderpath_1 = starter._provider._sharedfolder;
_foldername_1 = "TempFilesUpload-1";
// Cleared here and rebuilt from folder and name in activity_create.
_pathsavetempfiles_1 = "";
_color_page = mycode._color_page;
_url_webpage_1 = "";
mostCurrent._lbl_0 = new LabelWrapper();
mostCurrent._lbl_1 = new LabelWrapper();
mostCurrent._sh_1 = new HorizontalScrollViewWrapper();
mostCurrent._llh_1 = new LinearLayoutWrapper();
pendingLoad = false;
_current_action = "";
mostCurrent._bdialog_4 = new Mellalix_BottomDialog();
mostCurrent._bdialog_6 = new Mellalix_BottomDialog();
mostCurrent._bdialog_8 = new Mellalix_BottomDialog();
return "";
}
// Builds the horizontal strip below the action bar with its two labels.
public static String  _initviews() throws Exception{
// The strip starts at the action bar's bottom with zero height; setDataSubBar gives it its height
// once its text is known.
mostCurrent._sh_1.Initialize(mostCurrent.activityBA,"sh_1");
mostCurrent._activity.AddView((View)(mostCurrent._sh_1.getObject()),(int) (0),mycode._height_actionbar,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
mostCurrent._sh_1.setColor(_color_page);
mostCurrent._llh_1.Initialize(mostCurrent.activityBA,"llh_1");
mostCurrent._llh_1.setOrientation(mostCurrent._llh_1.HORIZONTAL);
// Children are packed to the right and centred vertically, so the text label sits to the left of
// the icon label at the right edge.
mostCurrent._llh_1.setHorizontalGravity(Common.Gravity.RIGHT | Common.Gravity.CENTER_VERTICAL);
mostCurrent._sh_1.addView((View)(mostCurrent._llh_1.getObject()));
// Hide the scroll bar of the horizontal scroll view.
JavaObject jo_sh = new JavaObject();
jo_sh = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._sh_1.getObject());
jo_sh.RunMethod("setHorizontalScrollBarEnabled",new Object[]{(Object)(false)});
// lbl_1 carries the step titles built in setDataSubBar; lbl_0 shows a single FontAwesome glyph in
// white.
mostCurrent._lbl_1.Initialize(mostCurrent.activityBA,"");
mostCurrent._llh_1.addView((View)(mostCurrent._lbl_1.getObject()));
mostCurrent._lbl_1.setColor(Common.Colors.Transparent);
mostCurrent._lbl_1.setTextColor(Common.Colors.LightGray);
mostCurrent._lbl_1.setGravity(Common.Gravity.RIGHT | Common.Gravity.CENTER_VERTICAL);
mostCurrent._lbl_1.setPadding(new int[]{Common.DipToCurrent((int) (10)),(int) (0),Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._lbl_0.Initialize(mostCurrent.activityBA,"");
mostCurrent._llh_1.addView((View)(mostCurrent._lbl_0.getObject()));
mostCurrent._lbl_0.setGravity(Common.Gravity.CENTER);
mostCurrent._lbl_0.setTypeface(TypefaceWrapper.getFONTAWESOME());
mostCurrent._lbl_0.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (0xf100)))));
mostCurrent._lbl_0.setTextColor(Common.Colors.White);
mostCurrent._lbl_0.setPadding(new int[]{(int) (0),(int) (0),Common.DipToCurrent((int) (10)),(int) (0)});
return "";
}
public static String  _intent_updated(Amir_ActivityManager am_,Object tag,boolean isRecreation) throws Exception{
// On a recreation the earlier manager and tagInfo are kept; only a new intent replaces them and
// the animation flag.
if (!isRecreation) { 
mostCurrent.activityManager = am_;
tagInfo = (web_app_1._tag_class) (tag);
animationEnabled = tagInfo.Animation;
 };
// The log reads tagInfo, which must already hold a tag from this call or an earlier one.
Common.LogImpl("5166854664",mostCurrent.activityManager.getActivityName()+" Value : "+BA.NumberToString(tagInfo.Value),Common.Colors.Blue);
return "";
}
public static boolean  _isauthenticationpage(String path) throws Exception{
// Only an exact trailing-slash ending matches: ".../user-authentication/" is true and
// ".../user-authentication" is false; path must not be null.
return path.endsWith("/user-authentication/") || path.endsWith("/instructor-authentication/");
}

    // Opens the academy auth page for the logged-in user, or asks the user to log in first.
    public static String _loadauthpage() throws Exception {
        if (mycode._islogined_academy(mostCurrent.activityBA)) {
            // The URL is rebuilt only when _first_url_1 passes _isauthenticationpage; otherwise whatever
            // _url_webpage_1 already holds is loaded unchanged.
            if (_isauthenticationpage(_first_url_1)) {
                String action = _first_action_1;
                _url_webpage_1 = "https://academy.example/academy/cc/page_auth_1.php?un="
                        + mycode._getusername_academy(mostCurrent.activityBA) + "&ac=" + action;
            }
            // Same pattern as _reloadpage: a non-cancelable progress dialog, and the WebView is
            // hidden until a DOM-ready or status callback shows it again.
            BA activityBA = mostCurrent.activityBA;
            Common.ProgressDialogShow2(activityBA,
                    BA.ObjectToCharSequence(mycode.buildLightFontText(activityBA,
                    "\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f.")
                    .getObject()), false);
            mostCurrent.webView.setVisible(false);
            Common.LogImpl("5167313424", _url_webpage_1, 0);
            mostCurrent.webViewExtras.LoadUrl(_url_webpage_1);
            return "";
        }
        // A user who is not logged in gets the login dialog and nothing is loaded.
        _showbdialog_1();
        return "";
    }

    public static String _clearcookies() throws Exception {
        // Removes both stored and session cookies, which signs the WebView out of the site.
        B4ACookieManager.RemoveAllCookies();
        B4ACookieManager.RemoveSessionCookies();
        return "";
    }

    public static String _manager_created(Amir_ActivityManager manager, Object o) throws Exception {
        mostCurrent.activityManager = manager;
        // The tag object must be a web_app_1._tag_class, or the cast throws.
        animationEnabled = (tagInfo = (web_app_1._tag_class) o).Animation;
        String s = Common.SmartStringFormatter("", mostCurrent.activityManager.getActivityName())
                + " Manager_Created";
        Common.LogImpl("5166789125", s, -65536);
        return "";
    }

    public static String _ongetstatus_auth_student(String s) throws Exception {
        // Results are acted on only while the current page passes _isauthenticationpage, so a callback from
        // some other page neither hides the dialog nor shows a toast.
        if (!_isauthenticationpage(mostCurrent.webViewExtras.getUrl())) {
            return "";
        }
        Common.ProgressDialogHide();
        // "unsent" maps to 0 and gives a toast, "verified" to 1 and hands off to
        // _student_auth_verified, "unknown" to 2 and gives a toast; any other status maps to -1
        // and only hides the dialog.
        int switchObjectToInt = BA.switchObjectToInt(s, "unsent", "verified", "unknown");
        if (switchObjectToInt != 0) {
            if (switchObjectToInt != 1) {
                if (switchObjectToInt == 2) {
                    Common.ToastMessageShow(BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,
                            "\u062e\u0637\u0627\u06cc \u0646\u0627\u0645\u0634\u062e\u0635").getObject()), false);
                }
            } else {
                _student_auth_verified();
            }
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,
                    "\u0647\u0645\u0647 \u0641\u06cc\u0644\u062f\u0647\u0627 \u062a\u06a9\u0645\u06cc\u0644 \u0646\u0634\u062f\u0647 \u0627\u0646\u062f.")
                    .getObject()), false);
        }
        return "";
    }

    // For instructor authentication, blank titles are ignored.
    public static String _updatetitle(String s) throws Exception {
        // _getstring_nospace decides whether the text counts as blank, so a title made only of
        // spaces leaves the previous title in place.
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
        // The dialog is hidden and the WebView hidden in every case; it is shown again only when
        // the script reported that the message element was missing.
        Common.ProgressDialogHide();
        mostCurrent.webView.setVisible(false);
        if (s1.contains("error") && s1.contains("not found element")) {
            mostCurrent.webView.setVisible(true);
            return "";
        }
        // A message containing that fixed phrase opens the login dialog; any other message leaves
        // the WebView hidden.
        if (s1.contains("\u062a\u0646\u0647\u0627 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0639\u0636\u0648 \u0634\u062f\u0647")) {
            _showbdialog_1();
        }
        return "";
    }

    public static String _onready_1(String s) throws Exception {
        // Adapts the page's one-argument callback to _ondomcontentloaded, passing Common.Null as
        // the event text and the action as the tag.
        _ondomcontentloaded(BA.ObjectToString(Common.Null), s);
        return "";
    }

    public static String _onsubmit_request_apply_instructor(String s) throws Exception {
        if (!_isauthenticationpage(mostCurrent.webViewExtras.getUrl())) {
            return "";
        }
        Common.ProgressDialogHide();
        // Index 0 and 4 mark the user as instructor, toast and finish; 1 and 2 toast; 3
        // (invalid_user_id) only hides the dialog; 5 shows dialog 5; any unlisted status gives -1
        // and also only hides it.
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
                        mycode._setstatus_instructor_academy(mostCurrent.activityBA, true);
                        Common.ToastMessageShow(BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,
                                "\u0634\u0645\u0627 \u0627\u06a9\u0646\u0648\u0646 \u0645\u062f\u0631\u0633 \u0647\u0633\u062a\u06cc\u062f!")
                                .getObject()), false);
                        mostCurrent._activity.Finish();
                    }
                } else {
                    Common.ToastMessageShow(BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,
                            "\u062e\u0637\u0627\u06cc \u0646\u0627\u0645\u0634\u062e\u0635").getObject()), false);
                }
            } else {
                Common.ToastMessageShow(BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,
                        "\u0627\u0628\u062a\u062f\u0627 \u0644\u0637\u0641\u0627 \u062a\u0645\u0627\u0645\u06cc \u0628\u062e\u0634 \u0647\u0627 \u0631\u0627 \u062a\u06a9\u0645\u06cc\u0644 \u06a9\u0646\u06cc\u062f.")
                        .getObject()), false);
            }
        } else {
            mycode._setstatus_instructor_academy(mostCurrent.activityBA, true);
            Common.ToastMessageShow(BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,
                    "\u0634\u0645\u0627 \u0642\u0628\u0644\u0627 \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a \u0634\u062f\u0647 \u0627\u06cc\u062f.")
                    .getObject()), false);
            mostCurrent._activity.Finish();
        }
        return "";
    }

    public static String _process_globals() throws Exception {
        // Resets the process-level values, including _first_url_1 and _first_action_1, which
        // decide what _loadauthpage opens.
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
        // The threading helper is created with the Thread_2 event prefix and maximum priority,
        // then asked to run ProcessHTML_onThread with the HTML and URL in that order.
        Threading threading = new Threading();
        threading.Initialise(processBA, "Thread_2");
        threading.setPriority(threading.getMaxPriority());
        threading.RunOnGuiThread("ProcessHTML_onThread", new Object[]{s, s1});
        return "";
    }

    public static String _reloadpage() throws Exception {
        BA activityBA = mostCurrent.activityBA;
        Common.ProgressDialogShow2(activityBA,
                BA.ObjectToCharSequence(mycode.buildLightFontText(activityBA,
                "\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f.").getObject()),
                false);
        mostCurrent.webView.setVisible(false);
        // Reload repeats the current URL, so after _clearcookies the same page comes back without
        // the session.
        mostCurrent.webViewExtras.Reload();
        return "";
    }

    // Sends the page's full HTML back to the ProcessHTML sub.
    public static String _requesthtml() throws Exception {
        mostCurrent.webViewExtras.ExecuteJavascript("B4A.CallSub('StartProcessHTMLThread', true, document.documentElement.outerHTML, window.location.href)");
        return "";
    }

public static String _setariachecked_checkbox(String _id,boolean _bool) throws Exception{
// Two statements joined by a newline set ariaChecked and ariaPressed on the same element to the
// same text from _boolean_to_string.
String _js = _getelementbyidscript(_id)+".ariaChecked  = "+mostCurrent._mycode._boolean_to_string(mostCurrent.activityBA,_bool)+";";
_js = _js+"\n"+_getelementbyidscript(_id)+".ariaPressed  = "+mostCurrent._mycode._boolean_to_string(mostCurrent.activityBA,_bool)+";";
mostCurrent.webViewExtras.ExecuteJavascript(_js);
return "";
}
public static String  _setchecked_checkbox(String _id,boolean _bool) throws Exception{
mostCurrent.webViewExtras.ExecuteJavascript(_getelementbyidscript(_id)+".checked = "+mostCurrent._mycode._boolean_to_string(mostCurrent.activityBA,_bool)+";");
return "";
}
public static void  _setdatasubbar(anywheresoftware.b4a.objects.collections.List _data,String _selecteditem) throws Exception{
// Started with a null parent; it runs straight through until its 500 ms sleep and finishes later
// on the handler.
ResumableSub_setDataSubBar rsub = new ResumableSub_setDataSubBar(null,_data,_selecteditem);
rsub.resume(processBA, null);
}
// Enables or disables the first page element with the given name
public static String _setenabled_field(String _id,boolean _bool) throws Exception{
// The flag is inverted: enabling (true) writes disabled =false and disabling writes disabled
// =true.
String _js = "document.getElementsByName('"+_id+"')[0].disabled ="+BA.ObjectToString(Common.Not(_bool))+";";
Common.LogImpl("5168034306",_js,0);
mostCurrent.webViewExtras.ExecuteJavascript(_js);
return "";
}
public static String _setmargins_view(ConcreteViewWrapper _view,int _left,int _top,int _right,int _bottom) throws Exception{
// Calls the static setMargins below through the activity; it changes nothing unless the view's
// layout params hold margins.
new JavaObject().InitializeContext(processBA).RunMethod("setMargins",new Object[]{_view.getObject(),_left,_top,_right,_bottom});
return "";
}
public static String _setmydata_subbar() throws Exception{
List _list = new List();
_list.Initialize();
// Each of the two auth actions gets two numbered steps; any other action gives an empty list,
// which collapses the strip to zero height.
if (_first_action_1.equals("instructor-authentication")) {
_list.Add(_getmodelmap_1(1L,"1.\u062b\u0628\u062a \u0646\u0627\u0645 \u0645\u062f\u0631\u0633 ").getObject());
_list.Add(_getmodelmap_1(2L,"2.\u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a").getObject());
} else if (_first_action_1.equals("user-authentication")) {
_list.Add(_getmodelmap_1(1L,"1.\u0634\u0631\u06a9\u062a \u062f\u0631 \u062f\u0648\u0631\u0647 ").getObject());
_list.Add(_getmodelmap_1(2L,"2.\u062a\u06a9\u0645\u06cc\u0644 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644").getObject());
}
_setdatasubbar(_list,"");
return "";
}
public static String _settitle_toolbar(String _title) throws Exception{
mostCurrent.toolBar.setTitle(BA.ObjectToCharSequence(_title));
// mycode._setup_toolbar runs after every title change, so its styling also covers the new title.
mostCurrent._mycode._setup_toolbar(mostCurrent.activityBA,mostCurrent.toolBar);
return "";
}
public static String _setvalue_field(String _id,Object _value) throws Exception{
// Escape the value so it stays inside the quoted JavaScript string
String _escaped = BA.ObjectToString(_value).replace("\\","\\\\").replace("'","\\'").replace("\r","\\r").replace("\n","\\n");
// The escaping has already run, so a value of It's becomes It\'s; backslashes are doubled first so
// the escapes added after them are not doubled again.
mostCurrent.webViewExtras.ExecuteJavascript("document.getElementsByName('"+_id+"')[0].value='"+_escaped+"';");
return "";
}
public static String _showbdialog_1() throws Exception{
// A new, non-cancelable dialog is built on every call; its buttons raise events under the
// BDialog_1 prefix.
new Mellalix_BottomDialog().Initialize(mostCurrent.activityBA,"BDialog_1").Title(BA.ObjectToCharSequence("\u062e\u0637\u0627")).Content(BA.ObjectToCharSequence("\u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0634\u0648\u06cc\u062f \u0648 \u0633\u067e\u0633 \u0645\u062c\u062f\u062f\u0627 \u0627\u0645\u062a\u062d\u0627\u0646 \u0646\u0645\u0627\u0626\u06cc\u062f.")).PositiveText(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f/\u0639\u0636\u0648\u06cc\u062a")).NegativeText(BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c")).Cancelable(false).Icon((Drawable) (mostCurrent._mycode._icon_bd(mostCurrent.activityBA))).SetGravity(0)	.SetTypeface(mostCurrent._mycode._fontiransans_light).PositiveBackgroundColor(mostCurrent._mycode._color_page).Show();
return "";
}
public static String _showbdialog_3() throws Exception{
// Same look as the other dialogs, but cancelable, under the BDialog_3 prefix.
new Mellalix_BottomDialog().Initialize(mostCurrent.activityBA,"BDialog_3").Title(BA.ObjectToCharSequence("\u062a\u0648\u062c\u0647")).Content(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0627\u0632 \u062a\u06a9\u0645\u06cc\u0644 \u0635\u062d\u06cc\u062d \u062a\u0645\u0627\u0645\u06cc \u0641\u06cc\u0644\u062f \u0647\u0627 \u062f\u0631 \u062a\u0645\u0627\u0645\u06cc \u0628\u062e\u0634 \u0647\u0627 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f")).PositiveText(BA.ObjectToCharSequence("\u0628\u0644\u0647")).NegativeText(BA.ObjectToCharSequence("\u062e\u06cc\u0631")).Cancelable(true).Icon((Drawable) (mostCurrent._mycode._icon_bd(mostCurrent.activityBA))).SetGravity(0)	.SetTypeface(mostCurrent._mycode._fontiransans_light).PositiveBackgroundColor(mostCurrent._mycode._color_page).Show();
return "";
}
public static String _showbdialog_4() throws Exception{
// The stored dialog is reused with AutoDismiss off, so its buttons leave it open unless a handler
// dismisses it.
mostCurrent._bdialog_4.AutoDismiss(false);
mostCurrent._bdialog_4.Title(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f\u06cc\u0647 \u0646\u0647\u0627\u06cc\u06cc")).Content(BA.ObjectToCharSequence("\u067e\u0633 \u0627\u0632 \u0627\u0631\u0633\u0627\u0644 \u0628\u0631\u0627\u06cc \u0628\u0631\u0631\u0633\u06cc \u0646\u0647\u0627\u06cc\u06cc\u060c \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0634\u0645\u0627 \u062a\u0648\u0633\u0637 \u0645\u0627 \u0628\u0631\u0631\u0633\u06cc \u0634\u062f\u0647 \u0648 \u062f\u0631\u0635\u0648\u0631\u062a \u0635\u062d\u062a \u0628\u0647 \u062c\u0645\u0639 \u0645\u062f\u0631\u0633\u0627\u0646 \u062e\u0648\u0627\u0647\u06cc\u062f \u067e\u06cc\u0648\u0633\u062a \u0648 \u067e\u06cc\u0627\u0645\u06a9\u06cc \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0627\u0631\u0633\u0627\u0644 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.")).PositiveText(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0628\u0631\u0627\u06cc \u0628\u0631\u0631\u0633\u06cc")).NegativeText(BA.ObjectToCharSequence("\u0627\u0646\u0635\u0631\u0627\u0641")).Cancelable(true).Icon((Drawable) (mostCurrent._mycode._icon_bd(mostCurrent.activityBA))).SetGravity(0)	.SetTypeface(mostCurrent._mycode._fontiransans_light).PositiveBackgroundColor(mostCurrent._mycode._color_page).Show();
return "";
}
public static String _showbdialog_5() throws Exception{
// A non-cancelable dialog with only a positive button; its BDialog_5_onnegative sub is empty.
new Mellalix_BottomDialog().Initialize(mostCurrent.activityBA,"BDialog_5").Title(BA.ObjectToCharSequence("\u062a\u0648\u062c\u0647")).Content(BA.ObjectToCharSequence("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062a\u062f\u0631\u06cc\u0633 \u0634\u0645\u0627 \u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u0634\u062f \u067e\u0633 \u0627\u0632 \u062a\u0627\u06cc\u06cc\u062f \u067e\u06cc\u0627\u0645\u06a9\u06cc \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0627\u0631\u0633\u0627\u0644 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.")).PositiveText(BA.ObjectToCharSequence("\u0628\u0633\u06cc\u0627\u0631 \u062e\u064f\u0628")).Cancelable(false).Icon((Drawable) (mostCurrent._mycode._icon_bd(mostCurrent.activityBA))).SetGravity(0)	.SetTypeface(mostCurrent._mycode._fontiransans_light).PositiveBackgroundColor(mostCurrent._mycode._color_page).Show();
return "";
}
public static String _showbdialog_6() throws Exception{
// Like dialog 4: the reused dialog with AutoDismiss off.
mostCurrent._bdialog_6.AutoDismiss(false);
mostCurrent._bdialog_6.Title(BA.ObjectToCharSequence("\u062a\u0648\u062c\u0647")).Content(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0627\u0632 \u062a\u06a9\u0645\u06cc\u0644 \u0635\u062d\u06cc\u062d \u062a\u0645\u0627\u0645\u06cc \u0641\u06cc\u0644\u062f \u0647\u0627 \u062f\u0631 \u062a\u0645\u0627\u0645\u06cc \u0628\u062e\u0634 \u0647\u0627 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f")).PositiveText(BA.ObjectToCharSequence("\u0628\u0644\u0647")).NegativeText(BA.ObjectToCharSequence("\u062e\u06cc\u0631")).Cancelable(true).Icon((Drawable) (mostCurrent._mycode._icon_bd(mostCurrent.activityBA))).SetGravity(0)	.SetTypeface(mostCurrent._mycode._fontiransans_light).PositiveBackgroundColor(mostCurrent._mycode._color_page).Show();
return "";
}

    public static String _showbdialog_8() throws Exception {
        // AutoDismiss is off and the dialog is not cancelable, so only _bdialog_8_onpositive
        // (which dismisses it once the device is online) or _bdialog_8_onnegative (which finishes)
        // closes it.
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
        // CallSubDelayed raises student_auth_verified in web_app_1 when that activity can receive
        // it, after this one has finished.
        Common.CallSubDelayed(processBA, web_app_1.getObject(), "student_auth_verified");
        mostCurrent._activity.Finish();
        return "";
    }

    public static boolean _webchromeclient1_consolemessage(ConsoleMessage message) throws Exception {
        StringBuilderWrapper wrapper = new StringBuilderWrapper();
        wrapper.Initialize();
        wrapper.Append("WebChromeClient1_ConsoleMessage: ");
        // The level maps to DEBUG, ERROR, LOG, TIP or WARNING in that order; an unlisted level
        // gives -1, and then only the prefix is logged.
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
                if (message.Message().toLowerCase()
                        .contains("Uncaught TypeError: Cannot read properties of null (reading 'click')".toLowerCase())) {
                    String url = mostCurrent.webViewExtras.getUrl();
                    Common.LogImpl("5170655756", url, -65536);
                    wrapper.ToString().toLowerCase().contains("example-site.example/wp-admin/post-new.php".toLowerCase());
                } else if (message.Message().toLowerCase()
                        .contains("Uncaught TypeError: Cannot set properties of undefined (setting 'value')"
                        .toLowerCase()) && (String.valueOf(mostCurrent.webViewExtras.getUrl()).toLowerCase()
                        .contains("/academy/login-app/".toLowerCase())
                        || String.valueOf(mostCurrent.webViewExtras.getUrl()).toLowerCase().contains("/academy/registry-app/".toLowerCase()))) {
                    // A "Cannot set properties of undefined (setting 'value')" error on a
                    // login-app or registry-app page marks the user as logged out, clears cookies
                    // and reloads the page.
                    mycode._setstatus_logined_academy(mostCurrent.activityBA, false);
                    _clearcookies();
                    _reloadpage();
                }
            }
        } else {
            wrapper.Append("DEBUG");
        }
        // Two log lines per message: first the level, then the text, source and line number after
        // the builder is cleared.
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
        // Only a page of a site the app opened (the scheme, host and port of _first_url_1 or
        // _url_webpage_1) gets what it asks for; any other origin is denied.
        if (mycode._isoriginof(mostCurrent.activityBA, request.GetOrigin(), _first_url_1)
                || mycode._isoriginof(mostCurrent.activityBA, request.GetOrigin(), _url_webpage_1)) {
            // Every requested resource is granted at once.
            request.Grant(request.GetResources());
        } else {
            request.Deny();
        }
        return "";
    }

    public static String _webchromeclient1_permissionrequestcanceled(PermissionRequest request) throws Exception {
        Common.LogImpl("5170328065", "WebChromeClient1_PermissionRequestCanceled", 0);
        return "";
    }

    public static void _webchromeclient1_showfile_chooser(Object webView, Object valueCallback, Object fileParams) throws Exception {
        // Resumable with a null parent; the WebView, callback and params are kept in it while the
        // content chooser is open.
        new ResumableSub_webchromeclient1_showfile_chooser(null, webView, valueCallback, fileParams).resume(processBA, null);
    }

    public static boolean _webviewclient1_overrideurl(String url) throws Exception {
        // Navigations that mycode recognises are taken over entirely, before any of the URL checks
        // below.
        if (mycode._overrides_constants_academy_webview_1(mostCurrent.activityBA, url)) {
            return true;
        }
        // URLs ending in /academy/ or /dashboard/ return true and so are not loaded here.
        if (!url.endsWith("/academy/") && !url.endsWith("/dashboard/")) {
            // The two "already verified" endings finish the activity instead of loading:
            // instructors are stored as verified and shown a toast, while students go through
            // _student_auth_verified.
            if (url.endsWith("/already_instructor_auth_verified")) {
                mycode._setstatus_instructor_academy(mostCurrent.activityBA, true);
                Common.ToastMessageShow(BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,
                        "\u0634\u0645\u0627 \u0642\u0628\u0644\u0627 \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a \u0634\u062f\u0647 \u0627\u06cc\u062f.")
                        .getObject()), false);
                mostCurrent._activity.Finish();
                return true;
            }
            if (url.endsWith("/already_student_auth_verified")) {
                _student_auth_verified();
                return true;
            }
            // Any other URL is loaded by the WebView (false is returned), behind the progress
            // dialog with the WebView hidden until its DOM-ready callback.
            _anotherprocess_overrideurl(url);
            mostCurrent.webView.setVisible(false);
            return false;
        }
        return true;
    }

    public static String _webviewclient1_pagefinished(String url) throws Exception {
        // Its body is empty, so it does nothing here.
        _doactionsallpages_immediatelyafterpagefinished();
        String action;
        // A page counts as the entry page when it is _first_url_1 or there is no history. Example:
        // the first load of ".../user-authentication/" takes the else branch; following a link to
        // ".../courses/" gives the action "more".
        if (!url.equals(_first_url_1)
                && mostCurrent.webViewExtras.CanGoback()) {
            if (url.endsWith("/instructor-authentication/")) {
                action = "instructor-authentication";
            } else if (url.endsWith("/user-authentication/")) {
                action = "user-authentication";
            } else {
                action = "more";
            }
        } else {
            // Only the entry page updates _url_webpage_1 and hides the dialog; for other pages the
            // dialog stays until the DOM-ready callback.
            _url_webpage_1 = url;
            action = _first_action_1;
            Common.ProgressDialogHide();
        }
        // document.title comes back through UpdateTitle, so the toolbar follows the page title
        // under _updatetitle's rules.
        mostCurrent.webViewExtras.ExecuteJavascript("B4A.CallSub('UpdateTitle', true, document.title)");
        // Calls onReady_1 with the action once the page's DOM is ready
        String script = "\n\t\tif( document.readyState !== 'loading' ) {\n\t\t\tconsole.log( 'document is already ready, just execute code here' );\n    \t\tB4A.CallSub('onReady_1', true, '"
                + Common.SmartStringFormatter("", action)
                + "'); \t\t\n\t\t\t\n\t\t} else {\n\t\t\tdocument.addEventListener('DOMContentLoaded', function () {\n\t\t\tconsole.log( 'document was not ready, place code here' );\n       \t    B4A.CallSub('onReady_1', true, '"
                + Common.SmartStringFormatter("", action) + "'); \t\t\n\t  \t\t});\n\t\t}\n\t\t";
        mostCurrent.webViewExtras.ExecuteJavascript(script);
        Common.LogImpl("5170065961", "WebViewClient1_PageFinished", 0);
        return "";
    }

    public static String _webviewclient1_receivederror(int errorCode, String description, String failingUrl) throws Exception {
        _issuccessloaded_webpage_1 = false;
        // While the device is online, every error except -8 is ignored; offline, any error hides
        // the WebView and shows the offline dialog.
        if (mycode._isconnectedtointernet_arialib(mostCurrent.activityBA)) {
            // -8 is a timeout error
            if (errorCode != -8) {
                return "";
            }
        }
        mostCurrent.webView.setVisible(false);
        _settitle_toolbar("\u0639\u062f\u0645 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a");
        _showbdialog_8();
        return "";
    }

    public static String _webviewclient1_receivedsslerror(SslErrorHandler handler, SslError error) throws Exception {
        Common.LogImpl("5170524674", "ReceivedSslError", 0);
        // Any SSL error cancels the load, and nothing else is shown to the user.
        handler.Cancel();
        return "";
    }

    /**
     * Called through JavaObject from the file chooser resumable; a null uri passes null to the
     * callback, which tells the page that no file was chosen.
     */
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
            // The new margins take effect only after layout is requested again.
            view.requestLayout();
        }
    }

    public void destroyWebView(WebView view) {
        view.clearHistory();
        view.clearCache(true);
        // about:blank is loaded after history and cache are cleared so the current page stops
        // before the view is paused.
        view.loadUrl("about:blank");
        view.onPause();
        view.removeAllViews();
        view.destroyDrawingCache();
        // pauseTimers is process-wide, which is why _activity_create resumes the timers for the
        // next WebView.
        view.pauseTimers();
        // destroy comes last; the view cannot be used after it.
        view.destroy();
    }

    public WebView SetLayerType(WebView view) {
        // Hardware layer on API 19+, software layer below
        if (Build.VERSION.SDK_INT >= 19) {
            view.setLayerType(2, null);
        } else {
            view.setLayerType(1, null);
        }
        // Returns the same view so the JavaObject call in _config_webview_1 has a result.
        return view;
    }

    public static String _bdialog_3_onnegative() throws Exception {
        return "";
    }

    public static String _bdialog_5_onnegative() throws Exception {
        return "";
    }

    /**
     * Empty: the chooser's result reaches the Wait For in
     * ResumableSub_webchromeclient1_showfile_chooser.
     */
    public static void _cc_result(boolean success, String result, String details) throws Exception {}

    /**
     * Called first on every page finish; its body is empty.
     */
    public static String _doactionsallpages_immediatelyafterpagefinished() throws Exception {
        return "";
    }

    /**
     * Target of _startprocesshtmlthread; it receives the page HTML and URL and returns at once.
     */
    public static String _processhtml_onthread(String html, String url) throws Exception {
        return "";
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// The click is raised with the item's title as the event source, under the lower-cased
			// event name plus "_click".
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result (the sub returned nothing) or true counts as consumed; only false lets
			// the key go on.
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			// the back key closes the activity when the event did not consume it
			else if (keyCode == 4) {
				finish();
				return true;
			}
			return false;
		}
	}
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// Stops once the first layout has been handled, or when no instance is current.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// retry until the layout has been measured
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the root layout's params to its first measured size in pixels before the
			// activity-level BA is built on it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
private static String _basename(String name) {
if (name == null) return name;
// The last '/' or '\' wins: "a/b\c.txt" gives "c.txt"; with no separator, -1 + 1 = 0 returns the
// whole name, and null is returned as is.
int i = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
return name.substring(i + 1);
}
/**
 * Runs the file chooser as a state machine: state 0 opens the chooser and waits, 14 unpacks the
 * result, 3 to 10 copy the file and send its URI, 12 sends null, and 13 ends.
 */
public static class ResumableSub_webchromeclient1_showfile_chooser extends BA.ResumableSub {
public ResumableSub_webchromeclient1_showfile_chooser(ir.ralnedex.borseamjad.web_app_2 parent,Object _webview,Object _filepathcallback,Object _filechooserparams) {
this.parent = parent;
this._webview = _webview;
this._filepathcallback = _filepathcallback;
this._filechooserparams = _filechooserparams;
}
ir.ralnedex.borseamjad.web_app_2 parent;
Object _webview;
Object _filepathcallback;
Object _filechooserparams;
boolean _success = false;
String _dir = "";
String _filename = "";
JavaObject _jo = null;
String _fn = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and either breaks to loop again or returns to wait; -1 ends
    // the sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
web_app_2.contentChooser.Initialize("CC");
// The chooser accepts any MIME type; its result comes back as a cc_result event.
web_app_2.contentChooser.Show(web_app_2.processBA,"*/*","Choose File");
// resumes in state 14 with the chooser's result
Common.WaitFor("cc_result", web_app_2.processBA, this, null);
this.state = 14;
return;
case 14:
this.state = 1;
// The three results are the success flag, the folder and the file name of the chosen content.
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
_jo = new JavaObject();
_jo.InitializeContext(web_app_2.processBA);
 if (true) break;

case 1:
this.state = 13;
if (_success) { 
this.state = 3;
}else {
this.state = 12;
}if (true) break;

case 3:
this.state = 4;
// The display name is read from the content provider and stripped of any path, so the copy keeps
// the user-visible name.
_fn = web_app_2._basename(file_utils._getcontentcolumnvalue(web_app_2.mostCurrent.activityBA,"_display_name",_filename));
Common.LogImpl("5170459145",_fn,0);
Common.LogImpl("5170459147",web_app_2._pathsavetempfiles_1,Common.Colors.Blue);
if (true) break;

case 4:
this.state = 7;
// The temporary folder is made when missing, so File.Copy in state 10 has a target.
if ((File.Exists(web_app_2._pathsavetempfiles_1,""))==Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
Common.LogImpl("5170459150","not Exists folder",Common.Colors.Red);
File.MakeDir(web_app_2._folderpath_1,web_app_2._foldername_1);
 if (true) break;

case 7:
this.state = 10;
// Only logs that the folder exists; the copy runs in either case.
if (File.Exists(web_app_2._pathsavetempfiles_1,"")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
Common.LogImpl("5170459155"," Exists folder",Common.Colors.Green);
 if (true) break;

case 10:
this.state = 13;
// copy the chosen file into the temp folder and hand its provider uri to the callback
File.Copy(_dir,_filename,web_app_2._pathsavetempfiles_1,_fn);
_jo.RunMethod("SendResult",new Object[]{(Object)(starter._provider._getfileuri((web_app_2._foldername_1)+"/"+_fn)),_filepathcallback});
 if (true) break;

case 12:
this.state = 13;
// A failed or cancelled choice still answers the callback, with null.
_jo.RunMethod("SendResult",new Object[]{Common.Null,_filepathcallback});
 if (true) break;

case 13:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Builds the strip text as a state machine: states 1 to 11 may append a special last title, 13, 34
 * and 35 form the loop over the entries, and 22 to 36 size the views and scroll the strip.
 */
public static class ResumableSub_setDataSubBar extends BA.ResumableSub {
public ResumableSub_setDataSubBar(ir.ralnedex.borseamjad.web_app_2 parent,List _cats,String _special_last_title) {
this.parent = parent;
this._cats = _cats;
this._special_last_title = _special_last_title;
}
ir.ralnedex.borseamjad.web_app_2 parent;
List _cats;
String _special_last_title;
CSBuilder _cs_1 = null;
Map _cat = null;
String _title_cat = "";
float _ts_1 = 0f;
int _index_2 = 0;
long _id_cat = 0L;
float _wt_1 = 0f;
int _ht_1 = 0;
JavaObject _jo = null;
int step13;
int limit13;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs_1 = new CSBuilder();
_cs_1.Initialize();
if (true) break;

case 1:
this.state = 12;
// An empty special title skips the append; _setmydata_subbar always passes "", so that path is
// skipped there.
if ((_special_last_title).equals("") == false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 11;
if (_cats.getSize()>0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_cat = new Map();
// Only the last entry is compared, after both titles are turned into Persian digits.
_cat = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_cats.Get((int) (_cats.getSize()-1))));
_title_cat = BA.ObjectToString(_cat.Get((Object)("title")));
 if (true) break;

case 7:
this.state = 10;
// append the special title only when it differs from the last category
if (!mycode.toPersianDigits(web_app_2.mostCurrent.activityBA,_title_cat).equals(mycode.toPersianDigits(web_app_2.mostCurrent.activityBA,_special_last_title))) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// The appended entry gets the id -9 and its title already in Persian digits.
_cats.Add((Object)(Common.createMap(new Object[]{(Object)("id"),(Object)(-9),(Object)("title"),(Object)(mycode.toPersianDigits(web_app_2.mostCurrent.activityBA,_special_last_title))}).getObject()));
 if (true) break;

case 10:
this.state = 11;
 if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = 13;
// Text size 16 is used for both the titles and the glyph.
_ts_1 = (float) (16);
if (true) break;

case 13:
this.state = 22;
step13 = 1;
// The loop visits the indices 0 to size - 1; with an empty list the limit is -1, so the body never
// runs.
limit13 = (int) (_cats.getSize()-1);
_index_2 = (int) (0) ;
this.state = 34;
if (true) break;

case 34:
this.state = 22;
if ((step13 > 0 && _index_2 <= limit13) || (step13 < 0 && _index_2 >= limit13)) {
this.state = 15;
}if (true) break;

case 35:
this.state = 34;
_index_2 = _index_2 + step13;
if (true) break;

case 15:
this.state = 16;
_cat = new Map();
_cat = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_cats.Get(_index_2)));
_id_cat = BA.ObjectToLongNumber(_cat.Get((Object)("id")));
_title_cat = BA.ObjectToString(_cat.Get((Object)("title")));
_title_cat = mycode.toPersianDigits(web_app_2.mostCurrent.activityBA,_title_cat);
 if (true) break;

case 16:
this.state = 21;
// Every entry except the last is followed by a light-grey separator glyph.
if (_index_2<_cats.getSize()-1) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
// title followed by a separator glyph
_cs_1.Typeface((android.graphics.Typeface)(mycode._fontiransans_light.getObject())).Size((int) (_ts_1)).Color(Common.Colors.White).Append(BA.ObjectToCharSequence(_title_cat)).Pop().Pop().Append(BA.ObjectToCharSequence(" \t")).Typeface(TypefaceWrapper.getFONTAWESOME()).Size((int) (_ts_1)).Color(Common.Colors.LightGray).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf104)))).Pop().Pop().Append(BA.ObjectToCharSequence("  \t")).Pop().Pop();
 if (true) break;

case 20:
this.state = 21;
// The last entry is appended without a separator, and PopAll closes every open style.
_cs_1.Typeface((android.graphics.Typeface)(mycode._fontiransans_light.getObject())).Size((int) (_ts_1)).Color(Common.Colors.White).Append(BA.ObjectToCharSequence(_title_cat)).PopAll();
 if (true) break;

case 21:
this.state = 35;
 if (true) break;

case 22:
this.state = 23;
web_app_2.mostCurrent._lbl_0.setTextSize(_ts_1);
web_app_2.mostCurrent._lbl_1.setText(BA.ObjectToCharSequence(_cs_1.getObject()));
// Width is measured at size 17 rather than the 16 used for display, and height is the wrapped text
// height plus 1.7% of the screen height.
_wt_1 = mycode._textwidth_2(web_app_2.mostCurrent.activityBA,BA.ObjectToString(_cs_1),mycode._fontiransans_light,(float) (17));
_ht_1 = web_app_2._gettextheight_1((int) (_wt_1),_cs_1.getObject())+Common.PerYToCurrent((float) (1.7),web_app_2.mostCurrent.activityBA);
if (true) break;

case 23:
this.state = 26;
// Text narrower than the screen widens its label to the full width, so the right gravity lines the
// steps up at the right edge.
if (_wt_1<Common.PerXToCurrent((float) (100),web_app_2.mostCurrent.activityBA)) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
web_app_2.mostCurrent._lbl_1.setWidth(Common.PerXToCurrent((float) (100),web_app_2.mostCurrent.activityBA));
 if (true) break;

case 26:
this.state = 29;
// An empty list collapses the strip to zero height.
if (_cats.getSize()<1) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
_ht_1 = (int) (0);
 if (true) break;

case 29:
this.state = 30;
web_app_2.mostCurrent._lbl_1.setHeight(_ht_1);
web_app_2.mostCurrent._lbl_0.setHeight(_ht_1);
// Both labels and the strip get the same height, and the WebView is moved below it afterwards.
web_app_2.mostCurrent._sh_1.setHeight(_ht_1);
 if (true) break;

case 30:
this.state = 33;
if (web_app_2._scrolledonce == false) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
// the shadow below the bar is added only once
web_app_2._scrolledonce = Common.True;
mycode._addimageview(web_app_2.mostCurrent.activityBA,web_app_2.mostCurrent._activity.getObject(),web_app_2.mostCurrent._sh_1.getTop()+web_app_2.mostCurrent._sh_1.getHeight(),Common.DipToCurrent((int) (3)),"toolbar_shadow");
 if (true) break;

case 33:
this.state = -1;
// The WebView starts at the strip's bottom and fills the rest of the screen height.
web_app_2.mostCurrent.webView.setTop((int) (web_app_2.mostCurrent._sh_1.getTop()+web_app_2.mostCurrent._sh_1.getHeight()));
web_app_2.mostCurrent.webView.setHeight((int) (Common.PerYToCurrent((float) (100),web_app_2.mostCurrent.activityBA)-web_app_2.mostCurrent.webView.getTop()));
_jo = new JavaObject();
_jo = (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), web_app_2.mostCurrent._sh_1.getObject()));
// After a 500 ms pause, by which time the new sizes have been laid out, the strip is scrolled
// fully to the right, where its right-aligned text sits.
Common.Sleep(web_app_2.mostCurrent.activityBA,this,(int) (500));
this.state = 36;
return;
case 36:
this.state = -1;
// 66 = View.FOCUS_RIGHT
_jo.RunMethod("fullScroll",new Object[]{(Object)(66)});
 if (true) break;

            }
        }
    }
}
}

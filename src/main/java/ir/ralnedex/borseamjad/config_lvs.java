/*
 * Runs a screen where the user picks who a new session targets: either all users through a
 * checkbox, or a list of phone numbers plus one course. It then posts a submit request and, when
 * the reply is a positive id, opens the lvs activity. Android lifecycle calls are forwarded to a
 * process-wide BA object, which raises the static subs below by name; each sub reaches the live
 * instance through mostCurrent. The rows live in _items and are drawn by the _hlv_* callbacks.
 * _notifychanged_itemlist rebuilds _itemlist_selected and _course_id from those rows; btn_1 copies
 * the selection into the starter and calls _getorpostdata, and the volley callbacks handle the
 * reply.
 */
package ir.ralnedex.borseamjad;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import com.sylavio.activity.StartActivity2;
import com.sylavio.rv.Amir_RVAdapter;
import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rv.plugins.Amir_RVAdapterAnimator;
import com.sylavio.rv.plugins.Amir_RVItemAnimator;
import com.sylavio.rvplugin.AX_RVFastScroller;
import com.telvirix.appcompat.wrapper.AppCompatBaseWrapper;
import com.telvirix.appcompat.wrapper.CheckBoxWrapper;
import com.telvirix.appcompat.wrapper.MaterialEditTextWrapper;

import ir.mellalix.bottom.Mellalix_BottomDialog;
import ir.telvirix.volleyplus.JK_Request;
import ir.telvirix.volleyplus.JK_VolleyError;
import ir.telvirix.volleyplus.JK_VolleyPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can add menu items and raise events on it. Most state is
 * static so that subs invoked by name can reach the instance that is currently in front.
 */
public class config_lvs extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance in front. onCreate and onResume set it, and onPause clears it unless dontPause
	 * is set; every static sub dereferences it, so the subs assume an instance is active.
	 */
	public static config_lvs mostCurrent;
	/**
	 * Becomes true once WaitForLayout has run setup; onCreate resets it, so each new instance
	 * redoes setup.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; it is passed to that
	 * sub as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by later instances; all event
	 * dispatch goes through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance, so older copies of this screen do not stay open; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process BA as paused.
     */
    public static boolean dontPause;
    /**
     * Other screens can set this; activity_resume then finishes and restarts this activity once
     * and clears the flag.
     */
    public static boolean _should_restart = false;
    /**
     * The action tag "submit", set in _globals; it is the only case both the request builder and
     * the response handler switch on.
     */
    public static String _ac_submit = "";
    public static String _animationtype = "";
    public static int _animationduration = 0;
    public static int _color_page = 0;
    public static String _current_action = "";
    /**
     * Allows one silent retry after an auth failure; btn_1_click clears it for each new submit.
     */
    private static boolean _auth_retried = false;
    /**
     * _notifychanged_itemlist recomputes this from the course rows in _items, and it stays 0 when
     * there are none; it is sent as the cid parameter.
     */
    public static long _course_id = 0L;
    /**
     * False by default. When true, _notifyadded_course only replaces a row with the same id
     * instead of keeping one course row at the top.
     */
    public static boolean _isposible_multiselect_course = false;
    /**
     * Item kinds set in _globals: _t_phonenumber is 0 and _t_course is 1; _vt_justtext (0) and
     * _vt_checkbox (1) are view types.
     */
    public static int _t_course = 0;
    public static int _t_phonenumber = 0;
    public static int _vt_checkbox = 0;
    public static int _vt_justtext = 0;

	/**
	 * Caches whether an activity_keypress sub exists; null means it has not been checked yet.
	 */
	private  Boolean onKeySubExist = null;
    private  Boolean onKeyUpSubExist = null;

public Common __c = null;
public AppCompatBaseWrapper _appcompatwrapper = null;
public XmlLayoutBuilder _xmllayoutbuilder = null;
/**
 * _items holds the _model50 rows shown in the list. _itemlist_selected holds the target strings
 * derived from those rows, or the single all-users marker.
 */
public List _items = null;
public List _itemlist_selected = null;
public Amir_RecyclerView _hlv = null;
public Amir_RVAdapterAnimator _itemanimator = null;
public JK_VolleyPlus _volleyplus = null;
public _model50 _selectedmodel = null;
public IME _myime = null;
public PanelWrapper _panel = null;
public CheckBoxWrapper _cb_1 = null;
public LabelWrapper _fic_1 = null;
public MaterialEditTextWrapper _et_1 = null;
public ButtonWrapper _btn_1 = null;
public ButtonWrapper _btn_2 = null;
public StartActivity2 _startactivity2 = null;
public main _main = null;
public home _home = null;
public myarchive_match _myarchive_match = null;
public match_results _match_results = null;
public showmeeting _showmeeting = null;
public revenueuser_shareapp _revenueuser_shareapp = null;
public search_inposts _search_inposts = null;
public service_manage_wc _service_manage_wc = null;
public calculator _calculator = null;
public web_app_1 _web_app_1 = null;
public mediaplayer _mediaplayer = null;
public news _news = null;
public aboutus _aboutus = null;
public categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
public chart _chart = null;
public chatroom _chatroom = null;
public chatroomservice _chatroomservice = null;
public chatutils _chatutils = null;
public chatutils_lvs _chatutils_lvs = null;
public color_utils _color_utils = null;
public dateutils _dateutils = null;
public file_utils _file_utils = null;
public firebasemessaging _firebasemessaging = null;
public home_class _home_class = null;
public htmlshower_1 _htmlshower_1 = null;
public inapp_1 _inapp_1 = null;
public last_tahlil _last_tahlil = null;
public login_signup _login_signup = null;
public lvs _lvs = null;
public lvsservice _lvsservice = null;
public manage_watch_list_1 _manage_watch_list_1 = null;
public match _match = null;
public menu_calculator _menu_calculator = null;
public mip _mip = null;
public multipage_1 _multipage_1 = null;
public mwc _mwc = null;
public mycode _mycode = null;
public mycourses_instructor _mycourses_instructor = null;
public openlink_byclickonnotifi _openlink_byclickonnotifi = null;
public otherfeatures _otherfeatures = null;
public page_2 _page_2 = null;
public page_info_1 _page_info_1 = null;
public qhavanin_bazaarsarmaieh _qhavanin_bazaarsarmaieh = null;
public request_withdrawsavingcontest _request_withdrawsavingcontest = null;
public service_manage_purchases _service_manage_purchases = null;
public service_manage_tutor _service_manage_tutor = null;
public service_synclastiditemsofcat _service_synclastiditemsofcat = null;
public service_tse _service_tse = null;
public setting _setting = null;
public showcontentpost _showcontentpost = null;
public starter _starter = null;
public subcategoriesorposts _subcategoriesorposts = null;
public timer_verifitioncode _timer_verifitioncode = null;
public utils_db _utils_db = null;
public utils_direction _utils_direction = null;
public utils_fileprovider _utils_fileprovider = null;
public utils_home_class _utils_home_class = null;
public utils_image _utils_image = null;
public utils_user _utils_user = null;
public web_app_2 _web_app_2 = null;
public website_shower _website_shower = null;
public wutils _wutils = null;
public dbutils _dbutils = null;
public httputils2service _httputils2service = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds the BA and sets the device scale; later
		// instances instead finish a previous instance that paused without finishing.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.config_lvs");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (config_lvs).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout unpauses it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the weak reference to the previous instance's activity BA; afterFirstLayout
        // installs a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is passed to the starter helper, and it is posted here after 5 ms only when that call
        // returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5L);
	}
	// Polls until the root layout has a size, then finishes the activity setup.
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet, so the check is repeated
			// every 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5L);
				return;
			}
			// Fixes the layout params at the measured pixel size before the views are built.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, runs the globals, then raises activity_create followed
	 * by activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; in that case
        // this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.config_lvs");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.config_lvs", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: process globals run first, then _globals allocates the view wrappers that
        // _activity_create uses. Without _globals those fields would still be null.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (config_lvs) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current during activity_create, this one stops before the
		// resume step.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (config_lvs) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu by reflection, so items added during create are shown.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items marked
				        // for the bar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick instead of the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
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
	public void onWindowFocusChanged(boolean hasFocus){
		super.onWindowFocusChanged(hasFocus);
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	/**
	 * Raises "<eventname>_click" with the item's title as the sender, and always consumes the
	 * click.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Class handed to StartActivity, for example when activity_resume restarts this screen.
     */
    public static Class<?> getObject() {
		return config_lvs.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from the sub consumes the key. A false result on Back finishes the
		 * activity. For example, with Back, _activity_keypress calls Finish and returns False, so
		 * this method also calls finish() and returns true.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
			    return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}

	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open message box before the screen pauses.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (config_lvs) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (config_lvs) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		// During the first create activityBA is still null, so the resume event comes from
		// afterFirstLayout; otherwise it is posted through ResumeMessage.
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still current
     * when the message runs. The second check covers a change of current instance in between.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            config_lvs current = mostCurrent;
            if (current == null || current != activity.get())
                return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (config_lvs) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        // Raises the "globals" sub, which is _globals below.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}

	}

/**
 * Calls initializeProcessGlobals on the package's main class by reflection; any failure is wrapped
 * in a RuntimeException and stops setup.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
       }
/**
 * One list row: id is the lookup key, text_1 the shown text, ItemType phone or course, and vt the
 * view type. Initialize sets empty strings and zeros and marks the row initialized, and the
 * lookups skip rows that are not initialized.
 */
public static class _model50{
public boolean IsInitialized;
public int ItemType;
public String id;
public String text_1;
public int vt;
public void Initialize() {
IsInitialized = true;
id = "";
text_1 = "";
ItemType = 0;
vt = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Builds the screen in a fixed order. _addinputviews must come before _addrecyclerview, because
 * the list's top is placed at the panel's bottom. _items is initialized before the adapter asks
 * for its count, and volley is initialized before any button can send a request.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._mycode.setSystemBarsColor(mostCurrent.activityBA,_color_page);
mostCurrent._mycode._createtoolbar(mostCurrent.activityBA,mostCurrent._activity,"\u067e\u06cc\u06a9\u0631\u0628\u0646\u062f\u06cc \u062c\u0644\u0633\u0647 "+mostCurrent._starter._lasttitle_lvs,_color_page,"ic_settings_outline_24");
mostCurrent._activity.setColor(mostCurrent._mycode._bgcolor_page);
mostCurrent._myime.Initialize("IME1");
_addinputviews();
mostCurrent._items.Initialize();
mostCurrent._itemlist_selected.Initialize();
_addrecyclerview();
_addbutton_1();
_addbutton_2();
mostCurrent._volleyplus.Initialize(processBA,"Volley");
return "";
}
/**
 * Back finishes the activity and returns False, which runDirectly treats as not consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) {
mostCurrent._activity.Finish();
 };
return Common.False;
}
/**
 * The starter may take over the resume. A pending restart finishes this instance and starts a
 * fresh one; otherwise btn_1 is re-enabled, because a submit disables it.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._starter._handle_activity(mostCurrent._activity)) {
return "";
 };
if (_should_restart) {
_should_restart = Common.False;
mostCurrent._activity.Finish();
Common.StartActivity(processBA,getObject());
return "";
 };
mostCurrent._btn_1.setEnabled(Common.True);
return "";
}
/**
 * Left half of a bottom strip: x 0, y at 91% of height, 50% wide and 9% high. On a 1080x1920 area
 * this is roughly 540x173 px, starting near y 1747.
 */
public static String  _addbutton_1() throws Exception{
mostCurrent._btn_1.Initialize(mostCurrent.activityBA,"btn_1");
mostCurrent._activity.AddView((View)(mostCurrent._btn_1.getObject()),(int) (0),Common.PerYToCurrent((float) (91),mostCurrent.activityBA),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._btn_1.setColor(mostCurrent._mycode._red_color);
mostCurrent._btn_1.setTypeface(mostCurrent._mycode._fontiransans_medium.getObject());
mostCurrent._btn_1.setTextSize((float) (20));
mostCurrent._btn_1.setTextColor(Common.Colors.White);
mostCurrent._btn_1.setGravity(Common.Gravity.CENTER);
mostCurrent._btn_1.setText(BA.ObjectToCharSequence("\u062b\u0628\u062a \u0648 \u0648\u0631\u0648\u062f"));
return "";
}
/**
 * Right half of the same bottom strip, starting at 50% of the width.
 */
public static String  _addbutton_2() throws Exception{
mostCurrent._btn_2.Initialize(mostCurrent.activityBA,"btn_2");
mostCurrent._activity.AddView((View)(mostCurrent._btn_2.getObject()),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (91),mostCurrent.activityBA),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._btn_2.setColor(_color_page);
mostCurrent._btn_2.setTypeface(mostCurrent._mycode._fontiransans_medium.getObject());
mostCurrent._btn_2.setTextSize((float) (20));
mostCurrent._btn_2.setTextColor(Common.Colors.White);
mostCurrent._btn_2.setGravity(Common.Gravity.CENTER);
mostCurrent._btn_2.setText(BA.ObjectToCharSequence("\u0627\u0641\u0632\u0648\u062f\u0646 \u062f\u0648\u0631\u0647"));
return "";
}
/**
 * Builds the top panel under the action bar: the all-users checkbox, then the add icon and the
 * phone field on the next row. The panel is added with height 0 and sized at the end from its
 * children.
 */
public static String  _addinputviews() throws Exception{
int _ysp = 0;
int _xsp = 0;
mostCurrent._panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((View)(mostCurrent._panel.getObject()),(int) (0),mostCurrent._mycode._height_actionbar,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
mostCurrent._cb_1.Initialize(mostCurrent.activityBA,"cb_1");
mostCurrent._panel.AddView((View)(mostCurrent._cb_1.getObject()),Common.PerXToCurrent((float) (7),mostCurrent.activityBA),Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (86),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._cb_1.setText(BA.ObjectToCharSequence("\u0647\u0645\u0647 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 (\u0647\u062f\u0641)"));
mostCurrent._cb_1.setTextColor(Common.Colors.DarkGray);
mostCurrent._cb_1.setTypeface(mostCurrent._mycode._fontiransans_medium.getObject());
mostCurrent._cb_1.setGravity(Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT);
// Vertical position just below the checkbox.
_ysp = (int) (mostCurrent._cb_1.getTop()+mostCurrent._cb_1.getHeight());
mostCurrent._fic_1.Initialize(mostCurrent.activityBA,"fic_1");
mostCurrent._panel.AddView((View)(mostCurrent._fic_1.getObject()),mostCurrent._cb_1.getLeft(),(int) (_ysp+Common.PerYToCurrent((float) (1.6),mostCurrent.activityBA)),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerYToCurrent((float) (8.5),mostCurrent.activityBA));
mostCurrent._fic_1.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._fic_1.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (57670)))));
mostCurrent._fic_1.setGravity(Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT);
mostCurrent._fic_1.setTextColor((int) (-14704640));
mostCurrent._mycode.setViewRipple(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._fic_1.getObject())),Common.False);
mostCurrent._mycode._fittexttowidthoflabel_ifwidthoftextgreaterthanwidthoflabel(mostCurrent.activityBA,mostCurrent._fic_1);
// Horizontal position just right of the add icon.
_xsp = (int) (mostCurrent._fic_1.getLeft()+mostCurrent._fic_1.getWidth());
mostCurrent._et_1.Initialize(mostCurrent.activityBA,"et_1");
// Added with width -1 for now; the next line sets the real width.
mostCurrent._panel.AddView((View)(mostCurrent._et_1.getObject()),(int) (_xsp+Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),mostCurrent._fic_1.getTop(),(int) (-1),mostCurrent._fic_1.getHeight());
// Width is the panel width minus the field's left edge and the icon's left edge, so the right
// margin matches the icon's left margin. Example: a 1080 px panel, icon at 75 px and 129 px wide,
// field left at 204 + 32 = 236, width 1080 - 236 - 75 = 769, right edge at 1005.
mostCurrent._et_1.setWidth((int) (mostCurrent._panel.getWidth()-mostCurrent._et_1.getLeft()-mostCurrent._fic_1.getLeft()));
mostCurrent._et_1.setHint("09********");
mostCurrent._et_1.setTextSize((float) (17));
mostCurrent._et_1.setHintColor((int) (-6776680));
mostCurrent._et_1.setTextColor(Common.Colors.DarkGray);
mostCurrent._et_1.setTypeface(mostCurrent._mycode._fontiransans_medium.getObject());
mostCurrent._et_1.setGravity(Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT);
mostCurrent._et_1.setSingleLine(Common.True);
mostCurrent._et_1.setForceDoneButton(Common.True);
// Input type 3 is InputType.TYPE_CLASS_PHONE.
mostCurrent._et_1.setInputType((int) (3));
// Height is the field's bottom plus the checkbox's top offset, reused as a bottom margin, plus 1%
// of the height.
mostCurrent._panel.setHeight((int) (mostCurrent._et_1.getTop()+mostCurrent._et_1.getHeight()+mostCurrent._cb_1.getTop()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
return "";
}
public static String  _back_actionbar_click() throws Exception{
// Toolbar back closes the screen.
mostCurrent._activity.Finish();
return "";
}
/**
 * Positive button of the delete dialog. It removes the row saved by _hlv_onitemclick, rebuilds the
 * selection and course id, and refreshes the list.
 */
public static String  _bd_verify_delete_1_onpositive() throws Exception{
if (mostCurrent._selectedmodel!= null && mostCurrent._selectedmodel.IsInitialized) {
mostCurrent._items.RemoveAt(mostCurrent._items.IndexOf((Object)(mostCurrent._selectedmodel)));
_notifychanged_itemlist();
 };
mostCurrent._hlv.getAdapter2().NotifyDataSetChanged();
return "";
}
/**
 * Needs either the all-users box checked or at least one target. The button stays disabled until a
 * response, an error or a resume re-enables it.
 */
public static String  _btn_1_click() throws Exception{
mostCurrent._myime.HideKeyboard(mostCurrent.activityBA);
if (mostCurrent._cb_1.getChecked()==Common.False && mostCurrent._itemlist_selected.getSize()==0) {
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycode.buildLightFontText(mostCurrent.activityBA,"\u0647\u06cc\u0686 \u06a9\u0627\u0631\u0628\u0631 \u0647\u062f\u0641\u06cc \u062a\u0639\u06cc\u06cc\u0646 \u0646\u0634\u062f\u0647.").getObject()),Common.False);
return "";
 };
mostCurrent._btn_1.setEnabled(Common.False);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycode.buildLightFontText(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f").getObject()));
// With all users checked, the selection is replaced by the single "all_users" marker. The next
// _notifychanged_itemlist rebuilds it from _items.
if (mostCurrent._cb_1.getChecked()) {
mostCurrent._itemlist_selected.Clear();
mostCurrent._itemlist_selected.Add((Object)("all_users"));
 };
// Copies the targets into a list held by the starter so that other screens can read them.
mostCurrent._starter._listtargets_lvs_1.Clear();
mostCurrent._starter._listtargets_lvs_1.AddAll(mostCurrent._itemlist_selected);
_auth_retried = false;
_getorpostdata(_ac_submit,Common.True);
return "";
}
/**
 * Opens the instructor courses screen and sets its _should_restart flag.
 */
public static String  _btn_2_click() throws Exception{
mostCurrent._myime.HideKeyboard(mostCurrent.activityBA);
mostCurrent._mycourses_instructor._should_restart = Common.True;
Common.StartActivity(processBA,mostCurrent._mycourses_instructor.getObject());
return "";
}
public static String  _cb_1_checkedchange(boolean _checked) throws Exception{
// The list is hidden while all users are targeted.
mostCurrent._hlv.setVisible(Common.Not(_checked));
return "";
}
public static boolean  _checkalready_exists_item(Object _idd) throws Exception{
// True when some row's id equals the string form of the argument.
return _getindex_itemlist_1(_idd)>-1;
}
public static String  _et_1_enterpressed() throws Exception{
// The keyboard's done key adds the number just as tapping the icon does.
_fic_1_click();
return "";
}
/**
 * Adds the typed phone number as a row unless all users is checked, the field is empty or the
 * number fails validation. The validation sub shows its own toast. A valid number already in the
 * list adds nothing, but the field is still cleared.
 */
public static String  _fic_1_click() throws Exception{
_model50 _model = null;
mostCurrent._myime.HideKeyboard(mostCurrent.activityBA);
if (mostCurrent._cb_1.getChecked()) {
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycode.buildLightFontText(mostCurrent.activityBA,"\u0627\u0628\u062a\u062f\u0627 \u06af\u0632\u06cc\u0646\u0647 \u0647\u0645\u0647 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0631\u0627 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f.").getObject()),Common.False);
return "";
 };
if (mostCurrent._et_1.getText().equals("")) {
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycode.buildLightFontText(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0641\u06cc\u0644\u062f \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f").getObject()),Common.False);
return "";
 };
if (!mostCurrent._mycode._isvalidphonenumber_withmyrules_andshowtoast(mostCurrent.activityBA,(EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (EditText)(mostCurrent._et_1.getObject()))))
 {return "";}
;
if (_checkalready_exists_item((Object)(mostCurrent._et_1.getText().trim()))==Common.False) {
_model = new _model50();
_model.Initialize();
_model.vt = _vt_justtext;
_model.ItemType = _t_phonenumber;
// Id and text both come from _getstring_nospace of the raw input.
_model.id = mostCurrent._mycode._getstring_nospace(mostCurrent.activityBA,mostCurrent._et_1.getText());
_model.text_1 = mostCurrent._mycode._getstring_nospace(mostCurrent.activityBA,mostCurrent._et_1.getText());
mostCurrent._items.Add((Object)(_model));
_notifychanged_itemlist();
mostCurrent._hlv.getAdapter2().NotifyDataSetChanged();
 };
mostCurrent._et_1.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Linear scan for the first initialized row whose id matches, returning -1 when none matches. On
 * an empty list the limit is -1 and the loop does not run.
 */
public static int  _getindex_itemlist_1(Object _idd) throws Exception{
int _i = 0;
_model50 _item = null;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._items.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_item = (_model50)(_getitems().Get(_i));
if (_item!= null && _item.IsInitialized && _item.id.equals(BA.ObjectToString(_idd))) {
return _i;
 };
 }
};
return (int) (-1);
}
/**
 * Same scan, but compares ItemType numerically, so it finds the first row of a kind.
 */
public static int  _getindex_itemlist_itemtype(Object _t_item) throws Exception{
int _i = 0;
_model50 _item = null;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._items.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_item = (_model50)(_getitems().Get(_i));
if (_item!= null && _item.IsInitialized && _item.ItemType==BA.ObjectToNumber(_t_item)) {
return _i;
 };
 }
};
return (int) (-1);
}
public static List  _getitems() throws Exception{
return mostCurrent._items;
}
/**
 * Records the action, optionally shows a non-cancelable progress dialog, and queues a POST for the
 * submit action; other actions queue nothing. The tag carries the action to the volley callbacks.
 */
public static String  _getorpostdata(String _ac,boolean _use_progresshow) throws Exception{
JK_Request _volleyrequest = null;
String _todaydate = "";
_current_action = _ac;
if (_use_progresshow) {
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycode.buildLightFontText(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f.").getObject()),Common.False);
 };
switch (BA.switchObjectToInt(_ac,_ac_submit)) {
case 0: {
_volleyrequest = new JK_Request();
_volleyrequest = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,"http://meetings.example:82/lvs/php/manage_meetings.php");
_volleyrequest.SetTag((Object)(_ac));
// DateTime's date format is a shared setting, so this also changes the format of later
// DateTime.Date calls elsewhere.
DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_todaydate = DateTime.Date(DateTime.getNow());
// Sends status and time_status as 0, an empty description, the cached user id, the current
// date-time as start_date, and _course_id as cid (0 when no course row exists).
_volleyrequest.SetParams(Common.createMap((Object[])(new Object[]{(Object)("ac"),(Object)("submit"),(Object)("title"),(Object)(mostCurrent._starter._lasttitle_lvs),(Object)("description"),(Object)(""),(Object)("status"),(Object)(0),(Object)("uid"),(Object)(mostCurrent._mycode.getCachedUserId(mostCurrent.activityBA)),(Object)("time_status"),(Object)(0),(Object)("start_date"),(Object)(_todaydate),(Object)("cid"),(Object)(_course_id)})));
_volleyrequest.SetRetryPolicy((int) (20000),(int) (0),(float) (1));
_volleyrequest.SetShouldCache(Common.False);
mostCurrent._volleyplus.RequestQueue(_volleyrequest);
 break; }
}
;
return "";
}
/**
 * Runs for every new instance before activity_create. It allocates fresh wrappers and lists, so
 * the rows do not survive a restart, and it resets the shared constants and _course_id.
 */
public static String  _globals() throws Exception{
mostCurrent._appcompatwrapper = new AppCompatBaseWrapper();
mostCurrent._xmllayoutbuilder = new XmlLayoutBuilder();
_color_page = mostCurrent._mycode._color_page;
mostCurrent._items = new List();
mostCurrent._itemlist_selected = new List();
mostCurrent._hlv = new Amir_RecyclerView();
mostCurrent._itemanimator = new Amir_RVAdapterAnimator();
_animationtype = "Alpha";
_animationduration = (int) (700);
mostCurrent._volleyplus = new JK_VolleyPlus();
mostCurrent._selectedmodel = (_model50) (Common.Null);
mostCurrent._myime = new IME();
mostCurrent._panel = new PanelWrapper();
mostCurrent._cb_1 = new CheckBoxWrapper();
mostCurrent._fic_1 = new LabelWrapper();
mostCurrent._et_1 = new MaterialEditTextWrapper();
mostCurrent._btn_1 = new ButtonWrapper();
mostCurrent._btn_2 = new ButtonWrapper();
_vt_justtext = (int) (0);
_vt_checkbox = (int) (1);
_t_phonenumber = (int) (0);
_t_course = (int) (1);
_current_action = "";
_ac_submit = "submit";
_course_id = 0L;
_isposible_multiselect_course = false;
return "";
}
public static int  _hlv_getitemcount() throws Exception{
return _getitems().getSize();
}
public static int  _hlv_getitemviewtype(int _position) throws Exception{
// The view type of the row comes from its vt field.
return ((_model50)(_getitems().Get(_position))).vt;
}
/**
 * Expects the label created by _hlv_oncreateviewholder at child index 0. Digits are converted to
 * Persian only for display, and the row height follows the label.
 */
public static String  _hlv_onbindviewholder(PanelWrapper _itemview,int _position) throws Exception{
_model50 _item = null;
LabelWrapper _holder = null;
_item = (_model50)(_getitems().Get(_position));
_holder = new LabelWrapper();
_holder = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itemview.GetView((int) (0)).getObject()));
_holder.setText(BA.ObjectToCharSequence(mostCurrent._mycode.toPersianDigits(mostCurrent.activityBA,_item.text_1)));
_itemview.setColor(Common.Colors.LightGray);
_itemview.setHeight(_holder.getHeight());
return "";
}
/**
 * Puts one label at child index 0, the index that the bind callback reads.
 */
public static String  _hlv_oncreateviewholder(PanelWrapper _itemview,int _viewtype) throws Exception{
LabelWrapper _holder = null;
_holder = new LabelWrapper();
_holder.Initialize(mostCurrent.activityBA,"");
_itemview.AddView((View)(_holder.getObject()),Common.PerXToCurrent((float) (7),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (86),mostCurrent.activityBA),Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_holder.setTextColor(Common.Colors.Black);
_holder.setSingleLine(Common.True);
_holder.setEllipsize("END");
_holder.setTextSize((float) (16));
_holder.setTypeface(mostCurrent._mycode._fontiransans_medium.getObject());
_holder.setGravity(Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.LEFT));
return "";
}
/**
 * Saves the tapped row for the dialog's positive callback. The "bd_verify_delete_1" event prefix
 * routes that button to _bd_verify_delete_1_onpositive.
 */
public static String  _hlv_onitemclick(PanelWrapper _itemview,int _position) throws Exception{
_model50 _item = null;
_item = (_model50)(_getitems().Get(_position));
mostCurrent._selectedmodel = _item;
// Items without text cannot be deleted.
if (!_item.text_1.equals("")) {
new Mellalix_BottomDialog().Initialize(mostCurrent.activityBA,"bd_verify_delete_1").Title(BA.ObjectToCharSequence("\u062d\u0630\u0641")).Content(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0627\u0632 \u062d\u0630\u0641 \u0622\u06cc\u062a\u0645 \u0632\u06cc\u0631 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f\n"+_item.text_1)).PositiveText(BA.ObjectToCharSequence("\u0628\u0644\u0647")).NegativeText(BA.ObjectToCharSequence("\u062e\u06cc\u0631")).Cancelable(Common.True).Icon((Drawable)(mostCurrent._mycode._icon_bd(mostCurrent.activityBA))).SetGravity((int) (0)).SetTypeface(mostCurrent._mycode._fontiransans_light).PositiveBackgroundColor(mostCurrent._mycode._color_page).Show();
 };
return "";
}
public static String  _hlv_onloadanimation(PanelWrapper _itemview,int _position) throws Exception{
mostCurrent._mycode._apply_animation_lv(mostCurrent.activityBA,_animationtype,mostCurrent._itemanimator,_itemview,_position);
return "";
}
/**
 * Places the list between the panel's bottom and the button strip. Its "HLV" adapter event prefix
 * routes the _hlv_* callbacks. Example: with a height of 1920 and a panel ending at 400, the
 * height is 1920 - 400 - 173, about 1347 px.
 */
public static String  _addrecyclerview() throws Exception{
Amir_RVItemAnimator _recyanim = null;
int _toppaneltop = 0;
Amir_RVAdapter _rvadapt = null;
AX_RVFastScroller _fastscroller = null;
mostCurrent._hlv.SetRecyclerViewStyle(mostCurrent.activityBA,"VerticalScrollbarRecyclerView");
mostCurrent._hlv.Initializer(mostCurrent.activityBA,"HLV").ListView().Vertical().ForceRTL(Common.True).Build();
_toppaneltop = (int) (mostCurrent._panel.getTop()+mostCurrent._panel.getHeight());
mostCurrent._activity.AddView((View)(mostCurrent._hlv.getObject()),(int) (0),_toppaneltop,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_toppaneltop-Common.PerYToCurrent((float) (9),mostCurrent.activityBA)));
mostCurrent._mycode.setViewElevation(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._hlv.getObject())),(float) (0));
mostCurrent._hlv.BringToFront();
_recyanim = new Amir_RVItemAnimator();
mostCurrent._hlv.setItemAnimator(_recyanim.Initialize(mostCurrent._mycode._getanimationtype(mostCurrent.activityBA,_animationtype)));
// Add and remove durations are set only when an item animator was installed.
if (mostCurrent._hlv.getItemAnimator()!= null) {
mostCurrent._hlv.getItemAnimatorManager().setAddDuration(_animationduration);
mostCurrent._hlv.getItemAnimatorManager().setRemoveDuration(_animationduration);
 };
mostCurrent._itemanimator.Initialize();
mostCurrent._itemanimator.setDuration(_animationduration);
mostCurrent._itemanimator.setStartPosition((int) (1));
mostCurrent._hlv.DividerHorizontal().Color((int) (-1250068)).Margin(Common.DipToCurrent((int) (10))).Size(Common.DipToCurrent((int) (1))).Build();
_rvadapt = new Amir_RVAdapter();
_rvadapt.Initialize(processBA,"HLV",_rvadapt.LOOP_NEVER);
_rvadapt.Ripple().Overlay(Common.True).DelayClick(Common.True).Alpha((float) (0.2)).Duration((int) (100)).Hover(Common.True).RoundedCorners((int) (0)).FadeDuration((int) (150)).Persistent(Common.False).Color(_color_page).Build();
mostCurrent._hlv.setAdapter((RecyclerView.Adapter)(_rvadapt.getObject()));
mostCurrent._hlv.setMotionEventSplitting(Common.False);
mostCurrent._hlv.ScrollToEndListener(Common.True);
_fastscroller = new AX_RVFastScroller();
_fastscroller.Initialize(processBA,"FastScroller",mostCurrent._hlv.getObject(),(int) (500),(Drawable)(Common.Null));
_fastscroller.setThumbInactiveColor(Common.Colors.LightGray);
_fastscroller.setThumbActiveColor(mostCurrent._mycode._color_page);
_fastscroller.setPopupBackgroundColor(mostCurrent._mycode._red_color);
_fastscroller.setPopupTextColor(Common.Colors.White);
_fastscroller.setPopupTextTypeface(mostCurrent._mycode._fontiransans_medium.getObject());
return "";
}
/**
 * Ignores rows that are not initialized. In multiselect mode it only replaces an existing row with
 * the same id, so new ids are not added. Otherwise it removes the first course row and inserts
 * this one at index 0: for example, [phone A, course 5] plus course 7 becomes [course 7, phone A].
 */
public static String  _notifyadded_course(_model50 _course_item) throws Exception{
int _indx = 0;
List _ls = null;
if (Common.Not(_course_item.IsInitialized)) {
return "";};
if (_isposible_multiselect_course) {
if (_checkalready_exists_item((Object)(_course_item.id))) {
_indx = _getindex_itemlist_1((Object)(_course_item.id));
if (_indx>-1) {
_course_item.vt = _vt_justtext;
_course_item.ItemType = _t_course;
mostCurrent._items.Set(_indx,(Object)(_course_item));
 };
_notifychanged_itemlist();
mostCurrent._hlv.getAdapter2().NotifyDataSetChanged();
 };
 }else {
if (_getindex_itemlist_itemtype((Object)(_t_course))>-1) {
_indx = _getindex_itemlist_itemtype((Object)(_t_course));
if (_indx>-1) {
mostCurrent._items.RemoveAt(_indx);};
 };
_course_item.vt = _vt_justtext;
_course_item.ItemType = _t_course;
_ls = new List();
_ls.Initialize();
_ls.Clear();
_ls.Add((Object)(_course_item));
mostCurrent._items.AddAllAt((int) (0),_ls);
_notifychanged_itemlist();
mostCurrent._hlv.getAdapter2().NotifyDataSetChanged();
 };
return "";
}
/**
 * Rebuilds the selection from scratch: course rows give a prefixed id and set _course_id, so the
 * last course row wins; phone rows give their id; other kinds are skipped. Example: [course 7,
 * phone P] gives _course_id 7 and [prefix+"7", P].
 */
public static String  _notifychanged_itemlist() throws Exception{
int _i = 0;
_model50 _item = null;
String _item_import = "";
mostCurrent._itemlist_selected.Clear();
_course_id = 0L;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._items.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_item = (_model50)(mostCurrent._items.Get(_i));
// Courses are sent with the course prefix, phone numbers as they are.
if (_item.ItemType==_t_course) {
_course_id = (long) BA.ObjectToNumber(_item.id);
_item_import = mostCurrent._mycode._prefix_id_course+_item.id;
}else
{
if (_item.ItemType==_t_phonenumber) {
_item_import = _item.id;}
else {
_item_import = "";};};
if (Common.Not(_item_import.equals(""))) {
mostCurrent._itemlist_selected.Add((Object)(_item_import));};
 }
};
return "";
}
public static String  _process_globals() throws Exception{
// Process-wide flags are reset once per process.
_should_restart = Common.False;
return "";
}
/**
 * Logs the error. An auth failure is retried once, and the dialog from the first try stays open;
 * any other error, or a second failure, hides progress, re-enables btn_1 and shows the error
 * dialog.
 */
public static String  _volley_onerrorresponse(JK_VolleyError _error,Object _tag) throws Exception{
String _action = "";
_action = BA.ObjectToString(_tag);
mostCurrent._mycode._log_1(mostCurrent.activityBA,BA.ObjectToString(_error));
// An auth failure is retried once without the progress dialog.
if (_error.getToString().equals("com.android.volley.error.AuthFailureError") && !_auth_retried) {
_auth_retried = true;
_getorpostdata(_action,Common.False);
return "";
 };
Common.ProgressDialogHide();
mostCurrent._btn_1.setEnabled(Common.True);
BA.switchObjectToInt(_action,_ac_submit);
mostCurrent._mycode._show_bd_error_response(mostCurrent.activityBA);
return "";
}
/**
 * Hides progress and handles the submit reply. A reply containing "Error_1" in any case shows a
 * toast and re-enables the button. Other non-numeric replies leave btn_1 disabled until a resume.
 * Any exception is logged and shows a connection error dialog.
 */
public static String  _volley_onresponse(String _response,Object _tag) throws Exception{
long _id = 0L;
try {
mostCurrent._mycode._log_1(mostCurrent.activityBA,"Response: "+_response);
Common.ProgressDialogHide();
switch (BA.switchObjectToInt(BA.ObjectToString(_tag),_ac_submit)) {
case 0: {
if (_response.toLowerCase().contains("Error_1".toLowerCase())) {
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycode.buildLightFontText(mostCurrent.activityBA,"\u0639\u0645\u0644\u06cc\u0627\u062a \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f.").getObject()),Common.False);
mostCurrent._btn_1.setEnabled(Common.True);
return "";
 };
// A positive number is the id of the created meeting.
if (Common.IsNumber(_response) && (double)(Double.parseDouble(_response))>0) {
// The cast truncates, so "42.9" gives 42, while "0" and "-3" skip this branch.
_id = (long)(Double.parseDouble(_response));
mostCurrent._starter._socketidto_lvs = BA.NumberToString(_id);
// The lvs screen gets this user as creator, and its _should_restart flag is set before it starts.
mostCurrent._lvs._agents_uids = Common.createMap((Object[])(new Object[]{(Object)("creator"),(Object)(mostCurrent._mycode.getCachedUserId(mostCurrent.activityBA))}));
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycode.buildLightFontText(mostCurrent.activityBA,"\u062f\u0631\u062d\u0627\u0644 \u0647\u062f\u0627\u06cc\u062a \u0628\u0647 \u062c\u0644\u0633\u0647 ...").getObject()));
mostCurrent._lvs._should_restart = Common.True;
Common.StartActivity(processBA,mostCurrent._lvs.getObject());
 };
 break; }
}
;
 }
       catch (Exception e29) {
			processBA.setLastException(e29);
mostCurrent._mycode._log_1(mostCurrent.activityBA,BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
mostCurrent._mycode._show_bd_connection_error(mostCurrent.activityBA);
 };
return "";
}
/**
 * Pausing needs no extra handling here.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
}

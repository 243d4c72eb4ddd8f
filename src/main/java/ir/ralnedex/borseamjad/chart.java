/*
 * Shows a screen that downloads a spreadsheet from a URL stored in the app's asset settings,
 * parses its first sheet into chart series, and lists one line chart per series in a vertical
 * recycler view under a horizontal strip of pill-shaped labels. The Android lifecycle methods at
 * the top drive the BA runtime: onCreate waits for the first layout, then afterFirstLayout raises
 * globals, activity_create and activity_resume, which the static underscore methods handle.
 * _activity_create builds the views and queues the download. The volley callbacks then call
 * _loadchartdata, which fills _chartlists[_listindex], and the recycler callbacks read that list
 * and draw each chart through _fillchart. Most state lives in static fields or on mostCurrent, so
 * the handlers depend on an instance being current.
 */
package ir.ralnedex.borseamjad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.object.JavaObject;

import com.sylavio.activity.StartActivity2;
import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rv.plugins.Amir_RVAdapterAnimator;
import com.sylavio.rv.plugins.Amir_RVItemAnimator;

import ir.telvirix.volleyplus.JK_VolleyPlus;
import ir.sparhamahmadi.utils.langdetet.LanguageDetector;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class chart extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance whose events are live. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set, so static handlers that dereference it need a current instance.
	 */
	public static chart mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width for the current layout. Each
	 * onCreate resets it to false so the wait starts again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised, which receives it as
	 * its firstTime argument; afterFirstLayout clears it right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime shared by every instance of this screen. The first onCreate creates it,
	 * and no shown code replaces it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to layout. It stays null until afterFirstLayout runs, and
	 * onResume uses that null to recognise a create still waiting for layout.
	 */
	BA activityBA;
        ActivityWrapper _activity;
    /**
     * Filled by addMenuItem. While it is null, onCreateOptionsMenu returns false and no menu is
     * shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Held weakly so a paused instance can still be collected. onPause sets it when the activity
     * is not finishing, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the process marked active and
     * leaves mostCurrent in place.
     */
    public static boolean dontPause;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process creates the shared runtime, registers this class's
		// subs and records the display density used for scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.chart");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (chart).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout has raised activity_create and
        // clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the old instance's activity runtime so nothing reaches it before afterFirstLayout
        // stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is posted here only when startFromActivity returns true; otherwise this method does
        // not schedule it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the content layout has been measured, then runs afterFirstLayout once
	 * on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of zero means the layout has not been measured yet, so the check is posted
			// again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, replacing the sizes they were
			// given when setContentView attached the layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call so any other queued run returns at once instead of running
			// create twice.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds this instance's runtime and raises, in order, the process globals, the module
	 * globals, activity_create and activity_resume.
	 */
	private void afterFirstLayout() {
        // Another onCreate may have made a newer instance current while this one waited for
        // layout; this stale one then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.chart");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter before any view of this instance is created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises its own SHELL and CREATE events first and then rebinds _activity to
        // the new runtime.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.chart", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must exist before _globals creates the view objects that activity_create
        // uses.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (chart) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can lead to a newer instance becoming current; in that case no resume is
		// raised from here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (chart) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection so items added during activity_create
        // appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
try {
                android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

		/**
		 * Items are shown in the order they were added when onCreateOptionsMenu builds the menu.
		 */
		public void addMenuItem(B4AMenuItem item) {
			if (menuItems == null)
				menuItems = new ArrayList<B4AMenuItem>();
			menuItems.add(item);
		}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
try {
            // The action bar home button is enabled only when a handler sub for its click exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
// A hook that returns true has built the menu itself, so the menuItems list is skipped.
boolean res = processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu});
	        if (res)
                return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, placing the item on the
				        // action bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased, so an item named Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick; every other item goes to the superclass.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored and true is always returned, so the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler sub exists, avoiding the call on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises <eventName>_click with the item title as the sender and reports the click as handled.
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
    public static Class<?> getObject() {
		return chart.class;
	}
	/**
	 * Boolean caches: null means the sub lookup has not been done yet. Each is looked up once per
	 * instance, on the first key event.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true has consumed the key before the keypress sub is consulted.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is consumed now and its event runs later from the
			// handler, so any finish happens after the current key dispatch has returned.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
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
		 * Returns true when the key counts as handled. Only an explicit False from the sub lets a
		 * key through, and for back that False finishes the activity instead.
		 */
		public boolean runDirectly(int kc) {
			Boolean res;
            // a missing result or True means the event sub handled the key
            res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, kc);
			// Example: the sub returns False for the back key, so the activity finishes; for any
			// other key false is returned and onKeyDown passes the key to the superclass.
			if (res != null && !res) {
				if (kc == KeyEvent.KEYCODE_BACK) {
					finish();
					return true;
				}
				else
					return false;
			}
			else
				return true;		
		}
		
	}
    @Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with keypress, a null or True result consumes the key; only False lets the
			// superclass see it.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this intent instead of the one that first
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran for this instance, so there is no
        // pause to raise.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
        // Closes any open message box before the pause event runs.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (chart) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (chart) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Without dontPause the process is marked paused and mostCurrent is cleared, which stops
        // the handler in ResumeMessage and in WaitForLayout from acting on this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

    @Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference even when it points at a different instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than run inline, so activity_resume is raised after onResume has
        	// returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its activity weakly and raises activity_resume only if that activity is still current
     * when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            chart mc = mostCurrent;
			// Dropped when the activity has paused since the post, or when another instance has
			// become current.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (chart) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
                // The runtime receives the full result first; the hook gets only the request and
                // result codes, without the data intent.
                processBA.onActivityResult(requestCode, resultCode, data);
                processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
            }
            private static void initializeGlobals() {
                // Runs the globals sub, which allocates every view and collection this screen uses
                // before activity_create.
                processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
            }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // 0 is PackageManager.PERMISSION_GRANTED; any other value, such as -1, is reported as
            // false.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            // Each permission raises its own activity_permissionresult event with its name and
            // grant flag.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }public static void initializeProcessGlobals() {
             
    try {
                // Calls the static initializeProcessGlobals of the package's main class through
                // reflection. Any failure is rethrown unchecked, which aborts afterFirstLayout.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set by _globals to the internal cache folder; the download is written here as 1.xls and
 * _loadchartdata opens it from here.
 */
public static String _dir_save = "";
/**
 * Created by _process_globals. _activity_resume acquires the keep-alive and _activity_pause
 * releases it.
 */
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _wakestate = null;
/**
 * The view type given to every chart element; _globals sets it to 0.
 */
public static int _vt_chart = 0;
public static String _animationtype = "";
public static int _animationduration = 0;
/**
 * Selects the list in _chartlists that the recycler shows. _globals sets it to 0, and _chartlists
 * has exactly one entry.
 */
public static int _listindex = 0;
public B4XViewWrapper.XUI _xui = null;
public Amir_RecyclerView _hlv = null;
public Amir_RVAdapterAnimator _adapteranimator = null;
/**
 * Lists of _chartmodel elements; the entry at _listindex is the recycler's data source.
 */
public anywheresoftware.b4a.objects.collections.List[] _chartlists = null;
/**
 * Chart view holder; _hlv_oncreateviewholder stores the value it has after loading the layout as
 * each item's tag.
 */
public xchart _xlc = null;
public JK_VolleyPlus _volleyclient = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_touch_out_progress_1 = null;
public com.telvirix.roundprogressbar.Wrapper _progress_1 = null;
/**
 * One slot, filled by _activity_create with the download request so _activity_pause can cancel it.
 */
public ir.telvirix.volleyplus.JK_Request[] _requests = null;
public com.talsarix.linearlayout.ScrollViewWrapper _scrollview = null;
public com.talsarix.linearlayout.LinearLayoutWrapper _ll_1 = null;
public StartActivity2 _startactivity2 = null;
public ir.ralnedex.borseamjad.main _main = null;
public ir.ralnedex.borseamjad.home _home = null;
public ir.ralnedex.borseamjad.myarchive_match _myarchive_match = null;
public ir.ralnedex.borseamjad.match_results _match_results = null;
public ir.ralnedex.borseamjad.showmeeting _showmeeting = null;
public ir.ralnedex.borseamjad.revenueuser_shareapp _revenueuser_shareapp = null;
public ir.ralnedex.borseamjad.search_inposts _search_inposts = null;
public ir.ralnedex.borseamjad.service_manage_wc _service_manage_wc = null;
public ir.ralnedex.borseamjad.calculator _calculator = null;
public ir.ralnedex.borseamjad.web_app_1 _web_app_1 = null;
public ir.ralnedex.borseamjad.mediaplayer _mediaplayer = null;
public ir.ralnedex.borseamjad.news _news = null;
public ir.ralnedex.borseamjad.aboutus _aboutus = null;
public ir.ralnedex.borseamjad.categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
public ir.ralnedex.borseamjad.chatroom _chatroom = null;
public ir.ralnedex.borseamjad.chatroomservice _chatroomservice = null;
public ir.ralnedex.borseamjad.chatutils _chatutils = null;
public ir.ralnedex.borseamjad.chatutils_lvs _chatutils_lvs = null;
public ir.ralnedex.borseamjad.color_utils _color_utils = null;
public ir.ralnedex.borseamjad.config_lvs _config_lvs = null;
public ir.ralnedex.borseamjad.dateutils _dateutils = null;
public ir.ralnedex.borseamjad.file_utils _file_utils = null;
public ir.ralnedex.borseamjad.firebasemessaging _firebasemessaging = null;
public ir.ralnedex.borseamjad.home_class _home_class = null;
public ir.ralnedex.borseamjad.htmlshower_1 _htmlshower_1 = null;
public ir.ralnedex.borseamjad.inapp_1 _inapp_1 = null;
public ir.ralnedex.borseamjad.last_tahlil _last_tahlil = null;
public ir.ralnedex.borseamjad.login_signup _login_signup = null;
public ir.ralnedex.borseamjad.lvs _lvs = null;
public ir.ralnedex.borseamjad.lvsservice _lvsservice = null;
public ir.ralnedex.borseamjad.manage_watch_list_1 _manage_watch_list_1 = null;
public ir.ralnedex.borseamjad.match _match = null;
public ir.ralnedex.borseamjad.menu_calculator _menu_calculator = null;
public ir.ralnedex.borseamjad.mip _mip = null;
public ir.ralnedex.borseamjad.multipage_1 _multipage_1 = null;
public ir.ralnedex.borseamjad.mwc _mwc = null;
public ir.ralnedex.borseamjad.mycode _mycode = null;
public ir.ralnedex.borseamjad.mycourses_instructor _mycourses_instructor = null;
public ir.ralnedex.borseamjad.openlink_byclickonnotifi _openlink_byclickonnotifi = null;
public ir.ralnedex.borseamjad.otherfeatures _otherfeatures = null;
public ir.ralnedex.borseamjad.page_2 _page_2 = null;
public ir.ralnedex.borseamjad.page_info_1 _page_info_1 = null;
public ir.ralnedex.borseamjad.qhavanin_bazaarsarmaieh _qhavanin_bazaarsarmaieh = null;
public ir.ralnedex.borseamjad.request_withdrawsavingcontest _request_withdrawsavingcontest = null;
public ir.ralnedex.borseamjad.service_manage_purchases _service_manage_purchases = null;
public ir.ralnedex.borseamjad.service_manage_tutor _service_manage_tutor = null;
public ir.ralnedex.borseamjad.service_synclastiditemsofcat _service_synclastiditemsofcat = null;
public ir.ralnedex.borseamjad.service_tse _service_tse = null;
public ir.ralnedex.borseamjad.setting _setting = null;
public ir.ralnedex.borseamjad.showcontentpost _showcontentpost = null;
public ir.ralnedex.borseamjad.starter _starter = null;
public ir.ralnedex.borseamjad.subcategoriesorposts _subcategoriesorposts = null;
public ir.ralnedex.borseamjad.timer_verifitioncode _timer_verifitioncode = null;
public ir.ralnedex.borseamjad.utils_db _utils_db = null;
public ir.ralnedex.borseamjad.utils_direction _utils_direction = null;
public ir.ralnedex.borseamjad.utils_fileprovider _utils_fileprovider = null;
public ir.ralnedex.borseamjad.utils_home_class _utils_home_class = null;
public ir.ralnedex.borseamjad.utils_image _utils_image = null;
public ir.ralnedex.borseamjad.utils_user _utils_user = null;
public ir.ralnedex.borseamjad.web_app_2 _web_app_2 = null;
public ir.ralnedex.borseamjad.website_shower _website_shower = null;
public ir.ralnedex.borseamjad.wutils _wutils = null;
public ir.ralnedex.borseamjad.dbutils _dbutils = null;
public ir.ralnedex.borseamjad.httputils2service _httputils2service = null;

/**
 * One chart row: its title, its view type and an ordered map from x label to y value, where a null
 * value means no point for that label.
 */
public static class _chartmodel{
public boolean IsInitialized;
public int viewtype;
public String title;
public anywheresoftware.b4a.objects.collections.Map map_xy;
public void Initialize() {
IsInitialized = true;
viewtype = 0;
title = "";
map_xy = new anywheresoftware.b4a.objects.collections.Map();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Builds a horizontal label strip at the top, the chart list below it and a full-screen overlay,
 * then shows the progress ring and queues the spreadsheet download.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
Amir_RVItemAnimator _a = null;
chart.mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._scrollview.Initialize(mostCurrent.activityBA,"");
// The strip spans the full width (-1) and is as tall as the action bar plus 5 dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scrollview.getObject()),(int) (0),(int) (0),(int) (-1),(int) (mostCurrent._mycode._height_actionbar+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
mostCurrent._ll_1.Initialize(mostCurrent.activityBA,"LL_1");
mostCurrent._ll_1.setOrientation(mostCurrent._ll_1.HORIZONTAL);
mostCurrent._ll_1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._ll_1.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0)});
mostCurrent._scrollview.addView((android.view.View)(mostCurrent._ll_1.getObject()));
{
final int step10 = 1;
final int limit10 = (int) (2);
_i = (int) (0) ;
// Adds three labels with the same text, using 0, 1 and 2 as their insertion indexes in _ll_1.
for (;_i <= limit10 ;_i = _i + step10 ) {
_add_item_horizontally(_i,"تایتل یک یک یک");
 }
};
{
final int step14 = 1;
// Prepares each list in _chartlists (one in total) before the recycler asks for its size.
final int limit14 = (int) (mostCurrent._chartlists.length-1);
_i = (int) (0) ;
for (;_i <= limit14 ;_i = _i + step14 ) {
mostCurrent._chartlists[_i].Initialize();
 }
};
mostCurrent._hlv.Initializer(mostCurrent.activityBA,"HLV").ListView().Vertical().Build();
// The list starts at the strip's height, and its height is 100%y minus that height, so together
// they fill the screen.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._hlv.getObject()),(int) (0),(int) (mostCurrent._scrollview.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._scrollview.getHeight()));
mostCurrent._mycode.setViewElevation(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._hlv.getObject()))),(float) (0));
mostCurrent._hlv.setClickable(anywheresoftware.b4a.keywords.Common.False);
_a = new Amir_RVItemAnimator();
mostCurrent._hlv.setItemAnimator(_a.Initialize(mostCurrent._mycode._getanimationtype(mostCurrent.activityBA,_animationtype)));
// Durations are applied only when an item animator was actually set.
if (mostCurrent._hlv.getItemAnimator()!= null) { 
mostCurrent._hlv.getItemAnimatorManager().setAddDuration(_animationduration);
mostCurrent._hlv.getItemAnimatorManager().setRemoveDuration(_animationduration);
 };
mostCurrent._adapteranimator.Initialize();
mostCurrent._adapteranimator.setDuration(_animationduration);
mostCurrent._adapteranimator.setStartPosition((int) (1));
// Draws a 2 dip light gray divider between chart rows.
mostCurrent._hlv.DividerHorizontal().Color((int) (0xffe3e3e3)).Margin((int) (0)).Size(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))).Build();
mostCurrent._hlv.DefaultAdapter();
mostCurrent._hlv.setMotionEventSplitting(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_touch_out_progress_1.Initialize(mostCurrent.activityBA,"pnl_touch_out_Progress_1");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnl_touch_out_progress_1.getObject()),(int) (0),(int) (1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The event prefix Volley routes the download callbacks to _volley_onresponse,
// _volley_onerrorresponse and _volley_onprogress_1.
mostCurrent._volleyclient.Initialize(processBA,"Volley");
// The Excel file is fetched into the internal cache as 1.xls, which _volley_onresponse loads.
_showprogress_1();
// The download URL comes from the chart_file_url key in settings.properties among the assets.
mostCurrent._requests[(int) (0)] = mostCurrent._volleyclient.DownloadRequest(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"settings.properties").Get("chart_file_url")),anywheresoftware.b4a.keywords.Common.File.Combine(_dir_save,"1.xls"));
mostCurrent._volleyclient.RequestQueue(mostCurrent._requests[(int) (0)]);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Every pause drops the keep-alive. Only a user close cancels the request; a pause for rotation or
// another activity keeps it.
_wakestate.ReleaseKeepAlive();
if (_userclosed) { 
if (mostCurrent._requests[(int) (0)].IsInitialized() && mostCurrent._requests[(int) (0)].getIsCanceled()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._requests[(int) (0)].Cancel();};
 };
return "";
}
public static String  _activity_resume() throws Exception{
_wakestate.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Adds one pill-shaped label to the strip at position _token, sized to fit its text.
 */
public static String  _add_item_horizontally(int _token,String _text) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl_ofitems = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _back = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
_pnl_ofitems = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl_ofitems.Initialize(mostCurrent.activityBA,"");
_back = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Red fill with a 500 dip corner radius, which rounds the ends fully at this height, and a 1 dip
// light gray border.
_back.Initialize2(mostCurrent._mycode._red_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_pnl_ofitems.setBackground(_back.getObject());
_pnl_ofitems.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
int _top_ = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
int _padding = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
// The label sits 5 dip down, spans the panel's width and is 7.5%y tall.
_pnl_ofitems.AddView((android.view.View)(_lbl.getObject()),(int) (0),_top_,(int) (-1),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.5),mostCurrent.activityBA));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._mycode._fontiransans_light.getObject()));
_lbl.setTextSize((float) (17));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The 1×1 mutable bitmap exists only to give the canvas a target for measuring text.
_b.InitializeMutable((int) (1),(int) (1));
_cv.Initialize2((android.graphics.Bitmap)(_b.getObject()));
// Width equals the measured text width plus 8 dip; for example, 120 px of text at density 2 gives
// 120 + 16 = 136 px.
_lbl.setWidth((int) (_cv.MeasureStringWidth(_lbl.getText(),(android.graphics.Typeface)(_lbl.getTypeface()),(float) (_lbl.getTextSize()))+_padding));
_pnl_ofitems.setWidth(_lbl.getWidth());
_pnl_ofitems.setHeight(_lbl.getHeight());
// The height adds the 5 dip top offset so the label's lower edge is not clipped; weight 1 then
// shares leftover width among the labels.
mostCurrent._ll_1.addView4((android.view.View)(_pnl_ofitems.getObject()),_token,_pnl_ofitems.getWidth(),(int) (_pnl_ofitems.getHeight()+_top_));
mostCurrent._ll_1.setLayoutWeight((android.view.View)(_pnl_ofitems.getObject()),(float) (1));
// Left margin 3%x, top 1%y, and bottom equal to the elevation plus 1%y, leaving space for the
// shadow.
_setmargins_view((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnl_ofitems.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),(int) (0),(int) (_pnl_ofitems.getElevation()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._mycode.setViewRipple(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl.getObject()))),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Resets the chart view, applies a fixed style for a smooth filled line, adds one point per map
 * entry of the element and draws it.
 */
public static String  _fillchart(ir.ralnedex.borseamjad.xchart _xlc,ir.ralnedex.borseamjad.chart._chartmodel _element) throws Exception{
String _c = "";
int _n = 0;
String _s = "";
String _label = "";
_xlc._resetchart();
_xlc._settitle(_element.title);
_xlc._settitlecolor((int) (0xff444444));
_xlc._settitlesize((float) (18));
_xlc._setsubtitle("");
_xlc._setsubtitlecolor((int) (0xffcccccc));
_xlc._setsubtitlesize((float) (16));
_xlc._setfooter("");
_xlc._setxtitle("");
_xlc._setxcolor((int) (0xff444444));
_xlc._setxsize((float) (14));
_xlc._setymax(100.0);
_xlc._setymin(0.0);
_xlc._setxmax(100.0);
_xlc._setxmin(0.0);
_xlc._setgridvisible(anywheresoftware.b4a.keywords.Common.False);
_xlc._setenabled(anywheresoftware.b4a.keywords.Common.True);
_xlc._setdivisions((int) (10));
_xlc._setdecimals((int) (10));
_xlc._setcharttype("LINE");
_xlc._setpointsize((int) (0));
_xlc._setaxiscolor((int) (0xffcccccc));
_xlc._setenabled(anywheresoftware.b4a.keywords.Common.True);
_xlc._setfillarea(anywheresoftware.b4a.keywords.Common.True);
_xlc._setshowaxis(anywheresoftware.b4a.keywords.Common.False);
_xlc._setlabelcolor((int) (0xffcccccc));
_xlc._setlabelenabled(anywheresoftware.b4a.keywords.Common.True);
_xlc._setlabelsize((int) (200));
_xlc._setyticks("1!2!2.5!5!10");
_xlc._setxticks("1!2!5!7!10");
_xlc._setxvalues("1!2!5!7!10");
_xlc._setcaptioncolor((int) (0xff000000));
_xlc._setcaptionsize((float) (12));
_xlc._setcaptionvisible(anywheresoftware.b4a.keywords.Common.False);
_xlc._setcaptionbold(anywheresoftware.b4a.keywords.Common.False);
_xlc._setcaptionitalic(anywheresoftware.b4a.keywords.Common.False);
_xlc._setorientation("VERTICAL");
_xlc._setcaptionshadow(anywheresoftware.b4a.keywords.Common.True);
_xlc._setcaptionunderline(anywheresoftware.b4a.keywords.Common.True);
_xlc._setlabelposition("BOTTOM");
_xlc._setlegendcolor((int) (0xff000000));
_xlc._setlegendsize((float) (14));
_xlc._setlegendvisible(anywheresoftware.b4a.keywords.Common.False);
_xlc._setlegendbackground((int) (0xff444444));
_xlc._setlegendenabled(anywheresoftware.b4a.keywords.Common.True);
_xlc._setgridcolor(mostCurrent._xui.Color_ARGB((int) (55),(int) (255),(int) (140),(int) (0)));
_xlc._setgridvisible(anywheresoftware.b4a.keywords.Common.False);
_xlc._setlegendtextcolor((int) (0xffff0000));
_xlc._setenabled(anywheresoftware.b4a.keywords.Common.False);
_xlc._setshowtooltip(anywheresoftware.b4a.keywords.Common.True);
_xlc._setlegendposition("TOP_LEFT");
_xlc._setlegendcolor((int) (0xff000000));
_xlc._setlegendbordersize((float) (14));
_xlc._setannotation("NONE");
_xlc._setanimate(anywheresoftware.b4a.keywords.Common.False);
_xlc._setoffset(0.0);
_xlc._setshowvalues(anywheresoftware.b4a.keywords.Common.False);
_xlc._setenabled(anywheresoftware.b4a.keywords.Common.False);
_xlc._setsmooth(anywheresoftware.b4a.keywords.Common.True);
_xlc._setfillarea(anywheresoftware.b4a.keywords.Common.True);
// A single series named y, drawn in dark red.
_c = "y";
_xlc._addseriescolor(_c,mostCurrent._xui.Color_RGB((int) (186),(int) (0),(int) (0)));
{
final int step47 = 1;
final int limit47 = (int) (_element.map_xy.getSize()-1);
_n = (int) (0) ;
for (;_n <= limit47 ;_n = _n + step47 ) {
_s = BA.ObjectToString(_element.map_xy.GetKeyAt(_n));
// Four-character x keys keep only their last two characters, so 1234 is labelled 34; keys of any
// other length are used as they are.
if (_s.length()==4) { 
_s = _s.substring((int) (2));};
_label = mostCurrent._mycode.toPersianDigits(mostCurrent.activityBA,_s);
// Null values add no point. Others are divided by 10000, so 250000 plots at 25.0 on the 0 to 100 y
// range set above.
if (_element.map_xy.GetValueAt(_n)!= null) { 
_xlc._addseriesvalues(_label,new double[]{(double) (BA.ObjectToNumber(_element.map_xy.GetValueAt(_n))/(double)10000)},anywheresoftware.b4a.keywords.Common.True);
 };
 }
};
_xlc._render();
return "";
}
/**
 * Allocates the views, collections and chart holder, and sets the animation and list defaults,
 * before activity_create runs.
 */
public static String  _globals() throws Exception{
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._hlv = new Amir_RecyclerView();
mostCurrent._adapteranimator = new Amir_RVAdapterAnimator();
_animationtype = "Alpha";
_animationduration = (int) (600);
// One list, so _listindex 0 is the only valid index.
mostCurrent._chartlists = new anywheresoftware.b4a.objects.collections.List[(int) (1)];
{
int d0 = mostCurrent._chartlists.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._chartlists[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
_listindex = (int) (0);
_vt_chart = (int) (0);
mostCurrent._xlc = new ir.ralnedex.borseamjad.xchart();
mostCurrent._volleyclient = new JK_VolleyPlus();
// The download target folder is the app's internal cache.
_dir_save = anywheresoftware.b4a.keywords.Common.File.getDirInternalCache();
mostCurrent._pnl_touch_out_progress_1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._progress_1 = new com.telvirix.roundprogressbar.Wrapper();
mostCurrent._requests = new ir.telvirix.volleyplus.JK_Request[(int) (1)];
{
int d0 = mostCurrent._requests.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._requests[i0] = new ir.telvirix.volleyplus.JK_Request();
}
}
;
mostCurrent._scrollview = new com.talsarix.linearlayout.ScrollViewWrapper();
mostCurrent._ll_1 = new com.talsarix.linearlayout.LinearLayoutWrapper();
return "";
}
/**
 * Fades the overlay out over 250 ms; both the success and the error callbacks call it.
 */
public static String  _hideprogress_1() throws Exception{
mostCurrent._pnl_touch_out_progress_1.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The recycler's item count is the size of the selected list, so it is 0 until _loadchartdata
 * fills it.
 */
public static int  _hlv_getitemcount() throws Exception{
return mostCurrent._chartlists[_listindex].getSize();
}
/**
 * Returns the view type stored in each element, always _vt_chart as _loadchartdata builds them.
 */
public static int  _hlv_getitemviewtype(int _index) throws Exception{
ir.ralnedex.borseamjad.chart._chartmodel _element = null;
_element = (ir.ralnedex.borseamjad.chart._chartmodel)(mostCurrent._chartlists[_listindex].Get(_index));
return _element.viewtype;
}
/**
 * Reads the item's chart view from the inner panel's tag, records the position on it and redraws
 * it with the element's data.
 */
public static String  _hlv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
ir.ralnedex.borseamjad.xchart _xlc = null;
ir.ralnedex.borseamjad.chart._chartmodel _element = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// Child 0 of the item view is the panel that _hlv_oncreateviewholder added, and its tag carries
// the chart view.
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_itemview.GetView((int) (0)).getObject()));
_xlc = (ir.ralnedex.borseamjad.xchart)(_p.getTag());
_element = (ir.ralnedex.borseamjad.chart._chartmodel)(mostCurrent._chartlists[_listindex].Get(_position));
_xlc._listposition = _position;
_fillchart(_xlc,_element);
// The first row gets a light green tint; all other rows get near-white.
if (_position==0) { 
_itemview.setColor((int) (0xffeaffea));
 }else {
_itemview.setColor((int) (0xfffcfcfc));
 };
// Replays the item animation each time a row is bound.
mostCurrent._mycode._run_animation_items(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_itemview.getObject()))),_animationtype,_animationduration);
return "";
}
/**
 * Builds a full-width item holding an inner panel loaded with the chart_1 layout, whose tag keeps
 * the chart view for later binding.
 */
public static String  _hlv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_itemview.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_itemview.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),_itemview.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_p.LoadLayout("chart_1",mostCurrent.activityBA);
// Tags the panel with whatever _xlc refers to after LoadLayout has run, and _hlv_onbindviewholder
// reads it back from there.
_p.setTag((Object)(mostCurrent._xlc));
// Inner panel 23%y inside a 24%y item, leaving a 1%y gap below each chart.
_p.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23),mostCurrent.activityBA));
_itemview.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24),mostCurrent.activityBA));
return "";
}
public static String  _hlv_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _position) throws Exception{
ir.ralnedex.borseamjad.chart._chartmodel _element = null;
_element = (ir.ralnedex.borseamjad.chart._chartmodel)(mostCurrent._chartlists[_listindex].Get(_position));
return "";
}
/**
 * Delegates the load animation to mycode with the shared adapter animator and the "Alpha" type.
 */
public static String  _hlv_onloadanimation(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _position) throws Exception{
mostCurrent._mycode._apply_animation_lv(mostCurrent.activityBA,_animationtype,mostCurrent._adapteranimator,_itemview,_position);
return "";
}
public static String  _hlv_onscrolled(int _dx,int _dy) throws Exception{
return "";
}
/**
 * Parses the first sheet of the downloaded workbook into x keys, series titles and per-title value
 * lists, then rebuilds the selected list with one _chartmodel per title.
 */
public static String  _loadchartdata() throws Exception{
anywheresoftware.b4a.objects.collections.List[] _chart = null;
int _row = 0;
int _t = 0;
anywheresoftware.b4a.objects.collections.Map _map_xy = null;
anywheresoftware.b4a.objects.collections.List _lxy = null;
LanguageDetector _d = null;
anywheresoftware.b4a.objects.WorkbookWrapper _workbook = null;
anywheresoftware.b4a.objects.WorkbookWrapper.SheetWrapper _sheet1 = null;
int _col = 0;
String[] _cells = null;
String _nospace = "";
ir.ralnedex.borseamjad.chart._chartmodel _element = null;
String _token = "";
anywheresoftware.b4a.objects.collections.List _list1 = null;
int _i = 0;
String _token1 = "";
_d = new LanguageDetector();
// _chart[0] collects the x keys and _chart[1] the series titles, while _map_xy maps each raw title
// to the list of its values.
_chart = new anywheresoftware.b4a.objects.collections.List[(int) (3)];
{
int d0 = _chart.length;
for (int i0 = 0;i0 < d0;i0++) {
_chart[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
{
final int step3 = 1;
final int limit3 = (int) (2);
_row = (int) (0) ;
for (;_row <= limit3 ;_row = _row + step3 ) {
_chart[_row].Initialize();
_chart[_row].Clear();
 }
};
_map_xy = new anywheresoftware.b4a.objects.collections.Map();
_map_xy.Initialize();
_workbook = new anywheresoftware.b4a.objects.WorkbookWrapper();
// Opens the file written by the download; only sheet 0 is read.
_workbook.Initialize(_dir_save,"1.xls");
_sheet1 = new anywheresoftware.b4a.objects.WorkbookWrapper.SheetWrapper();
_sheet1 = _workbook.GetSheet((int) (0));
{
final int step10 = 1;
final int limit10 = (int) (_sheet1.getRowsCount()-1);
_row = (int) (0) ;
for (;_row <= limit10 ;_row = _row + step10 ) {
// Each row is read as every column of the sheet, with cells pre-filled with empty strings.
_cells = new String[_sheet1.getColumnsCount()];
java.util.Arrays.fill(_cells,"");
{
final int step13 = 1;
final int limit13 = (int) (_cells.length-1);
_col = (int) (0) ;
for (;_col <= limit13 ;_col = _col + step13 ) {
_cells[_col] = _sheet1.GetCellValue(_col,_row);
_nospace = mostCurrent._mycode._getstring_nospace(mostCurrent.activityBA,_cells[_col]);
// row 1 holds the x-axis keys, column 0 the series titles, the other cells the values of the last title
_t = (int) (-1);
// Row 1 is tested first, so a non-empty column-0 cell in row 1 becomes an x key. A column-0 title
// needs Persian in its first two non-space characters and must not read as a number. Value cells
// are ignored until at least one title exists.
if ((_row==1 && anywheresoftware.b4a.keywords.Common.Not(_nospace.equals("")))) { 
_t = (int) (0);}
else if ((_col==0 && anywheresoftware.b4a.keywords.Common.Not(_nospace.equals(""))) && (_d.hasPersian2(mostCurrent._mycode._getfirstnonspacechars(mostCurrent.activityBA,_nospace,(int) (2))) && anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._mycode._get_netnumber(mostCurrent.activityBA,_cells[_col]))))) { 
_t = (int) (1);}
else if ((_col>0 && _chart[(int) (1)].getSize()>0)) { 
_t = (int) (2);};
if (_t==0) { 
_chart[_t].Add((Object)(mostCurrent._mycode._get_netnumber(mostCurrent.activityBA,_cells[_col])));
anywheresoftware.b4a.keywords.Common.LogImpl("544826674",_nospace,anywheresoftware.b4a.keywords.Common.Colors.Green);
 };
if (_t==1) { 
_chart[_t].Add((Object)(_cells[_col]));
 };
if (_t==2) { 
// Values go to the most recent title, so every later cell past column 0, even in rows with an
// empty column 0, adds to that title until the next title appears.
_token = BA.ObjectToString(_chart[(int) (1)].Get(_chart[(int) (1)].getSize()-1));
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
// GetDefault returns the title's existing list, or the new empty one; two rows with the same title
// text therefore share one value list.
_list1.setObject((java.util.List)(_map_xy.GetDefault((Object)(_token),(Object)(_list1.getObject()))));
// A cell that is not a number adds Null, keeping each value's position aligned with its x key.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._mycode._get_netnumber(mostCurrent.activityBA,_cells[_col]))) { 
_list1.Add((Object)(mostCurrent._mycode._get_netnumber(mostCurrent.activityBA,_cells[_col])));
 }else {
_list1.Add(anywheresoftware.b4a.keywords.Common.Null);
 };
_map_xy.Put((Object)(_token),_list1.getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("544826696",BA.ObjectToString(_map_xy.GetKeyAt((int) (_map_xy.getSize()-1))),anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("544826697",BA.ObjectToString(_map_xy.GetValueAt((int) (_map_xy.getSize()-1))),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
if ((anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mycode._getstring_nospace(mostCurrent.activityBA,_cells[_col]).equals("")))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("544826701",_cells[_col],0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("544826703","Null",anywheresoftware.b4a.keywords.Common.Colors.Blue);
 };
 }
};
 }
};
// Clearing the list means each download replaces the earlier charts rather than adding to them.
if (mostCurrent._chartlists[_listindex].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._chartlists[_listindex].Initialize();};
mostCurrent._chartlists[_listindex].Clear();
{
final anywheresoftware.b4a.BA.IterableList group43 = _chart[(int) (1)];
final int groupLen43 = group43.getSize()
;int index43 = 0;
;
// Builds one element per title, in sheet order; a repeated title yields repeated elements.
for (; index43 < groupLen43;index43++){
_token = BA.ObjectToString(group43.Get(index43));
_element = new ir.ralnedex.borseamjad.chart._chartmodel();
_element.Initialize();
_element.viewtype = _vt_chart;
_element.title = _token.trim();
if (_map_xy.Get((Object)(_token)) instanceof java.util.List) { 
_element.map_xy.Initialize();
_lxy = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map_xy.Get((Object)(_token))));
// Values beyond the number of x keys are dropped, so value i pairs with key i in the loop below.
// A title with fewer values than x keys is padded with Null, which adds no point for those keys.
while (_lxy.getSize()>_chart[(int) (0)].getSize()) {
_lxy.RemoveAt((int) (_lxy.getSize()-1));
 }
;
while (_lxy.getSize()<_chart[(int) (0)].getSize()) {
_lxy.Add(anywheresoftware.b4a.keywords.Common.Null);
 }
;
 };
{
final int step59 = 1;
final int limit59 = (int) (_chart[(int) (0)].getSize()-1);
_i = (int) (0) ;
// Pairs x key i with value i. For example, keys 10, 20, 30 and values 5, Null, 7 give a map of 10
// to 5, 20 to Null and 30 to 7.
for (;_i <= limit59 ;_i = _i + step59 ) {
_token1 = BA.ObjectToString(_chart[(int) (0)].Get(_i));
_element.map_xy.Put((Object)(_token1.trim()),_lxy.Get(_i));
 }
};
// Keys that become equal after trimming collapse into one map entry, so the size falls below the
// key count and the element is left out.
if (_element.map_xy.IsInitialized() && _element.map_xy.getSize()==_chart[(int) (0)].getSize()) { 
mostCurrent._chartlists[_listindex].Add((Object)(_element));
 };
 }
};
return "";
}
public static String  _pnl_touch_out_progress_1_click() throws Exception{
return "";
}
/**
 * Creates the wake-state object once per process, before any instance's resume uses it.
 */
public static String  _process_globals() throws Exception{
_wakestate = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
return "";
}
public static String  _setmargins_view(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,int _left,int _top,int _right,int _bottom) throws Exception{
// runs the static setMargins method of this class
new JavaObject().InitializeContext(processBA).RunMethod("setMargins",new Object[]{(Object)(_view.getObject()),(Object)(_left),(Object)(_top),(Object)(_right),(Object)(_bottom)});
return "";
}
/**
 * Dims the full-screen overlay and rebuilds a round percentage progress ring in it, then fades the
 * overlay in.
 */
public static String  _showprogress_1() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _back = null;
// Alpha 50 of 255 gives a light black dim over the screen.
mostCurrent._pnl_touch_out_progress_1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (50),(int) (0),(int) (0),(int) (0)));
// Elevation 8 dip draws the overlay above the list items.
mostCurrent._pnl_touch_out_progress_1.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
// Removing earlier views means each call shows one ring instead of stacking new ones.
mostCurrent._pnl_touch_out_progress_1.RemoveAllViews();
mostCurrent._progress_1.Initialize(mostCurrent.activityBA,"Progress_1");
mostCurrent._pnl_touch_out_progress_1.AddView((android.view.View)(mostCurrent._progress_1.getObject()),(int) (-1),(int) (-1),(int) (-1),(int) (-1));
mostCurrent._progress_1.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA));
// Width equals the panel width minus twice the left offset; for example, a 1080 px panel with left
// 356 px gives 368 px.
mostCurrent._progress_1.setWidth((int) (mostCurrent._pnl_touch_out_progress_1.getWidth()-mostCurrent._progress_1.getLeft()*2));
// Height equals width, making the ring square.
mostCurrent._progress_1.setHeight(mostCurrent._progress_1.getWidth());
mostCurrent._progress_1.setTop((int) (mostCurrent._pnl_touch_out_progress_1.getHeight()-mostCurrent._progress_1.getHeight()-mostCurrent._progress_1.getHeight()));
_back = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A 5000 dip corner radius turns the near-white background into a circle.
_back.Initialize((int) (0xfffcfcfc),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5000)));
mostCurrent._progress_1.setBackground(_back.getObject());
mostCurrent._progress_1.setThirdText("درصد");
mostCurrent._progress_1.setTypeface((android.graphics.Typeface)(mostCurrent._mycode._fontiransans_medium.getObject()));
mostCurrent._progress_1.setProgressStartColor(mostCurrent._mycode._red_color);
mostCurrent._progress_1.setProgressEndColor((int) (0xff797979));
mostCurrent._progress_1.setProgressArgbColor(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._progress_1.setCircleColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._progress_1.setAnimationDuration((long) (300));
// A maximum of 100 matches the percent scale the ring shows.
mostCurrent._progress_1.setMaxProgress(100.0);
mostCurrent._pnl_touch_out_progress_1.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Logs the error and hides the overlay; no retry is made, so the list stays empty.
 */
public static String  _volley_onerrorresponse(ir.telvirix.volleyplus.JK_VolleyError _error,Object _tag) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("543909121",BA.ObjectToString(_error),0);
_hideprogress_1();
return "";
}
/**
 * Progress is only logged, never shown on the ring; for example, 512 of 2048 bytes logs 25%.
 */
public static String  _volley_onprogress_1(long _downloaded,long _totalsize) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("543778052",BA.NumberToString((int) (_downloaded/(double)_totalsize*100))+"%",0);
return "";
}
/**
 * Runs when the download finishes: parses the saved workbook, tells the adapter to redraw every
 * row and hides the overlay.
 */
public static String  _volley_onresponse(String _response,Object _tag) throws Exception{
String _link = "";
anywheresoftware.b4a.keywords.Common.LogImpl("543843586","Completed",0);
_link = _response;
_link = _link.replace(_link.substring((int) (0),_link.lastIndexOf("/")+1),"");
_loadchartdata();
mostCurrent._hlv.getAdapter2().NotifyDataSetChanged();
_hideprogress_1();
return "";
}
/**
 * Applies margins only when the view's layout params support them; otherwise it does nothing.
 * requestLayout makes the new margins take effect.
 */
public static void setMargins(View view, int left, int top, int right, int bottom) {
    if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
            || view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
        ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
        view.requestLayout();
    }
}
/**
 * Touch events from the chart view arrive here and in _xlc_touch and are ignored.
 */
public static String  _xlc_cursortouch(int _x,int _y) throws Exception{
return "";
}
public static String  _xlc_touch(double _x,double _y) throws Exception{
return "";
}
}

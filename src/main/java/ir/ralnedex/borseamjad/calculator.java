/*
 * An Android screen for a share-price calculator. It runs the activity lifecycle through a
 * process-wide BA and a per-instance BA, which raise named events that the static underscore
 * methods at the bottom handle. After the first layout pass, activity_create builds three input
 * fields, a calculate button and a results panel that holds a RecyclerView. A click on the
 * calculate button parses the inputs and fills the static _resultitems list with label/value pairs
 * using BigDecimal arithmetic. The _hlv_ callbacks then render that list, and the back key hides
 * the results panel before it closes the screen.
 */
package ir.ralnedex.borseamjad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.bignumbers.BigDecimalWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class calculator extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that static code works through. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set, so static handlers can find it null between a pause and
	 * the next resume.
	 */
	public static calculator mostCurrent;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Lets WaitForLayout run the creation steps only once after each onCreate; onCreate resets it
	 * to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag. It stays true until the first instance in
	 * this process has raised activity_create.
	 */
	static boolean isFirst = true;
	
    /**
     * Created by the first onCreate in the process and reused by every later instance, so
     * process-level state survives a re-created activity.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Points weakly at an instance that paused without finishing; the next onCreate finishes it so
     * that two instances never stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Set elsewhere to ask for a restart; _activity_resume clears it, finishes this instance and
     * starts a fresh one.
     */
    public static boolean _should_restart = false;
	/**
	 * Set by _globals to "SlideInRight" and 200 ms. They drive both the item animator in
	 * _activity_create and the per-item animation in _hlv_onloadanimation.
	 */
	public static String _animationtype = "";
	public static int _animationduration = 0;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;

		
		// Only the first creation in a process builds processBA and records the device scale; a
		// later creation instead finishes the instance remembered in previousOne, unless that
		// instance is this one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.calculator");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (calculator).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout or ResumeMessage clears the flag,
        // so events raised before the views exist see a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        
		// The weak activity reference is dropped here and set again in afterFirstLayout once the
		// new activityBA exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when the starter helper returns true for this start.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then runs afterFirstLayout once;
	 * it stops quietly if that already happened or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the layout has not been measured yet, so sizes read by
			// activity_create (for example the results panel height) would be wrong.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size so later size changes do not resize the
			// root layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once sizes are known: builds activityBA, runs global init, raises
	 * activity_create and then the first resume. It returns early when a newer instance has taken
	 * over mostCurrent.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.calculator");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance get ids from the start
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the extra SHELL and CREATE events are raised and the activity wrapper is
        // rebuilt for the shell before normal creation goes on.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.calculator", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals first, then _globals, which fills the fields of
        // mostCurrent; activity_create reads those fields, so it must come last.
        initializeProcessGlobals();        
        initializeGlobals();
        
        BA.LogInfo("** Activity (calculator) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create may have led to another instance becoming current;
		// in that case no resume is raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (calculator) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks the system to rebuild the options menu so items added through addMenuItem during
        // activity_create show up.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
	          // The action bar home button is enabled by reflection only when a handler for its
	          // click exists.
	          if (processBA.subExists("activity_actionbarhomeclick")) {
	        	  Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	        	  getClass().getMethod("getActionBar").invoke(this), true);
	          }
	        } catch (Exception e) {
				e.printStackTrace();
			}
       // A hook that returns true takes over menu creation completely; with no collected items the
       // method reports that no menu should be shown.
       if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
           return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				} 
			}
			// Each item raises "<lower-cased event name>_click", with the item title passed as the
			// sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // A selection with this fixed item id becomes activity_actionbarhomeclick; every other item
    // gets the default handling.
    if (item.getItemId() == 16908332) {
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into a UI-thread event named after the menu item.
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
     * Used as the start target when _activity_resume restarts this screen.
     */
    public static Class<?> getObject() {
		return calculator.class;
	}
	/**
	 * Cached on the first key event, so the handler lookup by name happens once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before any activity_keypress handling.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and above the back key is handled by a posted runnable, and true is
			// returned at once; any other key is handled inline, and it reaches the default
			// handling only if the handler returns false.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
		 * A null or true result from activity_keypress consumes the key. A false result for the
		 * back key finishes the activity here; for any other key it returns false. The handler in
		 * this class returns true for every key code.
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
		// Follows the same pattern as onKeyDown, but there is no special back-key path and no
		// finish on false.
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
		// Replaces the stored intent so that later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Skips the pause logic when creation never reached afterFirstLayout, or when this
        // instance is no longer the current one.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (calculator) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (calculator) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, activity_pause is still raised, but the activity is not marked
        // paused and mostCurrent is kept.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that a new onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after the current
        	// lifecycle call returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume for the instance that posted it; it does nothing if another instance
     * has become current or the activity has paused since then.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            calculator mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (calculator) Resume **");
            // Checked again after the log call because mostCurrent is static and can change
            // between the two reads.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }


    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Lets the BA deliver the result to whatever started the request, then runs the hook with
		// the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals to create the view wrappers on
		// mostCurrent.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission; a grant result of 0 is passed
        // as true and any other value as false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Runs process-global initialization through the class named "<package>.main", found
            // by reflection; any failure is rethrown unchecked and ends creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static String _title_actionbar = "";
/**
 * Picks the formula set in _btn_calculate_click: 1 selects the first set, and any other value
 * selects the second.
 */
public static int _calculation_method = 0;
public static int _color_page = 0;
/**
 * Shared by _btn_calculate_click, which fills it, and by the _hlv_ adapter callbacks, which read
 * it by index; each entry is a _model12.
 */
public static anywheresoftware.b4a.objects.collections.List _resultitems = null;
public anywheresoftware.b4a.object.XmlLayoutBuilder _xmllayoutbuilder = null;
public anywheresoftware.b4a.objects.EditTextWrapper _et_pricefinal = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _et_count = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_calculate = null;
public anywheresoftware.b4a.objects.EditTextWrapper _et_percentage_ic = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_showresults = null;
/**
 * RecyclerView that shows _resultitems inside _pnl_showresults.
 */
public com.sylavio.rv.Amir_RecyclerView _hlv = null;
public com.sylavio.rv.plugins.Amir_RVAdapterAnimator _adapteranimator = null;
public anywheresoftware.b4a.objects.AnimationWrapper _animation = null;
public com.sylavio.activity.StartActivity2 _startactivity2 = null;
public main _main = null;
public home _home = null;
public myarchive_match _myarchive_match = null;
public match_results _match_results = null;
public showmeeting _showmeeting = null;
public revenueuser_shareapp _revenueuser_shareapp = null;
public search_inposts _search_inposts = null;
public service_manage_wc _service_manage_wc = null;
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
public config_lvs _config_lvs = null;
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
/**
 * Resets the static state once per process: an empty result list, method 0, an empty title and no
 * pending restart.
 */
public static String _process_globals() throws Exception{
_resultitems = new anywheresoftware.b4a.objects.collections.List();
_calculation_method = 0;
_title_actionbar = "";
_should_restart = false;
return "";
}
/**
 * Needs mostCurrent to be set already, because the wrappers belong to that instance. It also
 * copies the page color from mycode at this point, so a later change there is not seen until the
 * next creation.
 */
public static String _globals() throws Exception{
mostCurrent._xmllayoutbuilder = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._et_pricefinal = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._et_count = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_calculate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._et_percentage_ic = new anywheresoftware.b4a.objects.EditTextWrapper();
_color_page = mycode._color_page;
mostCurrent._pnl_showresults = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._hlv = new com.sylavio.rv.Amir_RecyclerView();
mostCurrent._adapteranimator = new com.sylavio.rv.plugins.Amir_RVAdapterAnimator();
mostCurrent._animation = new anywheresoftware.b4a.objects.AnimationWrapper();
_animationtype = "SlideInRight";
_animationduration = 200;
return "";
}
/**
 * Builds the screen. It loads the "calculator" layout, styles the views and toolbar, labels the
 * button, and then sets up the RecyclerView with a divider, animations and an adapter whose events
 * come back to the _hlv_ methods.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
BA.IterableList _views = null;
int _viewcount = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _viewwrapper = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
com.sylavio.rv.plugins.Amir_RVItemAnimator _itemanimator = null;
com.sylavio.rv.Amir_RVAdapter _adp = null;
// The bar colors are set before the layout loads, using the page color copied in _globals.
mycode.setSystemBarsColor(mostCurrent.activityBA,_color_page);
mostCurrent._activity.LoadLayout("calculator",mostCurrent.activityBA);
mostCurrent._activity.setColor(Common.Colors.White);
// apply the light font to every TextView of the layout
_views = mostCurrent._activity.GetAllViewsRecursive();
_viewcount = _views.getSize();
for (int _i = 0; _i < _viewcount; _i++) {
_viewwrapper = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_views.Get(_i)));
if (_viewwrapper.getObjectOrNull() instanceof android.widget.TextView) {
_label = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_viewwrapper.getObject()));
_label.setTypeface((android.graphics.Typeface)(mycode._fontiransans_light.getObject()));
 }
}
mycode._createtoolbar(mostCurrent.activityBA,mostCurrent._activity,_title_actionbar,_color_page,"");
mycode.setIconWithTint(mostCurrent.activityBA,mostCurrent._imageview1,"iconapp_toolbar",mycode._ctint_tb_items,mycode._st_fit_center);
// One drawable object, white with 10dip corners and a 2dip border in the page color, is given to
// all three input fields.
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c.Initialize2(Common.Colors.White,Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (2)),_color_page);
mostCurrent._et_pricefinal.setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
mostCurrent._et_count.setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
mostCurrent._et_percentage_ic.setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
// The button label is built by _buttonsetattributedtext_icon from a text and an icon glyph.
mostCurrent._btn_calculate.setText(BA.ObjectToCharSequence(_buttonsetattributedtext_icon("\u0645\u062d\u0627\u0633\u0640\u0628\u0647",Common.Chr((int) (0xf1ec))).getObject()));
// Starts the result list empty; _btn_calculate_click clears it again before each run.
_resultitems.Initialize();
mostCurrent._hlv.SetRecyclerViewStyle(mostCurrent.activityBA,"VerticalScrollbarRecyclerView");
mostCurrent._hlv.Initializer(mostCurrent.activityBA,"HLV").ListView().Vertical().Build();
// The list fills the panel's full screen width, and its height is the panel height as laid out at
// this point.
mostCurrent._pnl_showresults.AddView((android.view.View)(mostCurrent._hlv.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pnl_showresults.getHeight());
mycode.setViewElevation(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._hlv.getObject()))),(float) (0));
mostCurrent._hlv.BringToFront();
mostCurrent._hlv.setClickable(Common.False);
_itemanimator = new com.sylavio.rv.plugins.Amir_RVItemAnimator();
mostCurrent._hlv.setItemAnimator(_itemanimator.Initialize(mycode._getanimationtype(mostCurrent.activityBA,_animationtype)));
// The durations are set only when the animator factory returned an animator for the chosen type.
if (mostCurrent._hlv.getItemAnimator() != null) { 
mostCurrent._hlv.getItemAnimatorManager().setAddDuration(_animationduration);
mostCurrent._hlv.getItemAnimatorManager().setRemoveDuration(_animationduration);
 };
mostCurrent._adapteranimator.Initialize();
mostCurrent._adapteranimator.setDuration(_animationduration);
mostCurrent._adapteranimator.setStartPosition((int) (1));
mostCurrent._hlv.DividerHorizontal().Color(Common.Colors.LightGray).Margin(Common.DipToCurrent((int) (8))).Size(Common.DipToCurrent((int) (1))).Build();
_adp = new com.sylavio.rv.Amir_RVAdapter();
// The "HLV" event name sends the adapter's callbacks to the _hlv_ methods below; LOOP_NEVER is
// passed as the loop mode.
_adp.Initialize(processBA,"HLV",_adp.LOOP_NEVER);
_adp.Ripple().Overlay(Common.True).DelayClick(Common.True).Alpha((float) (0.2)).Duration(100).Hover(Common.True).RoundedCorners((int) (0)).FadeDuration(150).Persistent(Common.False).Color(_color_page).Build();
mostCurrent._hlv.setAdapter((RecyclerView.Adapter)(_adp.getObject()));
// Motion-event splitting is turned off for the list.
mostCurrent._hlv.setMotionEventSplitting(Common.False);
return "";
}
/**
 * For the back key, a visible results panel is faded out over 300 ms and the screen stays open;
 * otherwise the activity finishes. Every key code returns true, so the key is always reported as
 * handled.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnl_showresults.getVisible()) { 
mostCurrent._pnl_showresults.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._activity.Finish();
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// When the starter's handler returns true, the rest of the resume is skipped.
if (starter._handle_activity(mostCurrent._activity)) { 
if (true) return "";
 };
if (_should_restart) { 
// The flag is cleared before the restart so the new instance does not restart again.
_should_restart = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(calculator.getObject()));
 };
return "";
}
public static String  _back_actionbar_click() throws Exception{
// The toolbar back action reuses the back-key logic, so it too hides the results panel first.
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
return "";
}
/**
 * Reads three text fields (count, final price, percentage) and fills _resultitems with labelled
 * results. Then it raises the results panel with an 8dip elevation, shows it over 300 ms and
 * refreshes the list.
 */
public static String  _btn_calculate_click() throws Exception{
calculator._model12 _m = null;
double _ic = 0;
double _icplusone = 0;
// Only empty text is rejected, with a toast. Text that is present but not numeric makes
// Double.parseDouble throw NumberFormatException, and it also fails the BigDecimal parsing.
if ((mostCurrent._et_count.getText().equals("")) || (mostCurrent._et_pricefinal.getText().equals("")) || (mostCurrent._et_percentage_ic.getText().equals(""))) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u062a\u0645\u0627\u0645\u06cc \u0641\u06cc\u0644\u062f \u0647\u0627 \u0631\u0627 \u067e\u0631 \u06a9\u0646\u06cc\u062f").getObject()),Common.False);
if (true) return "";
 };
// Old results are cleared, so each run shows only the current calculation.
_resultitems.Clear();
_m = new calculator._model12();
_m.Initialize();
// The percentage becomes a fraction. For example, 50 becomes 0.5, and the 1 + fraction divisor
// used below is then 1.5.
_ic = (double) (Double.parseDouble(mostCurrent._et_percentage_ic.getText())/(double)100);
// Method 1, traced with count 1000, percent 50 and price 3000 (fraction 0.5): the first value is
// 1000 × 0.5 = 500.0, and the second is the raw count text "1000".
if (_calculation_method==1) { 
_m.Title1 = "\u062a\u0639\u062f\u0627\u062f \u062d\u0642 \u062a\u0642\u062f\u0645 \u062a\u0639\u0644\u0642 \u06af\u0631\u0641\u062a\u0647";
BigDecimalWrapper _count = new BigDecimalWrapper();
_count.Initialize(mostCurrent._et_count.getText());
BigDecimalWrapper _rate = new BigDecimalWrapper();
_rate.Initialize(BA.NumberToString(_ic));
_m.Title2 = BA.ObjectToString(_count.Multiply(_rate));
_resultitems.Add((Object)(_m));

_m = new calculator._model12();
_m.Initialize();
_m.Title1 = "\u062a\u0639\u062f\u0627\u062f \u0633\u0647\u0627\u0645 \u0642\u0628\u0644 \u0627\u0632 \u0627\u0641\u0632\u0627\u06cc\u0634 \u0633\u0631\u0645\u0627\u06cc\u0647";
_m.Title2 = mostCurrent._et_count.getText();
_resultitems.Add((Object)(_m));

_m = new calculator._model12();
_m.Initialize();
_m.Title1 = "\u0645\u0628\u0644\u063a \u0627\u0633\u0645\u06cc \u0648\u0627\u0631\u06cc\u0632\u06cc (\u062a\u0648\u0645\u0627\u0646)";
BigDecimalWrapper _count2 = new BigDecimalWrapper();
_count2.Initialize(mostCurrent._et_count.getText());
BigDecimalWrapper _percent = new BigDecimalWrapper();
_percent.Initialize(mostCurrent._et_percentage_ic.getText());
// The count is multiplied by the raw percentage text, not the fraction; for 1000 and 50 this gives
// 50000.
_m.Title2 = BA.ObjectToString(_count2.Multiply(_percent));
_resultitems.Add((Object)(_m));

_m = new calculator._model12();
_m.Initialize();
_m.Title1 = "\u062a\u0639\u062f\u0627\u062f \u06a9\u0644 \u0633\u0647\u0627\u0645 (\u067e\u0633 \u0627\u0632 \u0627\u0641\u0632\u0627\u06cc\u0634 \u0633\u0631\u0645\u0627\u06cc\u0647)";
BigDecimalWrapper _count3 = new BigDecimalWrapper();
_count3.Initialize(mostCurrent._et_count.getText());
BigDecimalWrapper _rate2 = new BigDecimalWrapper();
_rate2.Initialize(BA.NumberToString(_ic));
BigDecimalWrapper _newshares = new BigDecimalWrapper();
_newshares.Initialize(BA.ObjectToString(_rate2.Multiply(_count3)));
// The new shares are added to the count: 500.0 + 1000 = 1500.0.
_m.Title2 = BA.ObjectToString(_newshares.Add(_count3));
_resultitems.Add((Object)(_m));

_m = new calculator._model12();
_m.Initialize();
_m.Title1 = "\u0642\u06cc\u0645\u062a \u062d\u0642 \u062a\u0642\u062f\u0645 \u067e\u0633 \u0627\u0632 \u0628\u0627\u0632\u06af\u0634\u0627\u06cc\u06cc \u0646\u0645\u0627\u062f";
BigDecimalWrapper _price = new BigDecimalWrapper();
_price.Initialize(mostCurrent._et_pricefinal.getText());
BigDecimalWrapper _nominal = new BigDecimalWrapper();
_nominal.Initialize(BA.NumberToString(100));
BigDecimalWrapper _difference = new BigDecimalWrapper();
// This value is (price − 100) / (1 + fraction). With 3000 and 0.5 it is 2900 / 1.5 = 1933.33…,
// which _keep_twodecimalplaces shortens to "1933.33".
_difference.Initialize(BA.ObjectToString(_price.Subtract(_nominal)));
_icplusone = _ic + 1.0;
BigDecimalWrapper _divisor = new BigDecimalWrapper();
_divisor.Initialize(BA.NumberToString(_icplusone));
_m.Title2 = _keep_twodecimalplaces(BA.ObjectToString(_difference.Divide2(_divisor,100,1)));
_resultitems.Add((Object)(_m));

_m = new calculator._model12();
_m.Initialize();
_m.Title1 = "\u0642\u06cc\u0645\u062a \u0633\u0647\u0645 \u067e\u0633 \u0627\u0632 \u0628\u0627\u0632\u06af\u0634\u0627\u06cc\u06cc";
BigDecimalWrapper _price2 = new BigDecimalWrapper();
_price2.Initialize(mostCurrent._et_pricefinal.getText());
BigDecimalWrapper _percent2 = new BigDecimalWrapper();
_percent2.Initialize(mostCurrent._et_percentage_ic.getText());
BigDecimalWrapper _sum = new BigDecimalWrapper();
// The price is added to the raw percentage text and the sum is divided by 1 + fraction: (3000 +
// 50) / 1.5 = 2033.33….
_sum.Initialize(BA.ObjectToString(_price2.Add(_percent2)));
BigDecimalWrapper _divisor2 = new BigDecimalWrapper();
_divisor2.Initialize(BA.NumberToString(_icplusone));
_m.Title2 = _keep_twodecimalplaces(BA.ObjectToString(_sum.Divide2(_divisor2,100,1)));
_resultitems.Add((Object)(_m));
 }else {
// The other method reuses the _model12 created before the branch. Traced with count 1000, percent
// 20 and price 1200 (fraction 0.2): 1000 + 0.2 × 1000 = 1200.0.
_m.Title1 = "\u062a\u0639\u062f\u0627\u062f \u0633\u0647\u0627\u0645 \u067e\u0633 \u0627\u0632 \u0628\u0627\u0632\u06af\u0634\u0627\u06cc\u06cc";
BigDecimalWrapper _count = new BigDecimalWrapper();
_count.Initialize(mostCurrent._et_count.getText());
BigDecimalWrapper _rate = new BigDecimalWrapper();
_rate.Initialize(BA.NumberToString(_ic));
BigDecimalWrapper _bonus = new BigDecimalWrapper();
_bonus.Initialize(BA.ObjectToString(_rate.Multiply(_count)));
_m.Title2 = BA.ObjectToString(_count.Add(_bonus));
_resultitems.Add((Object)(_m));

_m = new calculator._model12();
_m.Initialize();
_m.Title1 = "\u0642\u06cc\u0645\u062a \u0633\u0647\u0627\u0645 \u067e\u0633 \u0627\u0632 \u0628\u0627\u0632\u06af\u0634\u0627\u06cc\u06cc";
BigDecimalWrapper _price = new BigDecimalWrapper();
_price.Initialize(mostCurrent._et_pricefinal.getText());
// The price is divided by 1 + fraction: 1200 / 1.2 = 1000.
_icplusone = 1.0 + _ic;
BigDecimalWrapper _divisor = new BigDecimalWrapper();
_divisor.Initialize(BA.NumberToString(_icplusone));
_m.Title2 = _keep_twodecimalplaces(BA.ObjectToString(_price.Divide2(_divisor,100,1)));
_resultitems.Add((Object)(_m));

_m = new calculator._model12();
_m.Initialize();
_m.Title1 = "\u0627\u0631\u0632\u0634 \u06a9\u0644 \u0633\u0647\u0627\u0645";
BigDecimalWrapper _rate2 = new BigDecimalWrapper();
_rate2.Initialize(BA.NumberToString(_ic));
BigDecimalWrapper _count2 = new BigDecimalWrapper();
_count2.Initialize(mostCurrent._et_count.getText());
BigDecimalWrapper _bonus2 = new BigDecimalWrapper();
_bonus2.Initialize(BA.ObjectToString(_rate2.Multiply(_count2)));
BigDecimalWrapper _divisor2 = new BigDecimalWrapper();
_divisor2.Initialize(BA.NumberToString(_icplusone));
BigDecimalWrapper _total = new BigDecimalWrapper();
_total.Initialize(BA.ObjectToString(_bonus2.Add(_count2)));
BigDecimalWrapper _price2 = new BigDecimalWrapper();
_price2.Initialize(mostCurrent._et_pricefinal.getText());
BigDecimalWrapper _newprice = new BigDecimalWrapper();
_newprice.Initialize(BA.ObjectToString(_price2.Divide2(_divisor2,100,1)));
// The total shares are multiplied by the price from the step above: 1200.0 × 1000, then shortened
// to two decimals.
_m.Title2 = _keep_twodecimalplaces(BA.ObjectToString(_total.Multiply(_newprice)));
_resultitems.Add((Object)(_m));

_m = new calculator._model12();
_m.Initialize();
_m.Title1 = "\u062a\u0639\u062f\u0627\u062f \u0633\u0647\u0627\u0645 \u062c\u0627\u06cc\u0632\u0647 \u062a\u0639\u0644\u0642 \u06af\u0631\u0641\u062a\u0647";
BigDecimalWrapper _rate3 = new BigDecimalWrapper();
_rate3.Initialize(BA.NumberToString(_ic));
BigDecimalWrapper _count3 = new BigDecimalWrapper();
_count3.Initialize(mostCurrent._et_count.getText());
BigDecimalWrapper _bonus3 = new BigDecimalWrapper();
_bonus3.Initialize(BA.ObjectToString(_rate3.Multiply(_count3)));
BigDecimalWrapper _total2 = new BigDecimalWrapper();
_total2.Initialize(BA.ObjectToString(_bonus3.Add(_count3)));
// The added shares are the total minus the count: 1200.0 − 1000 = 200.0.
_m.Title2 = BA.ObjectToString(_total2.Subtract(_count3));
_resultitems.Add((Object)(_m));
 };
mostCurrent._pnl_showresults.BringToFront();
mycode.setViewElevation(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnl_showresults.getObject()))),(float) (Common.DipToCurrent((int) (8))));
mostCurrent._pnl_showresults.SetVisibleAnimated((int) (300),Common.True);
// The adapter is told to redraw from the refilled _resultitems.
mostCurrent._hlv.getAdapter2().NotifyDataSetChanged();
return "";
}
public static String  _pnl_showresults_click() throws Exception{
return "";
}
public static int  _hlv_getitemcount() throws Exception{
// The list shows exactly as many rows as _resultitems holds.
if (true) return _resultitems.getSize();
return 0;
}
/**
 * Fills one row from the _model12 at the given index. Labels are found by child position, so they
 * rely on the order in which _hlv_oncreateviewholder adds them: title, value, icon.
 */
public static String  _hlv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _index) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _titlelbl = null;
anywheresoftware.b4a.objects.LabelWrapper _valuelbl = null;
anywheresoftware.b4a.objects.LabelWrapper _iconlbl = null;
calculator._model12 _m = null;
_titlelbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_itemview.GetView((int) (0)).getObject()));
_valuelbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_itemview.GetView((int) (1)).getObject()));
_iconlbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_itemview.GetView((int) (2)).getObject()));
_m = (calculator._model12)(_resultitems.Get(_index));
// Both texts pass through mycode.toPersianDigits before display, and the title gets " :" appended.
_titlelbl.setText(BA.ObjectToCharSequence(mycode.toPersianDigits(mostCurrent.activityBA,_m.Title1)+" :"));
_titlelbl.setHeight((int) (mycode.measureMultilineTextHeight(mostCurrent.activityBA,_titlelbl)));
// The value label is placed 1%y below the measured title, so a title that wraps pushes the value
// down.
_valuelbl.setTop(_titlelbl.getTop()+_titlelbl.getHeight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mycode.setViewPadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_valuelbl.getObject()))),Common.DipToCurrent((int) (8)),(int) (0),(int) (0),(int) (0));
_valuelbl.setText(BA.ObjectToCharSequence(mycode.toPersianDigits(mostCurrent.activityBA,_m.Title2)));
_valuelbl.setHeight((int) (mycode.measureMultilineTextHeight(mostCurrent.activityBA,_valuelbl)));
// The row height is the bottom of the value label plus a bottom margin equal to the value label's
// top offset. For example, with a top of 60 and a height of 40 the row is 160 px tall.
_itemview.setHeight(_valuelbl.getTop()+_valuelbl.getHeight()+_valuelbl.getTop());
_iconlbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
_iconlbl.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (0xf00c)))));
// The icon column is stretched to the final row height.
_iconlbl.setHeight(_itemview.getHeight());
return "";
}
/**
 * Creates the three labels once per row view: a right-aligned title, a left-aligned value below
 * it, and a centered icon cell beside them with a light background tinted in the page color.
 */
public static String  _hlv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _titlelbl = null;
anywheresoftware.b4a.objects.LabelWrapper _valuelbl = null;
anywheresoftware.b4a.objects.LabelWrapper _iconlbl = null;
_titlelbl = new anywheresoftware.b4a.objects.LabelWrapper();
_titlelbl.Initialize(mostCurrent.activityBA,"");
_titlelbl.setTypeface((android.graphics.Typeface)(mycode._fontiransans_medium.getObject()));
_titlelbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_titlelbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_titlelbl.setTextSize((float) (15));
// The title width is 100%x − 10dip − (10%x + 20dip), which leaves room on the right for the icon
// column.
_itemview.AddView((android.view.View)(_titlelbl.getObject()),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (3)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (10))-(Common.PerXToCurrent((float) (10),mostCurrent.activityBA)+Common.DipToCurrent((int) (20))),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_valuelbl = new anywheresoftware.b4a.objects.LabelWrapper();
_valuelbl.Initialize(mostCurrent.activityBA,"");
_valuelbl.setTypeface((android.graphics.Typeface)(mycode._fontiransans_medium.getObject()));
_valuelbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_valuelbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_valuelbl.setTextSize((float) (15));
// The value label copies the title's left edge and width and starts 1%y below the title's initial
// height; _hlv_onbindviewholder moves it again once the real height is known.
_itemview.AddView((android.view.View)(_valuelbl.getObject()),_titlelbl.getLeft(),_titlelbl.getTop()+_titlelbl.getHeight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA),_titlelbl.getWidth(),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_iconlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_iconlbl.Initialize(mostCurrent.activityBA,"");
_iconlbl.setTypeface((android.graphics.Typeface)(mycode._fontiransans_medium.getObject()));
_iconlbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_iconlbl.setTextColor(_color_page);
_iconlbl.setTextSize((float) (24));
_iconlbl.setColor((int) (0xfff4f4f4));
// The icon column starts 5dip to the right of the title; its width is 100%x − (10dip + title
// width).
_itemview.AddView((android.view.View)(_iconlbl.getObject()),_titlelbl.getLeft()+_titlelbl.getWidth()+Common.DipToCurrent((int) (5)),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(Common.DipToCurrent((int) (10))+_titlelbl.getWidth()),Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
return "";
}
public static String  _hlv_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _index) throws Exception{
calculator._model12 _m = null;
_m = (calculator._model12)(_resultitems.Get(_index));
return "";
}
public static String  _hlv_onloadanimation(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _index) throws Exception{
// Each row shown gets the animation named by _animationtype through the shared adapter animator.
mycode._apply_animation_lv(mostCurrent.activityBA,_animationtype,mostCurrent._adapteranimator,_itemview,_index);
return "";
}
// Cuts the number text to at most two decimal places (no rounding).
public static String  _keep_twodecimalplaces(String _string) throws Exception{
String _replaced = "";
String[] _str = null;
// The dot is swapped for "#" before splitting, so the split pattern is plain text. When the part
// after the first dot is longer than 2 characters, the text is cut 3 characters past the last dot:
// "1933.3333" becomes "1933.33", while "12.5" and "1200" come back unchanged.
_replaced = _string.replace(".","#");
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_replaced);
if (_str.length>1) { 
if (_str[(int) (1)].length()>2) { 
if (true) return _string.substring((int) (0),(int) (_string.lastIndexOf(".")+3));
 };
 };
if (true) return _string;
return "";
}
/**
 * Builds centered button text: the icon glyph in the FontAwesome face at size 26, white and raised
 * by 4dip, followed by two spaces and the text in the light font at size 22, also white.
 */
public static CSBuilder  _buttonsetattributedtext_icon(String _text,char _icon) throws Exception{
CSBuilder _csb = null;
CSBuilder _aligned = null;
CSBuilder _aftericon = null;
_csb = new CSBuilder();
_aligned = _csb.Initialize().Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER"));
// The two Pop calls close only the color and vertical-align spans, so the alignment span stays
// open around the text that follows; PopAll closes the rest.
_aftericon = _aligned.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size((int) (26)).VerticalAlign(Common.DipToCurrent((int) (4))).Color(Common.Colors.White).Append(BA.ObjectToCharSequence(_icon)).Pop().Pop();
_aftericon.Typeface((android.graphics.Typeface)(mycode._fontiransans_light.getObject())).Size((int) (22)).Color(Common.Colors.White).Append(BA.ObjectToCharSequence("  "+_text)).PopAll();
// Returns _csb, the builder on which the whole chain ran.
if (true) return _csb;
return null;
}
/**
 * One result row: Title1 is the label and Title2 the value as text; Initialize marks it
 * initialized and sets both to empty strings.
 */
public static class _model12{
public boolean IsInitialized;
public String Title1;
public String Title2;
public void Initialize() {
IsInitialized = true;
Title1 = "";
Title2 = "";
}
@Override
		public String toString() {
			// Prints the fields through the BA type formatter, which helps when logging result
			// items.
			return BA.TypeToString(this, false);
		}}
}

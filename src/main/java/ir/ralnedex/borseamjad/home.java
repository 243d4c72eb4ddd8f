/*
 * Runs the home screen: Android lifecycle and key callbacks are forwarded to the shared processBA
 * runtime, which raises named events handled by the static subs at the end. Startup takes two
 * steps: onCreate installs an empty layout, WaitForLayout polls every 5 ms until it has a width,
 * then afterFirstLayout builds the activity's BA and globals and raises activity_create and
 * activity_resume. Later resumes go through ResumeMessage. The static mostCurrent marks the live
 * instance; callbacks and posted runnables check it so a replaced instance raises nothing. The
 * subs load the layout, wire a right drawer and refresh a badge and a meeting label.
 */
package ir.ralnedex.borseamjad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class home extends AppCompatActivity implements B4AActivity {
    /**
     * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the static subs
     * reach every view through it, so they only work while an instance is current.
     */
    public static home mostCurrent;
    /**
     * Reset to false by each onCreate and set by WaitForLayout once the view is sized, so a
     * pending poll stops after the first layout pass.
     */
    static boolean afterFirstLayout;
    /**
     * True until the process raises its first activity_create; that event receives it and it is
     * then cleared, so a recreated activity sees false.
     */
    static boolean isFirst = true;
    BALayout layout;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Set when an instance pauses without finishing; a later onCreate finishes that instance so
     * only one home stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process creates processBA and loads its sub table; later
        // instances reuse it and instead finish any older instance still alive.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.home");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (home).");
                p.finish();
            }
        }
        // Stays marked paused until afterFirstLayout clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Drops the link to a previous activity's BA; afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // startFromActivity receives the WaitForLayout runnable; the runnable is posted here after
        // 5 ms only when that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls until the layout has been measured, then fixes its size and starts the activity's
     * setup; it returns quietly if setup already ran or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means Android has not laid the view out yet, so the check repeats after
            // 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured size into the layout params, fixing the root at the size the
            // first pass produced.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while it waited for layout; only the current
        // one continues setup.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.home");
        // Held weakly in the shared process BA, so that reference does not keep this activity
        // alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.home", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Both global steps run before activity_create, since _activity_create uses the view
        // wrappers that _globals creates through mostCurrent.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (home) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Event handlers can pause or replace this instance; in that case activity_resume is not
        // raised here.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (home) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 and is called by reflection so menus added
        // during activity_create are rebuilt; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            try {
                android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // Created on first use; while it stays null, onCreateOptionsMenu returns false and shows
        // no menu.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists, which onOptionsItemSelected then raises; a reflection failure is printed and
            // ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu entirely and none of the items below are
        // added.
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
                        // Value 1 is Android's SHOW_AS_ACTION_IF_ROOM, placing the item in the
                        // action bar when space allows.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The listener raises the lowercased event name plus _click, passing the item's title
            // as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar home button is handled here; other items get the default handling.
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
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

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
     * Used as this module's reference when the drawer is initialized and when mycode is called.
     */
    public static Class<?> getObject() {
        return home.class;
    }

    /**
     * Both are looked up once on first key event and cached; null means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // From API 18 the back key is reported as consumed at once and the sub runs on a later
            // message-loop turn, so its choice to finish or keep the activity happens after
            // onKeyDown returns.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys get the sub's answer synchronously; false falls through to the
                // default key handling.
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
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result or true counts as consumed; only false reaches the back branch, which
            // finishes the activity itself.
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
            // Same rule as key presses: null or true consumes the key-up, false falls through.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new one.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing is paused if setup never reached afterFirstLayout or this is no longer the
        // current instance.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (home) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (home) Pause event (activity is not paused). **");
        // The pause event carries whether the activity is finishing, the same value logged as
        // UserClosed.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Without dontPause, the static subs lose access to this instance's views until onResume
        // sets mostCurrent again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared unconditionally, even when previousOne refers to another instance.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Becomes current before the resume message runs, so the message's identity check passes.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is null until the first layout pass; then afterFirstLayout raises
        // activity_resume itself, so no message is posted.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Raises activity_resume on a later message-loop turn only if the instance that posted it is
     * still current; it holds that instance weakly meanwhile.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            home mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (home) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // Results go to the runtime first, then to hooks, which receive only the two codes, not
        // the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o;
            // A grant result of 0 is PERMISSION_GRANTED; each permission raises its own
            // activity_permissionresult event with its name and a boolean.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Process globals are found by reflection in the package's main class; any failure is
            // rethrown unchecked, aborting afterFirstLayout.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Process-wide state shared across activity instances; _process_globals sets the values in
     * effect.
     */
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap_itemcenter = null;
    public static String _linkaction_imgcenter = "";
    public static boolean _isoncestarted_login_signup = false;
    public static boolean _isneedrefresh_count_notseenmsgs = false;
    public static boolean _iselapsed_intervaltimelimit_reqs = false;
    public static boolean _iselapsed_intervaltimelimit_reqs_2 = false;
    /**
     * Per-instance view wrappers, created anew by _globals for each instance.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _pnl_parent_img_itemcenter = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _img_itemcenter = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnl_item3 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbl_badge_chatroom = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbl_startedmeeting = null;
    public ir.ralnedex.borseamjad.drawer_right _drawerright = null;

public static String  _process_globals() throws Exception{
_bitmap_itemcenter = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_linkaction_imgcenter = "";
_isoncestarted_login_signup = false;
// These three flags start true here although their declarations say false.
_isneedrefresh_count_notseenmsgs = true;
_iselapsed_intervaltimelimit_reqs = true;
_iselapsed_intervaltimelimit_reqs_2 = true;
return "";
}
public static String  _globals() throws Exception{
// Writes through mostCurrent, so it must run after onCreate has set the current instance.
mostCurrent._pnl_parent_img_itemcenter = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._img_itemcenter = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnl_item3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_badge_chatroom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_startedmeeting = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._drawerright = new ir.ralnedex.borseamjad.drawer_right();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the views first; the drawer is then set up on this activity with event prefix "drawer".
mostCurrent._activity.LoadLayout("home",mostCurrent.activityBA);
mostCurrent._drawerright._initialize(mostCurrent.activityBA,home.getObject(),"drawer",mostCurrent._activity);
// the center image sent with the app info replaces the middle row
if (_bitmap_itemcenter.IsInitialized()) { 
// The center image is shown and the third item row is hidden.
mostCurrent._img_itemcenter.setBitmap(_bitmap_itemcenter.getObject());
mostCurrent._pnl_item3.setVisible(false);
 }else {
mostCurrent._pnl_parent_img_itemcenter.setVisible(false);
 };
return "";
}
public static String  _activity_resume() throws Exception{
// When starter's _handle_activity returns true, the badge and meeting refresh are skipped for this
// resume.
if (starter._handle_activity(mostCurrent._activity)) { 
return "";
 };
// Runs on every resume, so the badge and meeting label pick up changes made while the screen was
// away.
_refresh_badgecount_offline();
_checkandnotifystartedmeeting();
return "";
}
// the menu button opens the navigation drawer
public static String  _bg_item_open_drawer_click() throws Exception{
mostCurrent._drawerright._open_drawer();
return "";
}
public static String  _img_openmenu_drawer_click() throws Exception{
// The menu image does the same as the drawer item.
return _bg_item_open_drawer_click();
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back first closes an open drawer and consumes the key; otherwise false is returned and
// HandleKeyDelayed finishes the activity.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._drawerright._isopened_drawer()) { 
mostCurrent._drawerright._close_drawer();
return true;
 };
return false;
}
// the main sections: the chat room (item 1, with its badge), the post categories (item 2), the daily analyses,
// the laws and the match (item 3's children), and other features (items 4 and 5)
public static String  _pnl_item1_click() throws Exception{
mycode._goto_chatroom(mostCurrent.activityBA);
return "";
}
public static String  _pnl_item2_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,home_class.getObject());
return "";
}
public static String  _pnl_childitem3_item1_click() throws Exception{
// The flag is set on last_tahlil before that activity is started.
last_tahlil._should_restart = true;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,last_tahlil.getObject());
return "";
}
public static String  _pnl_childitem3_item2_click() throws Exception{
mycode._doaction_pditemclick(mostCurrent.activityBA,home.getObject(),2);
return "";
}
public static String  _pnl_childitem3_item3_click() throws Exception{
mycode._gpto_match(mostCurrent.activityBA);
return "";
}
public static String  _pnl_item4_click() throws Exception{
// Item 4 does exactly what item 5 does.
return _pnl_item5_click();
}
public static String  _pnl_item5_click() throws Exception{
mycode._doaction_pditemclick(mostCurrent.activityBA,home.getObject(),9);
return "";
}
public static String  _img_itemcenter_click() throws Exception{
// The stored link is resolved to an activity object; nothing is started when it resolves to null.
Object _obj = mycode._get_activityobject(mostCurrent.activityBA,_linkaction_imgcenter);
if (_obj!= null) { 
Common.StartActivity(processBA,_obj);
 };
return "";
}
public static String  _connectivitychanged(String _state) throws Exception{
// Only the exact state "CONNECTED" sets the flag; other states leave it unchanged, and it is never
// cleared here.
if (_state.equals("CONNECTED")) { 
_isneedrefresh_count_notseenmsgs = true;
 };
return "";
}
// the chat room badge: messages of others newer than the last id seen in the chat room
public static String  _refresh_badgecount_offline() throws Exception{
long _count = 0L;
// The last seen id saved for mycode._catid_cafebourse is read first, then starter._dm counts
// unseen messages newer than it.
_count = starter._dm._getcount_notseennewmsgs(starter._dbm_countbadge._get_seenlastid_saved(mycode._catid_cafebourse));
mostCurrent._lbl_badge_chatroom.setText(BA.ObjectToCharSequence(mycode.toPersianDigits(mostCurrent.activityBA,BA.NumberToString(_count))));
// A count of 3 shows the badge with 3 in Persian digits; a count of 0 hides it.
mostCurrent._lbl_badge_chatroom.setVisible(_count>0);
return "";
}
public static String  _notify_addeditemto_category(String _cid,long _timen) throws Exception{
_refresh_badgecount_offline();
return "";
}
// shows the title of the last meeting that is still running (entries older than 4 hours are dropped)
public static String  _checkandnotifystartedmeeting() throws Exception{
starter._pendingrequest _sm = null;
// Nothing is shown or hidden when the list is missing or uninitialized, so the label keeps its
// previous state.
if (starter._lmeetings_started== null || starter._lmeetings_started.IsInitialized()==false) { 
return "";
 };
// Cleanup runs before the search, so the loop only sees entries that remain after it.
mycode._cleaning_lmeetings_started(mostCurrent.activityBA);
// entries that are not meetings are skipped, as mycode's cleanup skips them
for (int _i = starter._lmeetings_started.getSize()-1; _i >= 0 && _sm == null; _i--) {
// Scanning runs from the end, so the last meeting entry wins; the loop stops once _sm is set.
if (starter._lmeetings_started.Get(_i) instanceof starter._pendingrequest) { 
_sm = (starter._pendingrequest)(starter._lmeetings_started.Get(_i));
 };
}
// With no meeting left, the label is hidden.
if (_sm == null) { 
mostCurrent._lbl_startedmeeting.setVisible(false);
return "";
 };
// Shows the title from the entry's data map, or an empty string when it has no title key.
mostCurrent._lbl_startedmeeting.setText(BA.ObjectToCharSequence(_sm.data.GetDefault((Object)("title"),(Object)(""))));
mostCurrent._lbl_startedmeeting.setVisible(true);
return "";
}
}

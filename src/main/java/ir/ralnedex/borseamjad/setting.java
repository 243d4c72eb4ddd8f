/*
 * Hosts the notification settings screen, whose Android lifecycle callbacks are forwarded through
 * processBA as named events to the static subs at the end, with runHook calls around each step.
 * onCreate installs an empty BALayout and WaitForLayout polls until it has a size. Only then does
 * afterFirstLayout build the activity's BA and wrapper and raise globals, activity_create and
 * activity_resume; later resumes arrive through a posted ResumeMessage. The screen shows one check
 * box per distinct notification topic, and toggling a box asks the firebasemessaging module to
 * subscribe to or unsubscribe from that topic. mostCurrent, processBA and the flags are static and
 * shared, so only the newest instance acts on events.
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

public class setting extends AppCompatActivity implements B4AActivity {
    /**
     * Set on create and resume and cleared on a real pause; the static subs reach the activity
     * through it, and several steps stop when it no longer points at the running instance.
     */
    public static setting mostCurrent;
    /**
     * Keeps WaitForLayout from running the first-layout setup more than once; onCreate resets it
     * to false.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create in the process has been raised; passed to that sub as
     * its first-time flag.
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
     * Holds an instance paused without finishing, so the next onCreate can finish it; onDestroy
     * clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance builds the process-level BA and loads the subs; later instances reuse
        // it and close any earlier instance that is still alive.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.setting");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (setting).");
                p.finish();
            }
        }
        // Stays marked paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // With includeTitle false the title bar is removed; the window feature has to be requested
        // before setContentView below.
        if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Clears the shared link to an older activity BA until afterFirstLayout installs the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper allows it, polling starts 5 ms later; otherwise the helper,
        // which receives the same runnable, decides when it runs.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Reposts itself every 5 ms while the layout width is still 0. Once the layout has a size, it
     * pins the layout params to that measured size and runs the first-layout setup. It stops early
     * if setup already ran or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Builds the per-activity BA and wrapper, raises globals, activity_create with the isFirst
     * flag and then activity_resume. The mostCurrent checks before and after create skip the
     * remaining steps if another instance has become current in between.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.setting");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.setting", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first and this activity's globals second, so activity_create sees
        // both set.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (setting) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (setting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu, since activity_create may have added items; the call goes by
        // reflection and errors are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            try {
                android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Items are only collected here; onCreateOptionsMenu turns them into real menu entries.
     */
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
            // The home button is enabled only when an activity_actionbarhomeclick sub exists; the
            // reflective ActionBar calls print and ignore any failure.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no collected items no menu is shown.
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
            // Each item raises its lower-cased event name plus _click, with the item title as the
            // sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
        // Always returns true, so the menu is shown whatever the hook did.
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

    public static Class<?> getObject() {
        return setting.class;
    }

    /**
     * Both are cached on the first key event: whether activity_keypress and activity_keyup subs
     * exist.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        // On API 18 and above Back is always consumed here and handled later by a posted
        // HandleKeyDelayed. Other keys, and Back on older versions, are handled at once and reach
        // the platform only when the sub returns false.
        if (onKeySubExist) {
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

    /**
     * A null or true result from activity_keypress consumes the key, and a false result for Back
     * finishes the activity. A false result for any other key returns false, so onKeyDown falls
     * through to the default handling.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
            // Same rule as key presses: only an explicit false from activity_keyup lets the
            // platform see the key.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it instead of the launching one.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses that happen before the first-layout setup, or on an instance that is no longer
        // current, are ignored.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (setting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (setting) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Only a real pause marks processBA paused and drops mostCurrent; with dontPause this
        // instance stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance paused without finishing is remembered, so the next onCreate can finish it.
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
        // Becomes current again before any posted resume message runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is still null while the first layout is pending, and in that case
        // afterFirstLayout raises activity_resume itself.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Raises activity_resume later on the handler, but only if the instance it was built for is
     * still current when it runs; the weak reference lets that instance be collected in the
     * meantime.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            setting mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (setting) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // Results go to processBA first; the hook receives only the request and result codes, not
        // the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises one activity_permissionresult event per permission, with its name and a flag that is
     * true for result 0 and false for anything else; two permissions give two events.
     */
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Failures of the reflective call become unchecked exceptions.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * When another screen sets this, the next activity_resume clears it, finishes this instance
     * and starts a new one, so activity_create runs again.
     */
    public static boolean _should_restart = false;

public static String  _process_globals() throws Exception{
_should_restart = false;
return "";
}
public static String  _globals() throws Exception{
return "";
}
// a check box per notification topic (topics_notif, each once): checked subscribes to it, unchecked unsubscribes
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.List _shown = null;
com.telvirix.appcompat.wrapper.CheckBoxWrapper _cb = null;
mycode._createtoolbar(mostCurrent.activityBA,mostCurrent._activity,"تنظیمات اعلان",mycode._color_page,"");
// Records topics that already have a box; its size also sets the vertical position of the next
// box.
_shown = new anywheresoftware.b4a.objects.collections.List();
_shown.Initialize();
for (String _topic : mycode._topics_notif) {
// A topic listed more than once gets only one box.
if (_shown.IndexOf((Object)(_topic))>-1) { 
continue;};
_shown.Add((Object)(_topic));
_cb = new com.telvirix.appcompat.wrapper.CheckBoxWrapper();
_cb.Initialize(mostCurrent.activityBA,"cb_topic");
_cb.setText(BA.ObjectToCharSequence(("دریافت اعلان "+_topic).trim()));
// The box starts in the state mycode reports for that topic.
_cb.setChecked(mycode._isenable_notifi_topic(mostCurrent.activityBA,_topic));
// All boxes share the cb_topic event, so the topic stored in the tag tells the handler which box
// fired.
_cb.setTag((Object)(_topic));
// Each box is 50 dip tall, 10 dip from the left and full width minus 20 dip. The nth distinct
// topic sits at the action bar height plus 10 + 50*(n-1) dip; the third box is at the bar height
// plus 110 dip.
mostCurrent._activity.AddView((android.view.View)(_cb.getObject()),Common.DipToCurrent((int) (10)),mycode._height_actionbar+Common.DipToCurrent((int) (10+50*(_shown.getSize()-1))),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (20))),Common.DipToCurrent((int) (50)));
}
return "";
}
public static String  _cb_topic_checkedchange(boolean _checked) throws Exception{
// Reads the topic from the tag of the box that raised the event.
String _topic = BA.ObjectToString(((android.view.View)(Common.Sender(mostCurrent.activityBA))).getTag());
if (_checked) { 
// The call to firebasemessaging is queued with the topic as its only argument; an unchecked box
// queues UnsubscribeFromTopic in the same way.
Common.CallSubDelayed2(processBA,firebasemessaging.getObject(),"SubscribeToTopics",(Object)(_topic));
 }else {
Common.CallSubDelayed2(processBA,firebasemessaging.getObject(),"UnsubscribeFromTopic",(Object)(_topic));
 };
return "";
}
public static String  _back_actionbar_click() throws Exception{
// Closes the screen.
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_resume() throws Exception{
// If starter._handle_activity returns true, resume stops here and the restart check is skipped.
if (starter._handle_activity(mostCurrent._activity)) { 
return "";
 };
if (_should_restart) { 
// The flag is cleared before restarting, so the new instance's resume doesn't restart again.
_should_restart = false;
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(setting.getObject()));
 };
return "";
}
}

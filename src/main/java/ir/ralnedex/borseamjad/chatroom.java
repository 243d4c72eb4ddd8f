/*
 * Runs the chat room screen, which shows the messages in starter._dm in a recycler view. The
 * view's count and rows come from _hlv_getitemcount and _hlv_onbindviewholder, and the search box
 * narrows them to the matching positions. A send goes to chatroomservice as JSON, or is stored
 * locally as pending while the socket is down. Reply and edit targets are kept in
 * _infoitem_inreplyoredit and _iseditmode and shown in a label above the input. On each resume the
 * service is started if it is paused, and _timer_connect polls until the socket connects or a time
 * limit passes.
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

public class chatroom extends AppCompatActivity implements B4AActivity{
	/**
	 * This is the instance that receives events. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set.
	 */
	public static chatroom mostCurrent;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * includeTitle is true, so onCreate makes no requestFeature call and the window keeps its
	 * title.
	 */
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    public static boolean _should_restart = false;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;

		
		// Only the first creation in the process builds processBA and sets the device scale. A
		// later one finishes the instance kept in previousOne, if it is a different instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.chatroom");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (chatroom).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted 5 ms later only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms until the root layout has a width, then fixes the layout params to
	 * that size and runs afterFirstLayout once.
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
	 * Returns if a newer instance replaced this one during polling. Otherwise it creates
	 * activityBA and the wrapper, then raises globals, activity_create and activity_resume in that
	 * order.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.chatroom");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.chatroom", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();        
        initializeGlobals();
        
        BA.LogInfo("** Activity (chatroom) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent can change while activity_create runs; a replaced instance raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (chatroom) Resume **");
        processBA.raiseEvent(null, "activity_resume");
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
		// Each added item becomes a menu entry with an optional icon and a click listener that
		// raises "<event>_click".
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // An item whose id matches this value raises activity_actionbarhomeclick and is consumed; any
    // other item goes to the default handling.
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
		return chatroom.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// With an activity_keypress handler, Back on SDK 18 or later is consumed at once and
		// handled from a posted HandleKeyDelayed. Other keys are consumed only when the handler
		// answers true.
		if (onKeySubExist) {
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
		 * A null or true answer consumes the key. A false answer on Back finishes the screen.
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
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Does nothing before _activity exists or when a newer instance is current. An instance
        // that is not finishing is kept in previousOne.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (chatroom) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (chatroom) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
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
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the weakly held instance is still mostCurrent when the posted
     * message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            chatroom mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (chatroom) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }


    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Each permission raises activity_permissionresult with true when its grant result is 0
     * (PackageManager.PERMISSION_GRANTED).
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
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
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The message that the next send replies to, or edits when _iseditmode is true. It is null after
 * _hide_pnltopetmessage.
 */
public static chatroom._smessage _infoitem_inreplyoredit = null;
public static chatroom._smessage _infoitem_lastclicked = null;
public static boolean _iseditmode = false;
/**
 * The name of a sub to call once, delayed, on the next resume. It is cleared as soon as the call
 * is scheduled.
 */
public static String _doaction_should_resumeactivity = "";
public static long _last_firstvisible_id_rv = 0L;
public static anywheresoftware.b4a.objects.Timer _timer_connect = null;
/**
 * The time of the last resume, which is the start of the connect time limit that the timer checks.
 */
public static long _starttime_connect = 0L;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_status = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_msgs = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_topetmessage = null;
public anywheresoftware.b4a.objects.EditTextWrapper _et_message = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_send = null;
public anywheresoftware.b4a.objects.EditTextWrapper _et_search = null;
/**
 * The trimmed search text. When it is not empty, the list shows only the positions held in
 * _list_found.
 */
public String _key_search = "";
/**
 * The zero-based store positions of the matching messages. Each search change rebuilds it.
 */
public anywheresoftware.b4a.objects.collections.List _list_found = null;
public com.sylavio.rv.Amir_RecyclerView _hlv = null;
public static String  _process_globals() throws Exception{
_should_restart = false;
_infoitem_inreplyoredit = new chatroom._smessage();
_infoitem_lastclicked = new chatroom._smessage();
_iseditmode = false;
_doaction_should_resumeactivity = "";
_last_firstvisible_id_rv = -2L;
_timer_connect = new anywheresoftware.b4a.objects.Timer();
_starttime_connect = 0L;
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lbl_status = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_msgs = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_topetmessage = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._et_message = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_send = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._et_search = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._key_search = "";
mostCurrent._list_found = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_found.Initialize();
mostCurrent._hlv = new com.sylavio.rv.Amir_RecyclerView();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("chatroom",mostCurrent.activityBA);
// The recycler view is built as a vertical list with the default adapter and the event name HLV,
// which matches the _hlv_ subs below. It is then added to fill _pnl_msgs.
mostCurrent._hlv.Initializer(mostCurrent.activityBA,"HLV").ListView().Vertical().Build();
mostCurrent._hlv.DefaultAdapter();
mostCurrent._pnl_msgs.AddView((android.view.View)(mostCurrent._hlv.getObject()),(int) (0),(int) (0),mostCurrent._pnl_msgs.getWidth(),mostCurrent._pnl_msgs.getHeight());
mostCurrent._lbl_topetmessage.setVisible(Common.False);
// The timer is initialised only on the first create in the process, with an interval parsed from
// the string setting in mycode. Each resume enables it again.
if (_firsttime) { 
_timer_connect.Initialize(processBA,"timer_connect",(long) (Double.parseDouble(mycode._time_between_eachretry_tringtoconnect_first_ms)));
 };
return "";
}
public static String  _activity_resume() throws Exception{
if (starter._handle_activity(mostCurrent._activity)) { 
if (true) return "";
 };
if (_should_restart) { 
_should_restart = Common.False;
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(chatroom.getObject()));
if (true) return "";
 };
// The chat service is started only when it is paused.
if (Common.IsPaused(processBA,(Object)(chatroomservice.getObject()))) { 
Common.StartService(processBA,(Object)(chatroomservice.getObject()));
 };
_refresh_hint_etmessage();
_refresh_textcounttotalandonlineusers();
_notify_changedmsgs();
// The connect clock restarts on every resume, so the limit counts from the latest return to the
// screen.
_starttime_connect = Common.DateTime.getNow();
_timer_connect.setEnabled(Common.True);
// A queued sub name is called once through CallSubDelayed and then cleared, so it does not run
// again on the next resume.
if ((_doaction_should_resumeactivity).equals("") == false) { 
Common.CallSubDelayed(processBA,(Object)(chatroom.getObject()),_doaction_should_resumeactivity);
_doaction_should_resumeactivity = "";
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The connect timer is stopped while the screen is paused; resume enables it again.
_timer_connect.setEnabled(Common.False);
// the stored messages are seen: home's badge counts the newer ones (an empty store has no last id)
if (starter._dm.getTotalMessageCount()>0) { 
starter._dbm_countbadge._saveorupdate_seenlastid(mycode._catid_cafebourse,starter._dm.getLastMessageId(),(long) (0));
 };
return "";
}
/**
 * When the socket is connected, a tick stops the timer, loads the base data if the archive has not
 * been loaded yet, and refreshes the status. Otherwise, once the elapsed time since
 * _starttime_connect reaches the limit in mycode, the socket is treated as disconnected. With a
 * limit of 30000 ms, for example, a tick 31000 ms after resume shows the disconnected status and
 * stops the timer. Before that point the timer keeps ticking.
 */
public static String  _timer_connect_tick() throws Exception{
if (chatroomservice._isconnected_socket) { 
_timer_connect.setEnabled(Common.False);
if (starter._isloadedarchivemsgs_once==Common.False) { 
chatroomservice._primaryandgetbasedata();
 };
_refresh_textcounttotalandonlineusers();
 }else if (Common.DateTime.getNow()-_starttime_connect>=mycode._maxentiretime_tringtoconnect_first_ms) { 
_socket_is_disconnected();
 };
return "";
}
public static String  _refresh_hint_etmessage() throws Exception{
// With an empty alias the next send registers the text as the alias (see _btn_send_click), so the
// hint differs.
if ((mycode._get_myaliasname(mostCurrent.activityBA)).equals("")) { 
mostCurrent._et_message.setHint("نام مستعار خود را وارد کنید");
 }else {
mostCurrent._et_message.setHint("پیام خود را بنویسید");
 };
return "";
}
/**
 * While searching, the count is the number of matches. Otherwise it is the total number of stored
 * messages.
 */
public static int  _hlv_getitemcount() throws Exception{
if ((mostCurrent._key_search).equals("") == false) { 
if (true) return mostCurrent._list_found.getSize();
 };
if (true) return (int) (starter._dm.getTotalMessageCount());
return 0;
}
// the message at the list's index: while searching, the list shows only the found ones
public static chatroom._smessage  _getmsg(int _index) throws Exception{
// A search position is first mapped to its store position. With _list_found [4, 9], for example,
// list index 1 reads store position 9 through getMessageAfter(8), because every read uses index -
// 1.
if ((mostCurrent._key_search).equals("") == false) { 
_index = (int) (BA.ObjectToNumber(mostCurrent._list_found.Get(_index)));
 };
return chatutils._getmodelmsg_fromcur(mostCurrent.activityBA,starter._dm.getMessageAfter((long) (_index-1)));
}
public static String  _et_search_textchanged(String _old,String _new) throws Exception{
chatroom._smessage _m = null;
long _count = 0L;
// Every change clears _list_found and, for a non-empty key, reads each stored message in order and
// keeps the positions whose content matches. An empty key leaves the list empty, which means no
// filter.
mostCurrent._key_search = _new.trim();
mostCurrent._list_found.Initialize();
if ((mostCurrent._key_search).equals("") == false) { 
_count = starter._dm.getTotalMessageCount();
for (int _i = 0; _i < _count; _i++) {
_m = chatutils._getmodelmsg_fromcur(mostCurrent.activityBA,starter._dm.getMessageAfter((long) (_i-1)));
if (chatutils._isincludesearching_msg(mostCurrent.activityBA,mostCurrent._key_search,_m.Content,Common.True)) { 
mostCurrent._list_found.Add((Object)(_i));
 };
}
 };
_notify_changedmsgs();
return "";
}
/**
 * Each row gets one label of text size 14 at (8dip, 4dip), 16dip narrower than _pnl_msgs and 30dip
 * tall. The bind step reads it back as child 0 and resizes it to fit its text.
 */
public static String  _hlv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTextSize((float) (14));
_itemview.AddView((android.view.View)(_lbl.getObject()),Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (4)),mostCurrent._pnl_msgs.getWidth()-Common.DipToCurrent((int) (16)),Common.DipToCurrent((int) (30)));
return "";
}
public static String  _hlv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _index) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
chatroom._smessage _m = null;
String _t = "";
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_itemview.GetView((int) (0)).getObject()));
_m = _getmsg(_index);
// Date rows show only the date, centred in dark grey on a transparent background. Message rows
// show an optional quoted reply when mid_inreply > 0, with the quoted content flattened to 75
// characters, then the alias and content, an edited mark, a line break and the date. Their colours
// depend on whether isMe is 1.
if (_m.viewtype==chatutils._vt_justdate) { 
_itemview.setColor(Common.Colors.Transparent);
_lbl.setTextColor(Common.Colors.DarkGray);
_lbl.setGravity(Common.Gravity.CENTER);
_lbl.setText(BA.ObjectToCharSequence(Common.DateTime.Date(_m.Time)));
 }else {
if (_m.mid_inreply>0) { 
_t = "« "+_m.aname_inreply+": "+chatutils._flattentext(mostCurrent.activityBA,_m.mc_inreply,(int) (75))+" »"+Common.CRLF;
 };
_t = _t+_m.AliasName+": "+_m.Content;
if (_m.isEdited==1) { 
_t = _t+" (ویرایش شده)";
 };
_itemview.setColor((_m.isMe==1) ? mycode._clr_messageview_myself : mycode._clr_messageview_others);
_lbl.setTextColor((_m.isMe==1) ? mycode._colortext_messageview_light : mycode._colortext_messageview_dark);
_lbl.setGravity(Common.Gravity.RIGHT);
_t = _t+Common.CRLF+Common.DateTime.Date(_m.Time);
_lbl.setText(BA.ObjectToCharSequence(_t));
 };
// The label height is measured from its wrapped text, and the row is made 8dip taller, so rows
// grow with multi-line messages.
_lbl.setHeight((int) (mycode.measureMultilineTextHeight(mostCurrent.activityBA,_lbl)));
_itemview.setHeight(_lbl.getHeight()+Common.DipToCurrent((int) (8)));
return "";
}
public static String  _hlv_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _index) throws Exception{
// Date rows are ignored. Any other tapped message becomes the reply target, outside edit mode, and
// the label above the input shows it.
_infoitem_lastclicked = _getmsg(_index);
if (_infoitem_lastclicked.viewtype==chatutils._vt_justdate) { 
if (true) return "";
 };
_infoitem_inreplyoredit = _infoitem_lastclicked;
_iseditmode = Common.False;
_refresh_pnltopetmessage();
return "";
}
public static String  _hlv_onitemlongclick(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _index) throws Exception{
// Only the user's own message (isMe 1) that is not a date row can be edited. It becomes the edit
// target, and its content is copied into the input box.
_infoitem_lastclicked = _getmsg(_index);
if (_infoitem_lastclicked.isMe!=1 || _infoitem_lastclicked.viewtype==chatutils._vt_justdate) { 
if (true) return "";
 };
_infoitem_inreplyoredit = _infoitem_lastclicked;
_iseditmode = Common.True;
mostCurrent._et_message.setText(BA.ObjectToCharSequence(_infoitem_inreplyoredit.Content));
_refresh_pnltopetmessage();
return "";
}
/**
 * Empty text is ignored. While disconnected, the status is updated, and only a new message with an
 * alias already set is stored as pending and cleared; edits and alias registrations are dropped.
 * With no alias, the text is sent as the alias to register. Otherwise a JSON map with Content is
 * sent, with id added for an edit, or with Time, SoketIdTo and mid_inreply added for a new
 * message.
 */
public static String  _btn_send_click() throws Exception{
String _text = "";
anywheresoftware.b4a.objects.collections.Map _mp = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
_text = mostCurrent._et_message.getText().trim();
if ((_text).equals("")) { 
if (true) return "";
 };
if (chatroomservice._isdisconnected()) { 
_socket_is_disconnected();
if (_iseditmode==Common.False && (mycode._get_myaliasname(mostCurrent.activityBA)).equals("") == false) { 
_savepending_msg(_text);
mostCurrent._et_message.setText(BA.ObjectToCharSequence(""));
_hide_pnltopetmessage();
 };
if (true) return "";
 };
if ((mycode._get_myaliasname(mostCurrent.activityBA)).equals("")) { 
chatroomservice._reguser(_text);
if (true) return "";
 };
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
_mp.Put((Object)("Content"),(Object)(_text));
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
if (_iseditmode && _infoitem_inreplyoredit!= null) { 
// The stored id goes through chatutils._halve before sending, both here and for reply targets.
_mp.Put((Object)("id"),(Object)(chatutils._halve(mostCurrent.activityBA,_infoitem_inreplyoredit.id)));
_jg.Initialize(_mp);
chatroomservice._editmsg((Object)(_jg.ToString()));
 }else {
_mp.Put((Object)("Time"),(Object)(mycode._gettime_sendmsg(mostCurrent.activityBA)));
_mp.Put((Object)("SoketIdTo"),(Object)(starter._key_chat));
// When there is no reply target, or its id is below 1, chatutils._msg_inreply_notexisted is sent
// instead.
if (_infoitem_inreplyoredit!= null && _infoitem_inreplyoredit.id>=1) { 
_mp.Put((Object)("mid_inreply"),(Object)(chatutils._halve(mostCurrent.activityBA,_infoitem_inreplyoredit.id)));
 }else {
_mp.Put((Object)("mid_inreply"),(Object)(chatutils._msg_inreply_notexisted));
 };
_jg.Initialize(_mp);
chatroomservice._sendmsg(_jg.ToString());
 };
// The input and the reply or edit state are cleared as soon as the call returns, without waiting
// for the server's answer.
mostCurrent._et_message.setText(BA.ObjectToCharSequence(""));
_hide_pnltopetmessage();
return "";
}
// a message written while the socket is not connected is kept in the store as pending (Send 0), after the last one;
// it takes the next odd id, as the store keeps the server's messages at even ids (twice theirs)
public static String  _savepending_msg(String _text) throws Exception{
chatroom._smessage _m = null;
long _lastid = 0L;
_m = new chatroom._smessage();
_m.Initialize();
// With an empty store, _lastid stays 0.
if (starter._dm.getTotalMessageCount()>0) { 
_lastid = starter._dm.getLastMessageId();
 };
_m.id = chatutils._twice(mostCurrent.activityBA,chatutils._halve(mostCurrent.activityBA,_lastid+1))+1;
_m.UserId = mycode.getCachedUserId(mostCurrent.activityBA);
_m.AliasName = mycode._get_myaliasname(mostCurrent.activityBA);
_m.Content = _text;
_m.Time = mycode._gettime_sendmsg(mostCurrent.activityBA);
_m.Send = (int) (0);
_m.isMe = (int) (1);
_m.SoketIdTo = starter._key_chat;
_m.mid_inreply = chatutils._msg_inreply_notexisted;
// For a reply, the target's stored id, its user and its content flattened to 75 characters are
// kept, and a replied-message row is inserted before the message itself.
if (_infoitem_inreplyoredit!= null && _infoitem_inreplyoredit.id>=1) { 
_m.mid_inreply = _infoitem_inreplyoredit.id;
_m.uid_inreply = _infoitem_inreplyoredit.UserId;
_m.mc_inreply = chatutils._flattentext(mostCurrent.activityBA,_infoitem_inreplyoredit.Content,(int) (75));
starter._sql_chat.ExecNonQuery(starter._dm._getquery_insert_msgreplied(_m));
 };
starter._sql_chat.ExecNonQuery(starter._dm.getQueryInsertMessage(_m));
// A user row is inserted only when the alias is not empty.
if ((_m.AliasName).equals("") == false) { 
starter._sql_chat.ExecNonQuery(starter._dm.getQueryInsertUser(_m));
 };
// Passing 1 as isMe forces the list to scroll to the newest row.
_doactions_aftergetnewmessage((int) (1));
return "";
}
public static String  _et_message_textchanged(String _old,String _new) throws Exception{
// Typing status is sent on every change: true while the box holds text and false once it is empty,
// along with the current time.
chatroomservice._setstatustyping(_new.length()>0,mycode.getNowTime(mostCurrent.activityBA));
return "";
}
public static String  _refresh_pnltopetmessage() throws Exception{
// With no target, or a target id below 1, the label is hidden and the state cleared. Otherwise the
// label shows an edit or reply prefix, the target's alias for replies, and the content flattened
// to 75 characters.
if (_infoitem_inreplyoredit== null || _infoitem_inreplyoredit.id<1) { 
_hide_pnltopetmessage();
if (true) return "";
 };
if (_iseditmode) { 
mostCurrent._lbl_topetmessage.setText(BA.ObjectToCharSequence("ویرایش: "+chatutils._flattentext(mostCurrent.activityBA,_infoitem_inreplyoredit.Content,(int) (75))));
 }else {
mostCurrent._lbl_topetmessage.setText(BA.ObjectToCharSequence("پاسخ به "+_infoitem_inreplyoredit.AliasName+": "+chatutils._flattentext(mostCurrent.activityBA,_infoitem_inreplyoredit.Content,(int) (75))));
 };
mostCurrent._lbl_topetmessage.setVisible(Common.True);
return "";
}
public static String  _hide_pnltopetmessage() throws Exception{
// Both the target and edit mode are cleared, so the next send is a plain new message.
_infoitem_inreplyoredit = (chatroom._smessage)(Common.Null);
_iseditmode = Common.False;
mostCurrent._lbl_topetmessage.setVisible(Common.False);
return "";
}
public static String  _closepopupmenu() throws Exception{
_hide_pnltopetmessage();
return "";
}
public static String  _notify_changedmsgs() throws Exception{
mostCurrent._hlv.getAdapter2().NotifyDataSetChanged();
return "";
}
/**
 * Archive arrivals are handled like the user's own new message, which forces a scroll to the end.
 */
public static String  _notify_changedmsgs_specialarchivemsgs() throws Exception{
_doactions_aftergetnewmessage((int) (1));
return "";
}
public static String  _notify_changedusers() throws Exception{
_notify_changedmsgs();
return "";
}
public static String  _notify_stoploading_archivemsg() throws Exception{
_refresh_textcounttotalandonlineusers();
return "";
}
/**
 * The count is read before the adapter is notified, so it is the count from before the change. The
 * list scrolls to the last row when isMe is 1, or when GetVisibleItemPosition reports at least
 * count - 2. With a count of 50, for example, a reported 48 scrolls and a reported 40 does not.
 */
public static String  _doactions_aftergetnewmessage(int _isme) throws Exception{
int _count = 0;
_count = mostCurrent._hlv.getAdapter2().getItemCount();
_notify_changedmsgs();
if (_isme==1 || mostCurrent._hlv.GetVisibleItemPosition(Common.False,Common.False)>=_count-2) { 
mostCurrent._hlv.ScrollToPosition((int) (_hlv_getitemcount()-1));
 };
return "";
}
public static String  _refresh_textcounttotalandonlineusers() throws Exception{
// While anyone is typing, the status line is left to the typing text. A negative total count shows
// the connecting text; otherwise the status shows the member and online counts.
if (starter._list_typing_users.getSize()>0) { 
if (true) return "";
 };
if (starter._count_totalusers<0) { 
mostCurrent._lbl_status.setText(BA.ObjectToCharSequence("در حال اتصال ..."));
 }else {
mostCurrent._lbl_status.setText(BA.ObjectToCharSequence("اعضا: "+BA.NumberToString(starter._count_totalusers)+"  |  آنلاین: "+BA.NumberToString(starter._count_onlineusers)));
 };
return "";
}
public static String  _refresh_texttypingusers() throws Exception{
String _names = "";
anywheresoftware.b4a.objects.collections.Map _mp = null;
// Joins the AliasName of each typing-user map with a comma separator. With no typing users, the
// status falls back to the counts.
for (int _i = 0; _i < starter._list_typing_users.getSize(); _i++) {
_mp = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(starter._list_typing_users.Get(_i)));
_names = _names+((_i>0) ? "، " : "")+BA.ObjectToString(_mp.Get((Object)("AliasName")));
}
if ((_names).equals("")) { 
_refresh_textcounttotalandonlineusers();
 }else {
mostCurrent._lbl_status.setText(BA.ObjectToCharSequence(_names+" در حال نوشتن ..."));
 };
return "";
}
public static String  _socket_is_disconnected() throws Exception{
// Stopping the timer here means the connect polling also ends on a failed send or on a timeout.
_timer_connect.setEnabled(Common.False);
mostCurrent._lbl_status.setText(BA.ObjectToCharSequence("اتصال برقرار نیست"));
return "";
}
public static String  _timedevice_is_incorrect() throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("ساعت و تاریخ دستگاه شما صحیح نیست."),Common.True);
return "";
}
public static String  _showtoastmessage(String _msg,boolean _long) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence(_msg),_long);
return "";
}
public static String  _socketoncallme(String _action,String _result) throws Exception{
// Only reguser results are handled. Registration or login success clears the input, which held the
// alias, and updates the hint; any other result goes to _fetch_up_sendoreditmymsg.
if ((_action).equals("reguser")) { 
if ((_result).equals("Success_Registry") || (_result).equals("Success_Login")) { 
mostCurrent._et_message.setText(BA.ObjectToCharSequence(""));
_refresh_hint_etmessage();
 }else {
_fetch_up_sendoreditmymsg(_result);
 };
 };
return "";
}
public static String  _fetch_up_sendoreditmymsg(String _err) throws Exception{
// An empty error string means success and shows nothing. AliasName_Is_Empty refreshes the hint and
// asks for an alias. Any other non-empty value shows a general failure toast.
if ((_err).equals("AliasName_Is_Empty")) { 
_refresh_hint_etmessage();
Common.ToastMessageShow(BA.ObjectToCharSequence("ابتدا نام مستعار خود را وارد کنید."),Common.False);
 }else if ((_err).equals("") == false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("عملیات با خطا مواجه شد."),Common.False);
 };
return "";
}
public static String  _editedmyaliasname_successfully(String _err) throws Exception{
_fetch_up_sendoreditmymsg(_err);
return "";
}
public static String  _emited_deletemymsg(String _err) throws Exception{
_fetch_up_sendoreditmymsg(_err);
return "";
}
public static String  _restricted_user(boolean _isactive) throws Exception{
// Input and send are enabled or disabled together. A toast appears only when they are disabled.
mostCurrent._et_message.setEnabled(_isactive);
mostCurrent._btn_send.setEnabled(_isactive);
if (_isactive==Common.False) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("امکان ارسال پیام برای شما وجود ندارد."),Common.True);
 };
return "";
}
public static String  _check_subscription_afterloadbasechatroom() throws Exception{
// Users with a local subscription are not limited. Otherwise the first call stores now plus the
// trial duration under finish_time_test_mode_chatroom. Because the key is written only when
// missing, the trial end stays fixed. Once the current time reaches it, input and send are
// disabled and a toast is shown.
if (mycode._hassubscription_cafebourse_local(mostCurrent.activityBA)) { 
if (true) return "";
 };
if (starter._kvs_temp._containskey("finish_time_test_mode_chatroom")==Common.False) { 
starter._kvs_temp._put("finish_time_test_mode_chatroom",(Object)(Common.DateTime.getNow()+mycode._timeduration_testmode_chatroom_ms));
 };
if (Common.DateTime.getNow()>=BA.ObjectToLongNumber(starter._kvs_temp._get("finish_time_test_mode_chatroom"))) { 
mostCurrent._et_message.setEnabled(Common.False);
mostCurrent._btn_send.setEnabled(Common.False);
Common.ToastMessageShow(BA.ObjectToCharSequence("زمان استفاده آزمایشی از گفتگو به پایان رسیده است؛ برای ادامه اشتراک تهیه کنید."),Common.True);
 };
return "";
}
/**
 * A message record read from the store and used for rows and for reply and edit targets. Send 0
 * marks a pending message stored while offline, and a viewtype equal to chatutils._vt_justdate
 * marks a date-only row. Initialize sets every field to zero or an empty string and sets
 * IsInitialized.
 */
public static class _smessage{
public boolean IsInitialized;
public long id;
public long UserId;
public String AliasName;
public int isonline;
public long TimeGetStatusOnline;
public String Content;
public long Time;
public int Send;
public long uid_inreply;
public String aname_inreply;
public long mid_inreply;
public String mc_inreply;
public int isEdited;
public int isMe;
public String SoketIdTo;
public int viewtype;
public long mLTimeMod;
public long uLTimeMod;
public long mLTimeMod_ir;
public long uLTimeMod_ir;
public int uLPermission;
public void Initialize() {
IsInitialized = true;
id = 0L;
UserId = 0L;
AliasName = "";
isonline = 0;
TimeGetStatusOnline = 0L;
Content = "";
Time = 0L;
Send = 0;
uid_inreply = 0L;
aname_inreply = "";
mid_inreply = 0L;
mc_inreply = "";
isEdited = 0;
isMe = 0;
SoketIdTo = "";
viewtype = 0;
mLTimeMod = 0L;
uLTimeMod = 0L;
mLTimeMod_ir = 0L;
uLTimeMod_ir = 0L;
uLPermission = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}

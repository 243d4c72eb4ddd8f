/*
 * Receives Firebase Cloud Messaging data messages in an Android service and turns them into
 * notifications, background actions and updates to state shared with other modules. The nested
 * receiver forwards intents into the service, and onCreate builds the process-wide BA runtime once
 * and raises service_create, which initializes the static messaging wrapper with the event prefix
 * "fm". A start raises service_start, which hands the intent to that wrapper; the resulting
 * _fm_messagearrived handler may load a large icon and then dispatches on payload keys. Every
 * static routine reaches other modules through mostCurrent, so they need onCreate to have run.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.BA;

public class firebasemessaging extends  android.app.Service{
	/**
	 * Wraps any incoming intent as the "b4a_internal_intent" extra of an intent aimed at this
	 * service and starts it through the helper; a null intent still starts the service, just
	 * without the extra.
	 */
	public static class firebasemessaging_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, firebasemessaging.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver(context,in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the static routines below dereference it
     * (mostCurrent._mycode, mostCurrent._starter, ...), so they depend on a live service instance.
     */
    static firebasemessaging mostCurrent;
	/**
	 * Created only by the first onCreate in the process and not cleared in onDestroy, so later
	 * service instances reuse the same runtime and its sub table.
	 */
	public static BA processBA;

    /**
     * Used as the class identity for this module, for example as the click target of link-less
     * notifications in _shownotification.
     */
    public static Class<?> getObject() {
		return firebasemessaging.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds the runtime, runs the main module's process
        // globals and loads the sub table; later creations skip straight to attaching this
        // instance.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);		    }
            try {
                // Looks up the class "<package>.main" by reflection and invokes its static
                // initializeProcessGlobals with no arguments; any failure becomes a
                // RuntimeException and aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs, which handleStart consults to find service_start and its
            // parameter count.
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
            
        }
        
		// Re-attached on every creation because the runtime outlives individual service instances.
		processBA.service = this;
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);   
        if (BA.isShellModeRuntimeCheck(processBA)) 
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		// When the helper returns false, service_create is not raised here; the runnable queued in
		// onStartCommand is the other place that raises it.
		if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
				
		}
		else if (true) {

			processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
		
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback forwards to onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper does not accept the runnable, a wait-for-layout runnable is queued that
    	// raises service_create before handleStart, so the messaging wrapper is initialized before
    	// service_start uses it, and only then removes the wait.
    	if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }
        }))
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				@Override
				public void run() {
					processBA.setActivityPaused(false);
					BA.LogInfo("** Service (firebasemessaging) Create **");
					processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: if the system kills the process, the service is not recreated until a new
		// intent arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Raises service_start only if that sub exists; a sub declared with a parameter receives the
     * start intent wrapped by the helper, otherwise it is called with no arguments.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        // service_destroy is raised before processBA.service and mostCurrent are cleared, so the
        // destroy handler can still reach other modules.
        super.onDestroy();
		BA.LogInfo("** Service (firebasemessaging) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

	/**
	 * Returning null means clients cannot bind to this service; it works only through start
	 * requests.
	 */
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}

/**
 * No shown code assigns these module fields; the routines below reach members of other modules
 * through them via mostCurrent.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created in _process_globals and initialized with the event prefix "fm" in _service_create; used
 * for topic subscription, intent handling and reading the token.
 */
public static anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper _firebasemessage = null;
public com.sylavio.activity.StartActivity2 _startactivity2 = null;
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
public ir.ralnedex.borseamjad.chart _chart = null;
public ir.ralnedex.borseamjad.chatroom _chatroom = null;
public ir.ralnedex.borseamjad.chatroomservice _chatroomservice = null;
public ir.ralnedex.borseamjad.chatutils _chatutils = null;
public ir.ralnedex.borseamjad.chatutils_lvs _chatutils_lvs = null;
public ir.ralnedex.borseamjad.color_utils _color_utils = null;
public ir.ralnedex.borseamjad.config_lvs _config_lvs = null;
public ir.ralnedex.borseamjad.dateutils _dateutils = null;
public ir.ralnedex.borseamjad.file_utils _file_utils = null;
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
private anywheresoftware.b4a.objects.ServiceHelper _service;
/**
 * Created in _process_globals and initialized with the prefix "ASP" in _service_create.
 */
public static ariagp.sharedprefrences.AriaSharedPreferences _asp = null;
/**
 * Keeps one entry per post id in the starter's started-meetings list, preferring the newest submit
 * time. Example: stored submitTime_ms 1000 and _timen 1200 removes the old entry and adds the new
 * one; _timen 900 keeps the old one and adds nothing. If reading or casting the stored entry
 * throws, the exception is recorded and _do_it stays true, so the new entry is still added.
 */
public static String  _addto_lmeetings_started(long _postid,long _timen,anywheresoftware.b4a.objects.collections.Map _datam) throws Exception{
boolean _do_it = false;
int _index = 0;
ir.ralnedex.borseamjad.starter._pendingrequest _sm = null;
_index = mostCurrent._mycode._getindexofspecfield_lmeetings_started(processBA,_postid);
_do_it = anywheresoftware.b4a.keywords.Common.True;
if (_index>-1) { 
 try {
if (_timen>=((ir.ralnedex.borseamjad.starter._pendingrequest) mostCurrent._starter._lmeetings_started.Get(_index)).submitTime_ms) { 
mostCurrent._starter._lmeetings_started.RemoveAt(_index);
 }else {
_do_it = anywheresoftware.b4a.keywords.Common.False;
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);};
 };
if (_do_it) { 
_sm = new ir.ralnedex.borseamjad.starter._pendingrequest();
_sm.Initialize();
_sm.Id = _postid;
_sm.submitTime_ms = _timen;
_sm.data = _datam;
mostCurrent._starter._lmeetings_started.Add((Object)(_sm));
 };
mostCurrent._mycode._cleaning_lmeetings_started(processBA);
// Persists after every call, even when nothing was added, since the cleaning step above may have
// changed the list.
_sync_list_meetings_started();
return "";
}
/**
 * Removes the entry for the post id and persists the list; when no entry matches, nothing is
 * removed and nothing is written.
 */
public static String  _deletefrom_lmeetingsstarted(long _postid) throws Exception{
int _index = 0;
_index = mostCurrent._mycode._getindexofspecfield_lmeetings_started(processBA,_postid);
if (_index>-1) { 
 try {
mostCurrent._starter._lmeetings_started.RemoveAt(_index);
_sync_list_meetings_started();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);};
 };
return "";
}
/**
 * Re-applies the stored per-topic flag to the Firebase subscription: enabled topics are subscribed
 * and disabled ones unsubscribed, and both routines write the flag back.
 */
public static String  _determine_subscription(String _topic) throws Exception{
if (mostCurrent._mycode._isenable_notifi_topic(processBA,_topic)) { 
_subscribetotopics(_topic);
 }else {
_unsubscribefromtopic(_topic);
 };
return "";
}
/**
 * switchObjectToInt yields the position of the matching string (0, 1 or 2) or -1, so an unknown or
 * missing "bg_ac" value matches no case and does nothing.
 */
public static String  _doactions_background(anywheresoftware.b4a.objects.collections.Map _data) throws Exception{
switch (BA.switchObjectToInt(BA.ObjectToString(_data.Get((Object)("bg_ac"))),"reqAgainReg_ByAliasName_ChatRoom_Auto","reqAgainReg_ByAliasName_ChatRoom","LogOut_App")) {
case 0: 
mostCurrent._starter._reset_aliasname_chatroom_sharedp();
 break;
case 1: 
mostCurrent._starter._reset_aliasname_chatroom_sql();
 break;
case 2: 
 try {
// A logout failure is recorded as the last exception and logged rather than thrown, so message
// handling continues.
mostCurrent._utils_user._logout(processBA);
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("571172111",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 break;
}
;
return "";
}
/**
 * Starts the arrival state machine; it runs synchronously up to its first suspension (the Sleep(0)
 * in state 18), and the rest resumes later from the message loop.
 */
public static void  _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
ResumableSub_fm_MessageArrived rsub = new ResumableSub_fm_MessageArrived(null,_message);
rsub.resume(processBA, null);
}
/**
 * State machine for one arriving message: each case sets the next state, a return suspends it, and
 * catchState 38 turns exceptions raised between states 6 and 36 into a logged message instead of a
 * crash.
 */
public static class ResumableSub_fm_MessageArrived extends BA.ResumableSub {
public ResumableSub_fm_MessageArrived(ir.ralnedex.borseamjad.firebasemessaging parent,anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) {
this.parent = parent;
this._message = _message;
}
/**
 * Passed as null by _fm_messagearrived; it is used only to reach static members such as
 * mostCurrent and _firebasemessage.
 */
ir.ralnedex.borseamjad.firebasemessaging parent;
anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message;
/**
 * Local values live in fields so they survive the suspensions at Sleep and WaitFor.
 */
anywheresoftware.b4a.objects.collections.Map _data = null;
String _tp = "";
String _icon_link = "";
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs1 = null;
Object[] _objs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon_large = null;
anywheresoftware.b4a.objects.collections.Map _data_taged = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
      try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
// An empty data map ends handling: state 3 returns without registering any wait, so nothing
// resumes this instance.
if (_message.GetData().getSize()<=0) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
return;

case 4:
// From here on exceptions jump to state 38; state 39 is the common exit that marks the instance
// finished.
this.state = 39;
this.catchState = 38;
this.state = 6;
break;

case 6:
this.state = 7;
this.catchState = 38;
_data = new anywheresoftware.b4a.objects.collections.Map();
// The payload map is logged in full through _log_1 before any branching.
_data = _message.GetData();
parent.mostCurrent._mycode._log_1(processBA,BA.ObjectToString(_data));
break;

case 7:
this.state = 18;
if (_data.ContainsKey((Object)("topic"))) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_tp = BA.ObjectToString(_data.Get((Object)("topic")));
break;

case 10:
this.state = 17;
// Only topics starting with the per-user prefix are gated on the login value; any other topic goes
// straight on to state 18.
if (_tp.startsWith(parent.mostCurrent._mycode._prefix_topic_userid_1)) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 16;
// messages sent to a user topic are dropped while nobody is logged in
if (parent.mostCurrent._mycode._getloginvalue(processBA)==0) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
return;

case 16:
this.state = 17;
break;

case 17:
this.state = 18;
break;

case 18:
this.state = 19;
// Sleep(0) yields one message-loop turn and resumes at state 40, which continues at 19.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,0);
this.state = 40;
return;

case 19:
this.state = 22;
if (_data.ContainsKey((Object)("ic"))) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
// The raw data map goes along as the tag, and WaitFor "complete" resumes at state 41 with
// result[0] holding the two-element array returned by _getbitmap_patch.
_icon_link = BA.ObjectToString(_data.Get((Object)("ic")));
_rs1 = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rs1 = parent._getbitmap_patch(_icon_link,(Object)(_data.getObject()));
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _rs1);
this.state = 41;
return;

case 22:
this.state = 29;
// The map handed back with the bitmap replaces _data only when it is initialized and non-empty;
// otherwise the original payload is used.
if (_data_taged!= null && _data_taged.IsInitialized()) { 
this.state = 24;
}
break;

case 24:
this.state = 25;
break;

case 25:
this.state = 28;
if (_data_taged.getSize()>0) { 
this.state = 27;
}
break;

case 27:
this.state = 28;
_data = _data_taged;
break;

case 28:
this.state = 29;
break;

case 29:
this.state = 36;
// Keys are tested in priority order: "bg_ac" wins over "topic" plus "pid", which wins over
// "link_notif"; a payload with none of them shows nothing but still reaches the token log.
if (_data.ContainsKey((Object)("bg_ac"))) { 
this.state = 31;
}else if (_data.ContainsKey((Object)("topic")) && _data.ContainsKey((Object)("pid"))) { 
this.state = 33;
}else if (_data.ContainsKey((Object)("link_notif"))) { 
this.state = 35;
}
break;

case 31:
this.state = 36;
parent._doactions_background(_data);
break;

case 33:
this.state = 36;
parent._showcustomnotification_group(_data,_icon_large);
break;

case 35:
this.state = 36;
parent._shownotification(_data,_icon_large);
break;

case 36: {
this.state = 39;
String _token = parent._firebasemessage.getToken();
// The token itself is never logged, only whether it is empty or present.
parent.mostCurrent._mycode._log_1(processBA,"FBToken = "+((_token == null || _token.length() == 0) ? "" : "[hidden]"));
break;
}

case 38:
this.state = 39;
this.catchState = 0;
// Exceptions in the try region end here, logging only their message; the instance then finishes
// through state 39.
parent.mostCurrent._mycode._log_1(processBA,anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
break;

case 39:
this.state = -1;
this.catchState = 0;
break;

case 40:
this.state = 19;
break;

case 41:
this.state = 22;
// Element 0 is the bitmap and element 1 the tag map from _getbitmap_patch; both are wrapped here,
// and the checks at state 22 decide whether the map replaces _data.
_objs = (Object[]) result[0];
_icon_large = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_icon_large = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_objs[0]));
_data_taged = new anywheresoftware.b4a.objects.collections.Map();
_data_taged = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_objs[1]));
break;
            }
      }
      catch (Exception e) {
          if (this.catchState == 0)
              throw e;
          this.state = this.catchState;
          processBA.setLastException(e);
      }
    }
}
}
/**
 * Runs the loader until its first suspension and returns it wrapped, so the caller can wait for
 * its "complete" event.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _getbitmap_patch(String _str,Object _tag) throws Exception{
ResumableSub_getBitmap_Patch rsub = new ResumableSub_getBitmap_Patch(null,_str,_tag);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Loader state machine; every exit goes through ReturnFromResumableSub with a two-element array of
 * bitmap and tag, using Null for both when nothing is loaded.
 */
public static class ResumableSub_getBitmap_Patch extends BA.ResumableSub {
public ResumableSub_getBitmap_Patch(ir.ralnedex.borseamjad.firebasemessaging parent,String _str,Object _tag) {
this.parent = parent;
this._str = _str;
this._tag_input = _tag;
}
ir.ralnedex.borseamjad.firebasemessaging parent;
String _str;
Object _tag_input;
ir.telvirix.glide.JK_Glide _glide = null;
Object _tag = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _getbitmap = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;

case 0:
this.state = 1;
break;

case 1:
this.state = 18;
// Rejects the literal text "null" in any case and strings made only of spaces. Example: "NULL" and
// "   " both go to state 18 and return Nulls, while a string of tabs passes this check.
if (_str.toLowerCase().equals("null") == false && _str.replace(" ","").equals("") == false) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 17;
// Web URLs load through Glide; anything else is treated as a file name in the assets folder.
if (parent.mostCurrent._mycode._isurl_web(processBA,_str)) { 
this.state = 6;
}else {
this.state = 12;
}
break;

case 6:
this.state = 7;
_glide = new ir.telvirix.glide.JK_Glide();
_glide.Integration().Volley();
// Glide raises its event with the "Glide" prefix and the given tag; WaitFor "glide_ongetbitmap"
// resumes at state 19 with result[0] the tag and result[1] the bitmap.
_glide.asBitmap().LoadURL(_str).Into2(processBA,"Glide",_tag_input);
anywheresoftware.b4a.keywords.Common.WaitFor("glide_ongetbitmap", processBA, this, null);
this.state = 19;
return;

case 19:
this.state = 7;
_tag = result[0];
_getbitmap = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) result[1];
break;

case 7:
this.state = 10;
// A null bitmap falls through states 10, 17 and 18 and returns Nulls.
if (_getbitmap!= null) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,new Object[]{_getbitmap.getObject(),_tag});return;

case 10:
this.state = 17;
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 16;
// A missing asset also ends at state 18 with Nulls.
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirAssets(),_str)) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,new Object[]{anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),_str).getObject(),_tag});return;

case 16:
this.state = 17;
break;

case 17:
this.state = 18;
break;

case 18:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,new Object[]{anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.Null});return;
            }
        }
    }
}
/**
 * Creates the static wrappers for the process; they stay uninitialized until _service_create runs.
 */
public static String  _process_globals() throws Exception{
_firebasemessage = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
_asp = new ariagp.sharedprefrences.AriaSharedPreferences();
return "";
}
public static String  _service_create() throws Exception{
// The "fm" prefix binds the wrapper's events to subs named fm_..., such as _fm_messagearrived.
_firebasemessage.Initialize(processBA,"fm");
_asp.Initialize("ASP");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Hands the starting intent to the messaging wrapper when it is initialized, waits one
 * message-loop turn, then leaves automatic foreground mode.
 */
public static void  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
/**
 * Start state machine: the Sleep(0) in state 6 resumes at state 7, which stops automatic
 * foreground; state 7 then sets -1, ending it.
 */
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(ir.ralnedex.borseamjad.firebasemessaging parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
ir.ralnedex.borseamjad.firebasemessaging parent;
anywheresoftware.b4a.objects.IntentWrapper _startingintent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if (_startingintent.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
parent._firebasemessage.HandleIntent((android.content.Intent)(_startingintent.getObject()));
break;

case 6:
this.state = -1;
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,0);
this.state = 7;
return;

case 7:
this.state = -1;
// Runs after the yield, so work queued by HandleIntent gets a turn on the message loop before
// foreground mode ends.
parent.mostCurrent._service.StopAutomaticForeground();
break;
            }
        }
    }
}
/**
 * Handles topic notifications that carry a post id. Missing keys fall back to defaults: "pid" and
 * "pc" to -1, "il" to "DEFAULT", "ed" to an empty JSON object and "tn" to the largest long. An
 * "ed" action of "terminated_lvs" only removes the meeting, asks home to re-check started meetings
 * and returns.
 */
public static String  _showcustomnotification_group(anywheresoftware.b4a.objects.collections.Map _mp,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon_large) throws Exception{
String _topic = "";
String _ts = "";
String _tc = "";
String _cs = "";
String _cc = "";
String _st = "";
String _tsg = "";
boolean _vibrate = false;
boolean _sound = false;
boolean _ao = false;
String _link = "";
long _postid = 0L;
String _chid = "";
String _import_level = "";
long _postcount = 0L;
anywheresoftware.b4a.objects.collections.JSONParser _temp_json_class = null;
anywheresoftware.b4a.objects.collections.Map _ed = null;
long _timen = 0L;
Object _obj = null;

_topic = BA.ObjectToString(_mp.GetDefault((Object)("topic"),(Object)("")));
_ts = BA.ObjectToString(_mp.Get((Object)("ts")));
_tc = BA.ObjectToString(_mp.Get((Object)("tc")));
_cs = BA.ObjectToString(_mp.Get((Object)("cs")));
_cc = BA.ObjectToString(_mp.Get((Object)("cc")));
_st = BA.ObjectToString(_mp.Get((Object)("st")));
_tsg = BA.ObjectToString(_mp.Get((Object)("tsg")));
_vibrate = BA.ObjectToBoolean(_mp.Get((Object)("vibrate")));
_sound = BA.ObjectToBoolean(_mp.Get((Object)("sound")));
_ao = BA.ObjectToBoolean(_mp.Get((Object)("ao")));
BA.ObjectToBoolean(_mp.Get((Object)("og")));
_link = BA.ObjectToString(_mp.Get((Object)("link")));
BA.ObjectToString(_mp.GetDefault((Object)("ic"),(Object)("")));
_postid = BA.ObjectToLongNumber(_mp.GetDefault((Object)("pid"),(Object)(-1)));
_chid = BA.ObjectToString(_mp.Get((Object)("cid")));
_postcount = BA.ObjectToLongNumber(_mp.GetDefault((Object)("pc"),(Object)(-1)));
_import_level = BA.ObjectToString(_mp.GetDefault((Object)("il"),(Object)("DEFAULT")));
_temp_json_class = new anywheresoftware.b4a.objects.collections.JSONParser();
_temp_json_class.Initialize(BA.ObjectToString(_mp.GetDefault((Object)("ed"),(Object)("{}"))));
_ed = new anywheresoftware.b4a.objects.collections.Map();
_ed = _temp_json_class.NextObject();
// With the default of the largest long, _addto_lmeetings_started always treats the incoming entry
// as newer and replaces any stored one for the same post.
_timen = BA.ObjectToLongNumber(_mp.GetDefault((Object)("tn"),(Object)(mostCurrent._mycode._getmaxlong(processBA))));
if (_ed.ContainsKey((Object)("action")) && _ed.Get((Object)("action")).equals((Object)("terminated_lvs"))) { 
_deletefrom_lmeetingsstarted(_postid);
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._home.getObject()),"CheckAndNotifyStartedMeeting");
if (true) return "";
 };
_obj = anywheresoftware.b4a.keywords.Common.Null;
if (_link.startsWith("app://")) { 
_obj = mostCurrent._mycode._get_activityobject(processBA,_link);
if (_obj== null) { 
if (true) return "";};
// The topic comparisons short-circuit, so "cid" is parsed as a number only for other topics; a
// non-numeric "cid" there makes Double.parseDouble throw NumberFormatException.
if (_topic.equals(mostCurrent._mycode._topic_other) || _topic.equals(mostCurrent._mycode._topic_match) || _topic.equals(mostCurrent._mycode._topic_meeting) || mostCurrent._mycode._ismeetings_homeclass(processBA,(long) (Double.parseDouble(_chid))) || mostCurrent._mycode._iscnotifs_homeclass(processBA,(long) (Double.parseDouble(_chid)))) { 
ir.ralnedex.borseamjad.send_group_notification _sn_ = null;
int _notifcountlimit = 0;
int _notifid = 0;
String _tag_chid = "";
long _count1 = 0L;
String _tag_json = "";
_sn_ = new ir.ralnedex.borseamjad.send_group_notification();
// Picks the group sender by target screen: the two post screens share one sender, the live-session
// screen uses the meeting sender, the home tab screen uses the meeting or course-notice sender by
// tab id, and the match screens use the match sender.
switch (BA.switchObjectToInt(_obj,(Object)(mostCurrent._otherfeatures.getObject()),(Object)(mostCurrent._subcategoriesorposts.getObject()),(Object)(mostCurrent._lvs.getObject()),(Object)(mostCurrent._home_class.getObject()))) {
case 0: 
case 1: 
_sn_ = mostCurrent._starter._sgn_posts_other;
 break;
case 2: 
_sn_ = mostCurrent._starter._sgn_meeting;
 break;
case 3: 
if (mostCurrent._mycode._ismeetings_homeclass(processBA,(long) (Double.parseDouble(_chid)))) { 
_sn_ = mostCurrent._starter._sgn_meeting;
 }else if (mostCurrent._mycode._iscnotifs_homeclass(processBA,(long) (Double.parseDouble(_chid)))) { 
_sn_ = mostCurrent._starter._sgn_cnotifs;
 };
 break;
default: 
if (_obj.equals(mostCurrent._match.getObject()) || _obj.equals(mostCurrent._match_results.getObject()) || _obj.equals(mostCurrent._myarchive_match.getObject())) { 
_sn_ = mostCurrent._starter._sgn_match;
 };
 break;
}
;
// An uninitialized sender, including the fresh instance left when no case assigned one, ends the
// method with no notification.
if (_sn_.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_notifcountlimit = mostCurrent._mycode._notifcountlimit;
// The live-session screen is keyed by post id; home tabs use the post id as notification id, other
// targets the category id. The double-to-int cast drops any fraction, so "cid" "12.0" gives id 12.
if (_obj.equals(mostCurrent._lvs.getObject())) { 
_tag_chid = BA.NumberToString(_postid);
_notifid = (int) (_postid);
 }else {
if (mostCurrent._mycode._iscnotifs_homeclass(processBA,(long) (Double.parseDouble(_chid))) || mostCurrent._mycode._ismeetings_homeclass(processBA,(long) (Double.parseDouble(_chid)))) { 
_notifid = (int) (_postid);
 }else {
_notifid = (int) (Double.parseDouble(_chid));
 };
_tag_chid = _chid;
 };
if (_topic.equals(mostCurrent._mycode._topic_other)) { 
// a group shows the summary line, so an empty content takes the title instead
if (_cs.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))) { 
// The content counts as empty when it is the text of False. With a group title, the title moves to
// content and the group title takes its place: ts "New post" and tsg "Market" give cs "New post"
// and ts "Market"; without one, the content is cleared.
if ((_tsg).equals("") == false) { 
_cs = _ts;
_ts = _tsg;
}else {
_cs = "";
};
 };
// Per-category counter of new posts, stored and incremented on every message. Example: a stored 2
// becomes 3, and the title below becomes "3 <title>".
_count1 = (long) (mostCurrent._mycode._getcount_newpost_notif(processBA,_chid)+1L);
mostCurrent._mycode._setcount_newpost_notif(processBA,_chid,_count1);
 }else {
_count1 = 0L;
 };
if ((_ts).equals("") == false) { 
if (_topic.equals(mostCurrent._mycode._topic_other)) { 
_ts = BA.NumberToString(_count1)+" "+_ts;};
// The notification is shown when the topic is enabled, when "cid" is numeric and equals the cached
// user id, or when "cid" is numeric and names a meetings tab.
if (mostCurrent._mycode._isenable_notifi_topic(processBA,_topic) || (anywheresoftware.b4a.keywords.Common.IsNumber(_chid) && _chid.equals(BA.NumberToString(mostCurrent._mycode.getCachedUserId(processBA)))) || (anywheresoftware.b4a.keywords.Common.IsNumber(_chid) && mostCurrent._mycode._ismeetings_homeclass(processBA,(long) (Double.parseDouble(_chid))))) { 
_tag_json = mostCurrent._mycode._getjson_tagnotif_newpost(processBA,_obj,_tag_chid);
// Group notifications are posted only for ids above the helper's limit; ids at or below it are
// skipped here without any other effect.
if (_notifid>mostCurrent._mycode._notifcountlimit) { 
_sn_._send_group_notif(_import_level,(Object)(mostCurrent._mycode._setfont_notifi(processBA,_ts)),(Object)(mostCurrent._mycode._setfont_notifi(processBA,_tc)),(Object)(mostCurrent._mycode._setfont_notifi(processBA,_cs)),(Object)(mostCurrent._mycode._setfont_notifi(processBA,_cc)),(Object)(mostCurrent._mycode._setfont_notifi(processBA,_st)),_tag_json,_sound,_ao,_vibrate,_notifid,(Object)(mostCurrent._mycode._setfont_notifi(processBA,_tsg)),(Object)(mostCurrent._mycode._setfont_notifi(processBA,_cs)),_icon_large,(Object)(_obj));
 };
 };
// Side effects by target, run whenever the title is non-empty: post screens record the post count,
// meeting targets with a "title" in "ed" add the started meeting, and a course-notice message
// whose title contains all four fixed phrases reloads the enrolled courses.
switch (BA.switchObjectToInt(_obj,(Object)(mostCurrent._otherfeatures.getObject()),(Object)(mostCurrent._subcategoriesorposts.getObject()),(Object)(mostCurrent._lvs.getObject()),(Object)(mostCurrent._home_class.getObject()))) {
case 0: 
case 1: 
mostCurrent._starter._last_postcount_other = _postcount;
 break;
case 2: 
if (_ed.ContainsKey((Object)("title"))) { 
_addto_lmeetings_started(_postid,_timen,_ed);
 };
 break;
case 3: 
if (mostCurrent._mycode._ismeetings_homeclass(processBA,(long) (Double.parseDouble(_chid)))) { 
if (_ed.ContainsKey((Object)("title")) && mostCurrent._mycode._ismeetings_homeclass(processBA,(long) (Double.parseDouble(_chid)))) { 
_addto_lmeetings_started(_postid,_timen,_ed);
 };
 }else 
{ if (mostCurrent._mycode._iscnotifs_homeclass(processBA,(long) (Double.parseDouble(_chid))) && _ts.contains("شما") && _ts.contains("دوره") && _ts.contains("ثبت نام") && _ts.contains("کرده اید")) { 
mostCurrent._starter._loadandsave_enrolled_courses_fromserver();
 };
 };
 break;
default: 
if (_obj.equals(mostCurrent._match.getObject()) || _obj.equals(mostCurrent._match_results.getObject()) || _obj.equals(mostCurrent._myarchive_match.getObject())) { 
 };
 break;
}
;
 };
// For meetings and course-notice tabs, a running home tab screen is told to refresh that tab; if
// it is paused, the id is queued once in the starter's list for later.
if (mostCurrent._mycode._ismeetings_homeclass(processBA,(long) (Double.parseDouble(_chid))) || mostCurrent._mycode._iscnotifs_homeclass(processBA,(long) (Double.parseDouble(_chid)))) { 
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._home_class.getObject()))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._home_class.getObject()),"notifyDataChanged_theTab",(Object)(_chid));
 }else {
mostCurrent._mycode._adduniqueobject_tolist(processBA,mostCurrent._starter._list_catsid_changed_home_class_1,(Object)(_chid));
 };
 };
 }else {
// Topics without a group target use the per-topic sender array, indexed by the topic's position in
// the topic array; an unknown topic or an uninitialized sender returns without notifying.
ir.ralnedex.borseamjad.send_notification _sn_ = null;
int _index = 0;
String _topic_key = "";
long _count = 0L;
String _cs_count = "";
int _notifid = 0;
new ir.ralnedex.borseamjad.send_notification();
_index = mostCurrent._mycode._getindexof_array(processBA,mostCurrent._mycode._topics_notif,_topic);
if (_index<0) { 
if (true) return "";};
_sn_ = mostCurrent._starter._sn_posts[_index];
if (_sn_.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// each subcategory keeps its own counter
if (_topic.equals(mostCurrent._mycode._topic_subcats_1)) { 
_topic_key = _topic+"_"+_chid;
 }else {
_topic_key = _topic;
 };
// Counts new posts per key, so two subcategories with "cid" 5 and 7 keep separate counters.
_count = (long) (mostCurrent._mycode._getcount_newpost_notif(processBA,_topic_key)+1L);
mostCurrent._mycode._setcount_newpost_notif(processBA,_topic_key,_count);
// Each known topic turns the count and title into the content and gives a fixed notification id,
// or an id derived from "cid" for subcategories, and the group title becomes the title. Example:
// count 4 and ts "Report" give "4 Report". An unknown topic gives empty content and id -1.
switch (BA.switchObjectToInt(_topic,(Object)(mostCurrent._mycode._topic_news),(Object)(mostCurrent._mycode._topic_tahlilrooz),(Object)(mostCurrent._mycode._topic_tourism),(Object)(mostCurrent._mycode._topic_fardadtahlils),(Object)(mostCurrent._mycode._topic_subcats_1))) {
case 0: 
_cs_count = BA.NumberToString(_count)+" "+_ts;
_notifid = mostCurrent._mycode._notifid_news;
_ts = _tsg;
 break;
case 1: 
_cs_count = BA.NumberToString(_count)+" "+_ts;
_notifid = mostCurrent._mycode._notifid_tahlilrooz;
_ts = _tsg;
 break;
case 2: 
_cs_count = BA.NumberToString(_count)+" "+_ts;
_notifid = mostCurrent._mycode._notifid_tourism;
_ts = _tsg;
 break;
case 3: 
_cs_count = BA.NumberToString(_count)+" "+_ts;
_notifid = mostCurrent._mycode._notifid_fardadtahlils;
_ts = _tsg;
 break;
case 4: 
_cs_count = BA.NumberToString(_count)+" "+_ts;
_notifid = mostCurrent._mycode._resign_id_subcats_notif(processBA,(int) (Double.parseDouble(_chid)));
_ts = _tsg;
 break;
default: 
_cs_count = "";
_notifid = -1;
 break;
}
;
// Since the title was replaced by the group title, an empty "tsg" means no notification for a
// known topic.
if ((_ts).equals("") == false) { 
if (mostCurrent._mycode._isenable_notifi_topic(processBA,_topic)) { 
// One channel per topic: a topic "news" would use channel id "chn_news" named "news Channel".
String _chn_id = "chn_"+_topic;
String _chname = _topic+" Channel";
String _tag_json = "";
if (_topic.equals(mostCurrent._mycode._topic_subcats_1)) { 
// Subcategory notifications also carry the group title and the module name taken from the link in
// their tag JSON.
_tag_json = mostCurrent._mycode._getjson_tagnotif_newpost_2(processBA,_obj,_chid,_tsg,mostCurrent._mycode._getmodulename_fromurl_1(processBA,_link));
 }else {
_tag_json = mostCurrent._mycode._getjson_tagnotif_newpost(processBA,_obj,_chid);
};
_sn_._send_notif(_chn_id,_chname,_import_level,(Object)(mostCurrent._mycode._setfont_notifi(processBA,_ts)),(Object)(mostCurrent._mycode._setfont_notifi(processBA,_tc)),(Object)(mostCurrent._mycode._setfont_notifi(processBA,_cs_count)),(Object)(mostCurrent._mycode._setfont_notifi(processBA,_cc)),(Object)(mostCurrent._mycode._setfont_notifi(processBA,_st)),_tag_json,_sound,_ao,_vibrate,_notifid,_icon_large,(Object)(_obj));
 };
 };
 };
// Match messages update no screen. Otherwise the running home screen is told about the change:
// live sessions trigger a re-check of started meetings, other posts a category update with "cid"
// and the time; when home is paused, the update goes to the other-features screen only if that one
// is running.
if (_topic.equals(mostCurrent._mycode._topic_match)) { 
anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._home.getObject()));
 }else {
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._home.getObject()))==anywheresoftware.b4a.keywords.Common.False) { 
if (_obj.equals(mostCurrent._lvs.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._home.getObject()),"CheckAndNotifyStartedMeeting");
 }else {
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._home.getObject()),"notify_AddedItemTo_Category",(Object)(_chid),(Object)(_timen));
 };
 }else {
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._otherfeatures.getObject()))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._otherfeatures.getObject()),"notify_AddedItemTo_Category",(Object)(_chid),(Object)(_timen));
 };
 };
 };
 };
return "";
}
/**
 * Builds a general notification on the "general" channel, with importance from "importancelevel",
 * optional ongoing and alert-once flags parsed from strings defaulting to False, an optional large
 * icon and big-text style. Each call posts with a random id from 0 to 9999, so separate messages
 * usually stack, but two can share an id and replace each other.
 */
public static String  _shownotification(anywheresoftware.b4a.objects.collections.Map _mp,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon_large) throws Exception{
String _link_notif = "";
String _hintintent = "";
ir.ralnedex.borseamjad.nb6 _n = null;
anywheresoftware.b4a.objects.collections.Map _extras = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongenerator = null;
_hintintent = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
if (_mp.ContainsKey((Object)("link_notif"))) { 
_link_notif = BA.ObjectToString(_mp.Get((Object)("link_notif")));
 }else {
_link_notif = "";
 };
if (_mp.ContainsKey((Object)("ic"))) { 
String _ic = BA.ObjectToString(_mp.Get((Object)("ic")));};
_n = new ir.ralnedex.borseamjad.nb6();
_n._initialize(processBA,"general","General matters",BA.ObjectToString(_mp.Get((Object)("importancelevel"))));
_n._smallicon(mostCurrent._mycode._vectortobitmap(processBA,"logo_outlined",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.Colors.White,(float) (0)));
mostCurrent._mycode._setdefaults_nb6_usecustomsound(processBA,_n,firebasemessaging.getObject(),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
_n._visibilitypublic(anywheresoftware.b4a.keywords.Common.True);
_n._ongoing(mostCurrent._mycode._stringtoboolean(processBA,BA.ObjectToString(_mp.GetDefault((Object)("isOngoing"),(Object)(anywheresoftware.b4a.keywords.Common.False)))));
_n._onlyalertonce(mostCurrent._mycode._stringtoboolean(processBA,BA.ObjectToString(_mp.GetDefault((Object)("OnlyAlertOnce"),(Object)(anywheresoftware.b4a.keywords.Common.False)))));
if (_icon_large != null && _icon_large.IsInitialized()) { 
_n._largeicon(mostCurrent._utils_image._getlargeicon_notif(processBA,_icon_large));
 };
// Big-text style needs all three keys present and non-empty full title and content; otherwise only
// the short title and content are shown.
if (_mp.ContainsKey((Object)("title_complete")) && _mp.ContainsKey((Object)("summarytext")) && _mp.ContainsKey((Object)("content_complete")) && (_mp.Get((Object)("title_complete")).equals((Object)("")) == false) && (_mp.Get((Object)("content_complete")).equals((Object)("")) == false)) { 
_n._bigtextstyle(_mp.Get((Object)("title_complete")),_mp.Get((Object)("summarytext")),_mp.Get((Object)("content_complete")));
 };
if (_link_notif.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
// the link and package travel as JSON to the activity opened by the notification
_extras = new anywheresoftware.b4a.objects.collections.Map();
_extras.Initialize();
_extras.Clear();
_extras.Put((Object)("url"),(Object)(_link_notif));
_extras.Put((Object)("package"),_mp.Get((Object)("package_notification")));
_jsongenerator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsongenerator.Initialize(_extras);
// The link notification opens the link-opening activity, passing the JSON extras; without a link,
// the notification targets this service class with empty extras.
_n._build(_mp.Get((Object)("title_short")),_mp.Get((Object)("content_short")),_jsongenerator.ToString(),(Object)(mostCurrent._openlink_byclickonnotifi.getObject())).Notify(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10000)));
 }else {
_n._build(_mp.Get((Object)("title_short")),_mp.Get((Object)("content_short")),"",(Object)(getObject())).Notify(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10000)));
 };
return "";
}
/**
 * Records the topic as enabled unless it is the whole-app topic, then subscribes; if the wrapper
 * call throws, the error is logged and subscribeToTopic is called by reflection on the underlying
 * object, whose own failure propagates.
 */
public static String  _subscribetotopics(String _topic) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
if (_topic.equals(mostCurrent._mycode._topic_itself_entireapp)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mycode._setenable_notifi_topic(processBA,_topic,anywheresoftware.b4a.keywords.Common.True);
 };
try { 
_firebasemessage.SubscribeToTopic(_topic);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
mostCurrent._mycode._log_1(processBA,anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_firebasemessage.getObject());
_r.RunMethod2("subscribeToTopic",_topic,"java.lang.String");
 };
return "";
}
/**
 * Writes the whole started-meetings list to the starter's temporary key-value store under its
 * fixed key, replacing the stored copy.
 */
public static String  _sync_list_meetings_started() throws Exception{
mostCurrent._starter._kvs_temp._put(mostCurrent._starter._key_list_meetings_started,(Object)(mostCurrent._starter._lmeetings_started.getObject()));
return "";
}
/**
 * The flag is set to disabled before unsubscribing, so it stays disabled even when both the
 * wrapper call and the reflective retry fail.
 */
public static String  _unsubscribefromtopic(String _topic) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
mostCurrent._mycode._setenable_notifi_topic(processBA,_topic,anywheresoftware.b4a.keywords.Common.False);
try { 
_firebasemessage.UnsubscribeFromTopic(_topic);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
mostCurrent._mycode._log_1(processBA,anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_firebasemessage.getObject());
_r.RunMethod2("unsubscribeFromTopic",_topic,"java.lang.String");
 };
return "";
}
/**
 * Empty event subs; the values of "complete" and "glide_ongetbitmap" are consumed by the state
 * machines that wait on them through WaitFor.
 */
public static void  _complete(Object[] _errors) throws Exception{
}
public static void  _glide_ongetbitmap(Object _tag,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b) throws Exception{
}
}

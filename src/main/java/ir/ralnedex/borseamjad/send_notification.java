/*
 * Posts and cancels app notifications and keeps the ids of the ones it posted in a list that is
 * written to starter._kvs_temp after each change. _initialize must run first: it sets up the BA
 * context, resets the globals through class_globals, stores the object later handed to the
 * notification builder and renders the small icon bitmap. _send_notif builds an nb6 notification,
 * posts it under the caller's id, records that id and saves the list. _cancel_notification cancels
 * by id, then removes that id from the list and saves again. Both paths share _list_notifid and
 * the storage key from getMoreText.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.sylavio.activity.StartActivity2;

import java.lang.reflect.Method;
import java.util.HashMap;

public class send_notification extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub lookup table shared by every instance. The first instance's BA fills it, and later
     * instances reuse it instead of loading it again.
     */
    private static HashMap<String, Method> htSubs;

    public Common __c = null;

    /**
     * Object passed to nb6._build with each notification. _class_globals sets it to a plain
     * Object, and _initialize replaces it with the caller's argument.
     */
    public Object _act_obj = null;

    /**
     * Small icon for every notification, rendered in _initialize. Until then it is the empty
     * wrapper created by _class_globals.
     */
    public CanvasWrapper.BitmapWrapper logoBitmap = null;
    /**
     * Ids of notifications posted through _send_notif. _update_sharedpref stores the whole list
     * after each change.
     */
    public List _list_notifid = null;

    public StartActivity2 startActivityHelper = null;
    public ir.ralnedex.borseamjad.main mainScreen = null;
    public ir.ralnedex.borseamjad.home homeScreen = null;
    public ir.ralnedex.borseamjad.myarchive_match _myarchive_match = null;
    public ir.ralnedex.borseamjad.match_results _match_results = null;
    public ir.ralnedex.borseamjad.showmeeting showMeetingScreen = null;
    public ir.ralnedex.borseamjad.revenueuser_shareapp _revenueuser_shareapp = null;
    public ir.ralnedex.borseamjad.search_inposts _search_inposts = null;
    public ir.ralnedex.borseamjad.service_manage_wc _service_manage_wc = null;
    public ir.ralnedex.borseamjad.calculator calculatorScreen = null;
    public ir.ralnedex.borseamjad.web_app_1 _web_app_1 = null;
    public ir.ralnedex.borseamjad.mediaplayer mediaPlayer = null;
    public ir.ralnedex.borseamjad.news newsScreen = null;
    public ir.ralnedex.borseamjad.aboutus aboutUsScreen = null;
    public ir.ralnedex.borseamjad.categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
    public ir.ralnedex.borseamjad.chart chartScreen = null;
    public ir.ralnedex.borseamjad.chatroom chatRoom = null;
    public ir.ralnedex.borseamjad.chatroomservice chatRoomService = null;
    public ir.ralnedex.borseamjad.chatutils chatUtils = null;
    public ir.ralnedex.borseamjad.chatutils_lvs _chatutils_lvs = null;
    public ir.ralnedex.borseamjad.color_utils _color_utils = null;
    public ir.ralnedex.borseamjad.config_lvs _config_lvs = null;
    public ir.ralnedex.borseamjad.dateutils dateUtils = null;
    public ir.ralnedex.borseamjad.file_utils _file_utils = null;
    public ir.ralnedex.borseamjad.firebasemessaging firebaseMessaging = null;
    public ir.ralnedex.borseamjad.home_class _home_class = null;
    public ir.ralnedex.borseamjad.htmlshower_1 _htmlshower_1 = null;
    public ir.ralnedex.borseamjad.inapp_1 _inapp_1 = null;
    public ir.ralnedex.borseamjad.last_tahlil _last_tahlil = null;
    public ir.ralnedex.borseamjad.login_signup _login_signup = null;
    public ir.ralnedex.borseamjad.lvs lvsPage = null;
    public ir.ralnedex.borseamjad.lvsservice lvsService = null;
    public ir.ralnedex.borseamjad.manage_watch_list_1 _manage_watch_list_1 = null;
    public ir.ralnedex.borseamjad.match matchScreen = null;
    public ir.ralnedex.borseamjad.menu_calculator _menu_calculator = null;
    public ir.ralnedex.borseamjad.mip mipScreen = null;
    public ir.ralnedex.borseamjad.multipage_1 _multipage_1 = null;
    public ir.ralnedex.borseamjad.mwc mwcScreen = null;
    public ir.ralnedex.borseamjad.mycode myCode = null;
    public ir.ralnedex.borseamjad.mycourses_instructor _mycourses_instructor = null;
    public ir.ralnedex.borseamjad.openlink_byclickonnotifi _openlink_byclickonnotifi = null;
    public ir.ralnedex.borseamjad.otherfeatures otherFeatures = null;
    public ir.ralnedex.borseamjad.page_2 _page_2 = null;
    public ir.ralnedex.borseamjad.page_info_1 _page_info_1 = null;
    public ir.ralnedex.borseamjad.qhavanin_bazaarsarmaieh _qhavanin_bazaarsarmaieh = null;
    public ir.ralnedex.borseamjad.request_withdrawsavingcontest _request_withdrawsavingcontest = null;
    public ir.ralnedex.borseamjad.service_manage_purchases _service_manage_purchases = null;
    public ir.ralnedex.borseamjad.service_manage_tutor _service_manage_tutor = null;
    public ir.ralnedex.borseamjad.service_synclastiditemsofcat _service_synclastiditemsofcat = null;
    public ir.ralnedex.borseamjad.service_tse _service_tse = null;
    public ir.ralnedex.borseamjad.setting settingScreen = null;
    public ir.ralnedex.borseamjad.showcontentpost showContentPost = null;
    public ir.ralnedex.borseamjad.starter starter = null;
    public ir.ralnedex.borseamjad.subcategoriesorposts subCategoriesOrPosts = null;
    public ir.ralnedex.borseamjad.timer_verifitioncode _timer_verifitioncode = null;
    public ir.ralnedex.borseamjad.utils_db _utils_db = null;
    public ir.ralnedex.borseamjad.utils_direction _utils_direction = null;
    public ir.ralnedex.borseamjad.utils_fileprovider _utils_fileprovider = null;
    public ir.ralnedex.borseamjad.utils_home_class _utils_home_class = null;
    public ir.ralnedex.borseamjad.utils_image _utils_image = null;
    public ir.ralnedex.borseamjad.utils_user _utils_user = null;
    public ir.ralnedex.borseamjad.web_app_2 _web_app_2 = null;
    public ir.ralnedex.borseamjad.website_shower _website_shower = null;
    public ir.ralnedex.borseamjad.wutils wUtils = null;
    public ir.ralnedex.borseamjad.dbutils dbUtils = null;
    public ir.ralnedex.borseamjad.httputils2service httpUtils2Service = null;

    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only once per instance, so initializing again keeps the same context.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.ralnedex.borseamjad.send_notification");

            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }

        // Globals are reset on every call, by reflection in shell mode and otherwise by raising
        // class_globals. Calling _initialize a second time therefore replaces _list_notifid with
        // an empty list.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", ir.ralnedex.borseamjad.send_notification.class).invoke(this, new Object[]{null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**This sub cancel notification With Id.*/
    public String _cancel_notification(int _notificationid) throws Exception {
        int _index1 = 0;
        // The system notification is cancelled even when the id is not in the list.
        mycode._cancel_notification2(getActivityBA(),_notificationid);
        _index1 = _list_notifid.IndexOf(_notificationid);
        // IndexOf gives -1 for an unknown id, so that case leaves both the list and the store
        // untouched. For example, with the list [5, 9] and id 9, the index is 1, the list becomes
        // [5] and is then saved.
        if (_list_notifid.getSize()>_index1 && _index1>-1) {
            try {
                _list_notifid.RemoveAt(_index1);
                _update_sharedpref();
            } catch (Exception e) {
                // A failed removal or save is logged and swallowed, so the caller still receives
                // an empty string.
                ba.setLastException(e);Common.LogImpl("5153419785",BA.ObjectToString(Common.LastException(getActivityBA())),0);
            }
        }
        return "";
    }

    /**Declares the globals of this class.*/
    public String _class_globals() throws Exception {
        _act_obj = new Object();
        logoBitmap = new CanvasWrapper.BitmapWrapper();
        _list_notifid = new List();
        return "";
    }

    public String _initialize(BA ba, Object _act_obj_par) throws Exception {
        innerInitialize(ba);
        _act_obj = _act_obj_par;
        // Renders the logo_outlined vector as a 24 dip white bitmap, passing 0 as the last
        // argument.
        logoBitmap = mycode._vectortobitmap(getActivityBA(),"logo_outlined",Common.DipToCurrent(((int)(24))),Common.Colors.White,(float) (0));
        return "";
    }

    public String _send_notif(String _title,String _body,String _channelname,Object _link,Object _btnname,Object _btnlink,Object _btnlink2,Object _btndes,String _tag,boolean _usecustomsound,boolean _ongoing,boolean _makesound,int _id,CanvasWrapper.BitmapWrapper _imgtext,Object _customsound) throws Exception {
ir.ralnedex.borseamjad.nb6 _nfe = null;
_nfe = new ir.ralnedex.borseamjad.nb6();
// An empty name, or "defualt" in any letter case such as "Defualt", becomes the channel DEFAULT.
// Any other name passes through unchanged.
if (_channelname.equals("") || _channelname.toLowerCase().equals("defualt")) {
_channelname = "DEFAULT";
 };
_nfe._initialize(ba,_title,_body,_channelname)._autocancel(true)._smallicon(logoBitmap);
// mycode applies the sound settings from _customsound, _usecustomsound and _makesound before the
// ongoing flag and the large icon are set.
mycode._setdefaults_nb6_usecustomsound(getActivityBA(),_nfe,_customsound,_usecustomsound,_makesound);
_nfe._ongoing(_ongoing);
// A null or uninitialized image leaves the notification without a large icon.
if (_imgtext != null && _imgtext.IsInitialized()) {
_nfe._largeicon(utils_image._getlargeicon_notif(getActivityBA(),_imgtext));
 };
// Only notifications with a link are shown
if (!(_link).equals((Object)(""))) {
// The expanded text is set only when both _btnname and _btnlink2 are non-empty.
if (!(_btnname).equals((Object)("")) && !(_btnlink2).equals((Object)(""))) {
_nfe._bigtextstyle(_btnname,_btndes,_btnlink2);
 };
// The builder receives _link, _btnlink, _tag and _act_obj. The id given to Notify is the same id
// recorded in the list, which lets _cancel_notification find it later.
_nfe._build(_link,_btnlink,_tag,_act_obj).Notify(_id);
// The id is added through mycode's list helper, and then the whole list is saved.
mycode._adduniqueobject_tolist(getActivityBA(),_list_notifid,_id);
_update_sharedpref();
 };
return "";
}
public String _update_sharedpref() throws Exception{
// Overwrites the value stored under the "more" key with the current list object, so the store
// matches the list after each add or removal.
ir.ralnedex.borseamjad.starter._kvs_temp._put(getMoreText(),_list_notifid.getObject());
return "";
}
/**Key under which the shown notification ids are stored.*/
public String  getMoreText() throws Exception{
return "more";
}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// The sender is recorded, but no sub name is matched, so every call returns SubNotFound.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}

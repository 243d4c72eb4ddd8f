/*
 * Keeps an encrypted local record of owned subscription products in the store held by
 * starter._kvs_temp, all under the single key "wc_owned_sub_products_1". The stored value is one
 * map from product id to an entry map holding "pdate" and "saved_to_server". Every read goes
 * through _getowned_products_local, which falls back to an empty map. Every write reads the whole
 * map, changes one entry and puts the whole map back, encrypted with _pass_1. _process_globals
 * sets _pass_1, and the encrypted reads and writes depend on it having run first.
 */
package ir.ralnedex.borseamjad;

public class mwc {
private static mwc mostCurrent = new mwc();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * Key passed to every getencrypted and putencrypted call on the owned-products entry; it is taken
 * from mycode._secretkey_pe in _process_globals.
 */
public static String _pass_1 = "";
/**
 * Status texts filled in by _process_globals through main.decodeString.
 */
public static String _st_sub_not_found = "";
public static String _st_sub_valid = "";
public static String _st_sub_expaired = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public com.sylavio.activity.StartActivity2 _startactivity = null;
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
 * Builds the per-product entry stored by _submitpurchase_subscription_local. For example, pdate 5
 * and saved_to_server false give {pdate=5, saved_to_server=false}.
 */
public static anywheresoftware.b4a.objects.collections.Map  _getmodel_1_map(anywheresoftware.b4a.BA _ba,long _pdate,boolean _saved_to_server) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Clear();
_m.Put((Object)("pdate"),(Object)(_pdate));
_m.Put((Object)("saved_to_server"),(Object)(_saved_to_server));
return _m;
}
/**
 * Returns the decrypted products map, or a fresh empty map when nothing is stored under the key.
 * An empty map is also returned when the stored value is not a java.util.Map, so callers can
 * always call ContainsKey and Put on the result.
 */
public static anywheresoftware.b4a.objects.collections.Map  _getowned_products_local(anywheresoftware.b4a.BA _ba) throws Exception{
Object _raw = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
_raw = ir.ralnedex.borseamjad.starter._kvs_temp._getencrypted("wc_owned_sub_products_1",_pass_1);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// The instanceof test guards the cast below, because the stored value may be missing or of another
// type.
if (_raw!= null && (_raw instanceof java.util.Map)) { 
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_raw));
 };
// Makes sure that whatever path was taken above, the caller receives an initialized map.
if (anywheresoftware.b4a.keywords.Common.Not(_m.IsInitialized())) { 
_m.Initialize();};
return _m;
}
/**
 * Fills the module's globals. The encrypted store calls in the other methods use _pass_1, so this
 * runs before them.
 */
public static String  _process_globals() throws Exception{
_pass_1 = ir.ralnedex.borseamjad.mycode._secretkey_pe;
_st_sub_not_found = ir.ralnedex.borseamjad.main.decodeString(new byte[]{},720984);
_st_sub_valid = ir.ralnedex.borseamjad.main.decodeString(new byte[]{},736516);
_st_sub_expaired = ir.ralnedex.borseamjad.main.decodeString(new byte[]{},543662);
return "";
}
/**
 * Deletes the whole stored map, so the next _getowned_products_local call returns an empty map.
 */
public static String  _reset_owned_sub_products_1(anywheresoftware.b4a.BA _ba) throws Exception{
ir.ralnedex.borseamjad.starter._kvs_temp._remove("wc_owned_sub_products_1");
return "";
}
/**
 * Adds or replaces the entry for one product while keeping all other stored products.
 */
public static String  _submitpurchase_subscription_local(anywheresoftware.b4a.BA _ba,String _productid,long _pdate,boolean _saved_to_server) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _getowned_products_local(_ba);
// Put overwrites an existing entry with the same product id, so a repeated submit for id A
// replaces A's pdate and flag. Submitting B over a stored {A} gives {A, B}.
_m.Put((Object)(_productid),(Object)(_getmodel_1_map(_ba,_pdate,_saved_to_server).getObject()));
// The whole map is re-encrypted and stored under the same key, replacing the previous value.
ir.ralnedex.borseamjad.starter._kvs_temp._putencrypted("wc_owned_sub_products_1",(Object)(_m.getObject()),_pass_1);
return "";
}
/**
 * Sets one field in an already stored product entry, for example "saved_to_server" to true for
 * product A. If the product id is not stored, nothing is written and no entry is created.
 */
public static String  _update_field_local(anywheresoftware.b4a.BA _ba,String _productid,String _field,Object _value) throws Exception{
anywheresoftware.b4a.objects.collections.Map _all = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
_all = new anywheresoftware.b4a.objects.collections.Map();
_all = _getowned_products_local(_ba);
if (_all.ContainsKey((Object)(_productid))) { 
_m = new anywheresoftware.b4a.objects.collections.Map();
// The entry is expected to be a java.util.Map, which is the shape _getmodel_1_map produces,
// because the value is cast directly.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_all.Get((Object)(_productid))));
_m.Put((Object)(_field),_value);
// _m wraps the entry inside _all, so the whole products map is stored again
ir.ralnedex.borseamjad.starter._kvs_temp._putencrypted("wc_owned_sub_products_1",(Object)(_all.getObject()),_pass_1);
 };
return "";
}
}

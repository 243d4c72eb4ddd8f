/*
 * Finds list positions by id for three record types declared in home_class. Each lookup walks a
 * B4A List from index 0 and casts every element to its model type. Elements that fail the cast are
 * logged as the last exception and skipped. It returns the index of the first element whose id
 * equals the search value, or -1 when none does. The three methods differ only in the model type
 * they cast to, and they share no state.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import com.sylavio.activity.StartActivity2;

public class utils_home_class {
/**
 * A single static instance created when the class loads; the lookups do not use it.
 */
private static utils_home_class mostCurrent = new utils_home_class();
public Common __c = null;
public StartActivity2 _activity = null;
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
public utils_image _utils_image = null;
public utils_user _utils_user = null;
public web_app_2 _web_app_2 = null;
public website_shower _website_shower = null;
public wutils _wutils = null;
public dbutils _dbutils = null;
public httputils2service _httputils2service = null;
/**
 * This module only offers static methods, so asking for it as an object always throws.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
 
		return "";
	}
/**
 * Searches for home_class._model19 items. For example, with ids [5, 7, 7] and a search value of 7,
 * index 0 does not match, index 1 matches, and 1 is returned. An empty list gives a limit of -1,
 * so the loop never runs and -1 is returned.
 */
public static int  _getindexofspecfield_itemlist_0(BA ba,anywheresoftware.b4a.objects.collections.List _list,Object _fildsearch) throws Exception{
int _i = 0;
int _index = 0;
home_class._model19 _data = null;
// -1 is the "not found" result that callers receive if no element matches.
_index = (int) (-1);
{
final int step = 1;
// The bound is fixed once, before the loop starts, from the list's size at that moment.
final int limit = (int) (_list.getSize()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
// The size is checked again on each pass, so an index is never read past the end of a list that
// has shrunk during the scan.
if (_list.getSize()>_i) { 
// items of another type are skipped
try {
_data = (home_class._model19)(_list.Get(_i));
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			continue;
 };
// The search value goes through ObjectToNumber, so a number or a numeric string such as "7" both
// compare equal to an id of 7.
if (_data.id==BA.ObjectToNumber(_fildsearch)) { 
_index = _i;
// Stopping here makes the first match win; later elements with the same id are never reached.
if (true) break;
 };
 };
 }
};
return _index;
}
/**
 * Same scan as _getindexofspecfield_itemlist_0, but it casts to home_class._model21. Elements of
 * other types are skipped, and -1 is returned when no id matches.
 */
public static int  _getindexofspecfield_itemlist_3(BA ba,anywheresoftware.b4a.objects.collections.List _list,Object _fildsearch) throws Exception{
int _i = 0;
int _index = 0;
home_class._model21 _data = null;
_index = (int) (-1);
{
final int step = 1;
final int limit = (int) (_list.getSize()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
if (_list.getSize()>_i) { 
// items of another type are skipped
try {
_data = (home_class._model21)(_list.Get(_i));
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			continue;
 };
if (_data.id==BA.ObjectToNumber(_fildsearch)) { 
_index = _i;
if (true) break;
 };
 };
 }
};
return _index;
}
/**
 * Same scan as _getindexofspecfield_itemlist_0, but it casts to home_class._model22. Elements of
 * other types are skipped, and -1 is returned when no id matches.
 */
public static int  _getindexofspecfield_itemlist_4(BA ba,anywheresoftware.b4a.objects.collections.List _list,Object _fildsearch) throws Exception{
int _i = 0;
int _index = 0;
home_class._model22 _data = null;
_index = (int) (-1);
{
final int step = 1;
final int limit = (int) (_list.getSize()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
if (_list.getSize()>_i) { 
// items of another type are skipped
try {
_data = (home_class._model22)(_list.Get(_i));
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			continue;
 };
if (_data.id==BA.ObjectToNumber(_fildsearch)) { 
_index = _i;
if (true) break;
 };
 };
 }
};
// Holds the first matching index, or still -1 if the list was empty or had no element with that
// id.
return _index;
}
}

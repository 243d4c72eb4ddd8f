/*
 * Keeps a list of string items under the key "watch_list_1" in the key-value store reached through
 * starter._kvs_temp. loadWatchList reads the stored value and always hands back an initialized
 * list, which is empty when nothing usable is stored. addToWatchList and removeFromWatchList each
 * load the list, change it and write the whole list back under the same key. clearWatchList
 * deletes the key, so the next load starts from an empty list.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import com.sylavio.activity.StartActivity2;

public class manage_watch_list_1 {
    /**
     * Single static instance through which the static methods reach the module reference fields;
     * the store itself is used through the static starter._kvs_temp.
     */
    private static manage_watch_list_1 mostCurrent = new manage_watch_list_1();
    public Common __c = null;
    public StartActivity2 startActivity = null;
    public main mainModule = null;
    public home homeModule = null;
    public myarchive_match _myarchive_match = null;
    public match_results _match_results = null;
    public showmeeting showMeetingModule = null;
    public revenueuser_shareapp _revenueuser_shareapp = null;
    public search_inposts _search_inposts = null;
    public service_manage_wc _service_manage_wc = null;
    public calculator calculatorModule = null;
    public web_app_1 _web_app_1 = null;
    public mediaplayer mediaPlayerModule = null;
    public news newsModule = null;
    public aboutus aboutUsModule = null;
    public categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
    public chart chartModule = null;
    public chatroom chatRoomModule = null;
    public chatroomservice chatRoomService = null;
    public chatutils chatUtils = null;
    public chatutils_lvs _chatutils_lvs = null;
    public color_utils _color_utils = null;
    public config_lvs _config_lvs = null;
    public dateutils dateUtils = null;
    public file_utils _file_utils = null;
    public firebasemessaging firebaseMessaging = null;
    public home_class _home_class = null;
    public htmlshower_1 _htmlshower_1 = null;
    public inapp_1 _inapp_1 = null;
    public last_tahlil _last_tahlil = null;
    public login_signup _login_signup = null;
    public lvs lvsModule = null;
    public lvsservice lvsService = null;
    public match matchModule = null;
    public menu_calculator _menu_calculator = null;
    public mip mipModule = null;
    public multipage_1 _multipage_1 = null;
    public mwc mwcModule = null;
    public mycode myCodeModule = null;
    public mycourses_instructor _mycourses_instructor = null;
    public openlink_byclickonnotifi _openlink_byclickonnotifi = null;
    public otherfeatures otherFeaturesModule = null;
    public page_2 _page_2 = null;
    public page_info_1 _page_info_1 = null;
    public qhavanin_bazaarsarmaieh _qhavanin_bazaarsarmaieh = null;
    public request_withdrawsavingcontest _request_withdrawsavingcontest = null;
    public service_manage_purchases _service_manage_purchases = null;
    public service_manage_tutor _service_manage_tutor = null;
    public service_synclastiditemsofcat _service_synclastiditemsofcat = null;
    public service_tse _service_tse = null;
    public setting settingModule = null;
    public showcontentpost showContentPostModule = null;
    public starter starterModule = null;
    public subcategoriesorposts subCategoriesOrPostsModule = null;
    public timer_verifitioncode _timer_verifitioncode = null;
    public utils_db _utils_db = null;
    public utils_direction _utils_direction = null;
    public utils_fileprovider _utils_fileprovider = null;
    public utils_home_class _utils_home_class = null;
    public utils_image _utils_image = null;
    public utils_user _utils_user = null;
    public web_app_2 _web_app_2 = null;
    public website_shower _website_shower = null;
    public wutils wUtils = null;
    public dbutils dbUtils = null;
    public httputils2service httpUtils2Service = null;

    public static Object getObject() {
        // A code module has no object instance behind it, so calling this always throws a
        // RuntimeException.
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Builds a fresh empty list first, so the caller gets a usable list even when the key is
     * missing or holds something unexpected.
     */
    public static List loadWatchList(BA ba) throws Exception {
        starter starterInstance = mostCurrent.starterModule;
        Object stored = starter._kvs_temp._get("watch_list_1");
        List list = new List();
        list.Initialize();
        // The instanceof test also rejects null, so a missing key or a stored value of another
        // type, such as a map, leaves the empty list in place instead of failing the cast.
        if (stored != null && stored instanceof java.util.List) {
            list = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) stored);
        }
        // Extra guard so that callers can always call Add, IndexOf or RemoveAt on the result
        // without initializing it themselves.
        if (Common.Not(list.IsInitialized())) {
            list.Initialize();
        }
        return list;
    }

    /**
     * Removes only the first match, because IndexOf returns the lowest index: ["A","B","A"] minus
     * "A" becomes ["B","A"]. An absent item gives -1 and nothing is removed.
     */
    public static String removeFromWatchList(BA ba, String item) throws Exception {
        new List();
        List list = loadWatchList(ba);
        try {
            int i = list.IndexOf(item);
            if (i > -1) {
                list.RemoveAt(i);
            }
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        starter starterInstance = mostCurrent.starterModule;
        // The list is written back even when nothing was removed, so removing from a missing key
        // creates it holding an empty list.
        starter._kvs_temp._put("watch_list_1", list.getObject());
        return "";
    }

    /**
     * Deleting the key rather than storing an empty list has the same effect on readers, since
     * loadWatchList turns a missing key into an empty list.
     */
    public static String clearWatchList(BA ba) throws Exception {
        starter starterInstance = mostCurrent.starterModule;
        starter._kvs_temp._remove("watch_list_1");
        return "";
    }

    /**
     * Appends at the end with no duplicate check, so adding "A" twice stores two entries and one
     * later remove takes out only the first.
     */
    public static String addToWatchList(BA ba, String item) throws Exception {
        new List();
        List list = loadWatchList(ba);
        list.Add(item);
        starter starterInstance = mostCurrent.starterModule;
        starter._kvs_temp._put("watch_list_1", list.getObject());
        return "";
    }

    /**
     * This module declares no process globals, so initialization has nothing to set.
     */
    public static String _process_globals() throws Exception {
        return "";
    }
}

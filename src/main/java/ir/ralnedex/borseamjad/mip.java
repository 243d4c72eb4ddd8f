/*
 * Tracks subscription plans owned on this device in an encrypted map stored under
 * "owned_sub_products_1" in starter._kvs_temp, keyed by plan id, where each entry is a map holding
 * "pdate" (purchase time in seconds) and "saved_to_server". The remaining time of a plan is its
 * pdate plus the plan length from _gettotaldays_plan_subscription, compared with the current time
 * in seconds. The validity checks, the day count and the status string are all derived from that
 * one countdown. _process_globals has to run first, because it sets the password used for every
 * encrypted read and write and the status strings that are returned. The module also builds the
 * request map for reporting a purchase.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.Map;

import com.sylavio.activity.StartActivity2;

public class mip {
    private static mip mostCurrent = new mip();
    /**
     * Password passed to every encrypted get and put of the owned-products map; it stays empty
     * until _process_globals runs.
     */
    public static String _pass_1 = "";
    /**
     * Status values returned by _getstatus_subscription. They are assigned in _process_globals, so
     * they are empty before it runs.
     */
    public static String _st_sub_not_found = "";
    public static String _st_sub_valid = "";
    public static String _st_sub_expaired = "";
    public static int _tp_purchasable = 0;
    public static int _tp_subscription = 0;
    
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
    public manage_watch_list_1 _manage_watch_list_1 = null;

    public match matchModule = null;
    public menu_calculator _menu_calculator = null;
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
    public dbutils dbUtilsModule = null;
    public httputils2service httpUtils2ServiceModule = null;


    /**
     * A code module has no object instance behind it, so calling this always throws a
     * RuntimeException.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Returns true only for a positive countdown, so a plan that is not owned (-1) and a plan that
     * is expired or unknown (0) both count as invalid.
     */
    public static boolean _check_has_valid_subscription(BA ba, String planId) throws Exception {
        // the status names are hidden (blank), so "valid" is read from the countdown it stands for
        if (_getcountdown_sec_finish_subscription_local(ba, planId) > 0) {
            return true;
        }
        return false;
    }

    /**
     * Whole days are truncated: 200,000 s / 86,400 = 2.31 gives 2. Any remainder under one day
     * gives 0, the same as expired. The values 0 and -1 are passed through unchanged.
     */
    public static int _getcountdown_day_finish_subscription_local(BA ba, String planId) throws Exception {
        long remainingSec = _getcountdown_sec_finish_subscription_local(ba, planId);
        if (remainingSec > 0) {
            return (int) (remainingSec / 86400.0);
        }
        return (int) remainingSec;
    }

    // Returns the remaining seconds, 0 when expired or the plan is unknown, -1 when not owned.
    public static long _getcountdown_sec_finish_subscription_local(BA ba, String planId) throws Exception {
        new Map();
        Map ownedProducts = _getowned_products_local(ba);
        if (ownedProducts.ContainsKey(planId)) {
            new Map();
            // Entries are stored as raw java.util.Map objects and wrapped here; an entry of any
            // other type would fail this cast.
            Map info = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) ownedProducts.Get(planId));
            long purchaseDateSec = BA.ObjectToLongNumber(info.Get("pdate"));
            int totalDays = _gettotaldays_plan_subscription(ba, planId);
            long expirySec = 0;
            // An unknown plan id yields -1 days, so expirySec stays 0 and the method returns 0.
            // For example, plan_1_0 bought at 1,000,000 s expires at 1,000,000 + 30 × 86,400 =
            // 3,592,000.
            if (totalDays > 0) {
                // The L suffix makes the multiplication run in long arithmetic.
                expirySec = purchaseDateSec + (totalDays * 86400L);
            }
            if (expirySec > 0) {
                mycode mc = mostCurrent.myCodeModule;
                // DateTime.getNow is in milliseconds, so it is converted to match pdate, which is
                // in seconds.
                long nowSec = mycode._convert_milliseconds_into_seconds(ba, DateTime.getNow());
                // The comparison is strict, so at exactly the expiry second the result is already
                // 0. Continuing the example, now = 3,000,000 leaves 592,000 s.
                if (nowSec < expirySec) {
                    return expirySec - nowSec;
                }
                return 0L;
            }
            return 0L;
        }
        return -1L;
    }

    /**
     * Builds the parameters for reporting a purchase. The plan id and the cached user id (turned
     * into a string first) are encrypted with mycode._encrypt, while price, time, payment type and
     * tracking code go in as given.
     */
    public static Map _getmap_submit_purchase(BA ba, String planId, String price, String dtSec,
                                              String paymentType, String trackingCode) throws Exception {
        Map m = new Map();
        m.Initialize();
        m.Clear();
        service_manage_purchases sm = mostCurrent._service_manage_purchases;
        m.Put("action", sm._ac_submit_purchase);
        mycode mc = mostCurrent.myCodeModule;
        m.Put("pid", mycode._encrypt(ba, planId));
        m.Put("price", price);
        m.Put("dt_sec", dtSec);
        mycode mc2 = mostCurrent.myCodeModule;
        m.Put("uid", mycode._encrypt(ba, BA.NumberToString(mycode.getCachedUserId(ba))));
        m.Put("ptype", paymentType);
        m.Put("tracking_code", trackingCode);
        return m;
    }

    /**
     * Shape of each owned-products entry: the purchase time in seconds as a long and a flag
     * telling whether the purchase was saved to the server.
     */
    public static Map _getmodel_1_map(BA ba, long purchaseDateSec, boolean savedToServer) throws Exception {
        Map d = new Map();
        d.Initialize();
        d.Clear();
        d.Put("pdate", purchaseDateSec);
        d.Put("saved_to_server", savedToServer);
        return d;
    }

    /**
     * Reads and decrypts the map with _pass_1. A missing key or a non-map result falls back to an
     * empty initialized map, so callers may call ContainsKey and Put directly.
     */
    public static Map _getowned_products_local(BA ba) throws Exception {
        starter st = mostCurrent.starterModule;
        Object raw = starter._kvs_temp._getencrypted(
                "owned_sub_products_1", _pass_1);
        Map result = new Map();
        result.Initialize();
        if (raw != null && raw instanceof java.util.Map) {
            result = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) raw);
        }
        if (Common.Not(result.IsInitialized())) {
            result.Initialize();
        }
        return result;
    }

    /**
     * The countdown maps onto three statuses: 0 (expired or unknown plan) is expired, a positive
     * value is valid, and -1 or any other negative value is not found.
     */
    public static String _getstatus_subscription(BA ba, String planId) throws Exception {
        long countdownSec = _getcountdown_sec_finish_subscription_local(ba, planId);
        
        if (countdownSec == 0L) {
            return _st_sub_expaired;
        }
        if (countdownSec != -1L) {
            if (countdownSec > 0L) {
                return _st_sub_valid;
            }
        }
        return _st_sub_not_found;
    }

    /**
     * switchObjectToInt returns the position of planId among the listed ids, or -1 when it matches
     * none, which reaches the default. Positions 0 to 4 map to 30, 90, 180, 270 and 365 days.
     */
    public static int _gettotaldays_plan_subscription(BA ba, String planId) throws Exception {
        int switchKey = BA.switchObjectToInt(planId,
                "plan_1_0", "plan_1_1", "plan_1_2", "plan_1_3", "plan_2_5");
        switch (switchKey) {
            case 0:
                return 30;
            case 1:
                return 90;
            case 2:
                return 180;
            case 3:
                return 270;
            case 4:
                return 365;
            default:
                return -1;
        }
    }

    /**
     * The argument must really be a String[]; otherwise the cast throws. The method returns true
     * if at least one plan has a positive countdown. Every plan is checked without stopping early,
     * and an empty array gives false.
     */
    public static boolean _hassubscription_local(BA ba, Object planIdLst) throws Exception {
        String[] arr = (String[]) planIdLst;
        int validCount = 0;
        for (int i = 0; i <= arr.length - 1; i++) {
            if (_getcountdown_sec_finish_subscription_local(ba, arr[i]) > 0) {
                validCount++;
            }
        }
        return validCount > 0;
    }

    public static String _process_globals() throws Exception {
        // Copies the value mycode._secretkey_pe holds at this moment, so mycode's globals must
        // already be set, or the encrypted map would be read and written with the wrong password.
        mycode mc = mostCurrent.myCodeModule;
        _pass_1 = mycode._secretkey_pe;
        _st_sub_not_found = main.decodeString(new byte[]{}, 481419);
        _st_sub_valid = main.decodeString(new byte[]{}, 601512);
        _st_sub_expaired = main.decodeString(new byte[]{}, 897764);
        _tp_purchasable = 1;
        _tp_subscription = 2;
        return "";
    }

    /**
     * Deletes the stored test-mode finish time for the chatroom key; nothing else in this module
     * reads that key.
     */
    public static String _reset_finishtime_testmode_chatroom(BA ba) throws Exception {
        starter st = mostCurrent.starterModule;
        starter._kvs_temp._remove("finish_time_test_mode_chatroom");
        return "";
    }

    /**
     * Drops every owned entry at once. Afterwards every plan reports -1 and the not-found status
     * until a new purchase is saved.
     */
    public static String _reset_owned_sub_products_1(BA ba) throws Exception {
        starter st = mostCurrent.starterModule;
        starter._kvs_temp._remove("owned_sub_products_1");
        return "";
    }

    /**
     * Put replaces any existing entry for the plan, so buying the same plan again restarts the
     * countdown from the new pdate instead of adding days. The whole map is encrypted and saved
     * again.
     */
    public static String _submitpurchase_subscription_local(BA ba, String planId,
                                                            long purchaseDateSec, boolean savedToServer) throws Exception {
        new Map();
        Map ownedProducts = _getowned_products_local(ba);
        Map entry = _getmodel_1_map(ba, purchaseDateSec, savedToServer);
        ownedProducts.Put(planId, entry.getObject());
        starter st = mostCurrent.starterModule;
        starter._kvs_temp._putencrypted(
                "owned_sub_products_1", ownedProducts.getObject(), _pass_1);
        return "";
    }

    public static String _update_field_local(BA ba, String planId, String field, Object value) throws Exception {
        new Map();
        Map ownedProducts = _getowned_products_local(ba);
        if (ownedProducts.ContainsKey(planId)) {
            new Map();
            // The wrapper holds the same nested map object that sits inside ownedProducts, so the
            // Put below changes ownedProducts too, and saving ownedProducts keeps the change.
            Map entry = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) ownedProducts.Get(planId));
            entry.Put(field, value);
            starter st = mostCurrent.starterModule;
            starter._kvs_temp._putencrypted(
                    "owned_sub_products_1", ownedProducts.getObject(), _pass_1);
        }
        // An unknown planId leaves the store untouched; no entry is created for it.
        return "";
    }
}

/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, producing and reading
 * Base64 text. _initialize must run first: it calls innerInitialize, which resets all settings to
 * their defaults through class_globals, and only then stores the secret key, the IV flag and the
 * IV. Swapping that order would wipe the settings. _encrypt and _decrypt read the stored settings
 * and delegate to _aes_encrypt and _aes_decrypt, which build a new key generator and cipher on
 * each call. When the IV flag is set, the 16-character IV is sent as a plain prefix of the Base64
 * output, so decrypting needs only the key.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class aes_encryption extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
    /**
     * Static, so it is shared by all instances: the first instance to initialize fills it by
     * reflecting over the class, and later instances reuse it through the BA constructor.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // A BA is created only once per instance, but the globals below are reset on every call,
        // so calling _initialize again resets and then reapplies the settings.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.ralnedex.borseamjad.aes_encryption");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", aes_encryption.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.StringUtils _stringutils = null;
/**
 * Its UTF-8 bytes are used directly as the AES key, so they must be 16, 24 or 32 bytes long; for
 * example, 16 ASCII characters give AES-128.
 */
public String _secretkey = "";
/**
 * One flag decides both whether the cipher gets an explicit IV and whether the text carries a
 * 16-character prefix, so the encrypting and decrypting instances must agree on it.
 */
public boolean _useinitvector = false;
/**
 * This IV is used only if it has at least 16 characters; otherwise _encrypt generates a new
 * 16-character one for each call.
 */
public String _initvector = "";
public com.sylavio.activity.StartActivity2 _startactivity = null;
public ir.ralnedex.borseamjad.main _mainpage = null;
public ir.ralnedex.borseamjad.home _homepage = null;
public ir.ralnedex.borseamjad.myarchive_match _myarchive_match = null;
public ir.ralnedex.borseamjad.match_results _match_results = null;
public ir.ralnedex.borseamjad.showmeeting _showmeetingpage = null;
public ir.ralnedex.borseamjad.revenueuser_shareapp _revenueuser_shareapp = null;
public ir.ralnedex.borseamjad.search_inposts _search_inposts = null;
public ir.ralnedex.borseamjad.service_manage_wc _service_manage_wc = null;
public ir.ralnedex.borseamjad.calculator _calculatorpage = null;
public ir.ralnedex.borseamjad.web_app_1 _web_app_1 = null;
public ir.ralnedex.borseamjad.mediaplayer _mediaplayerpage = null;
public ir.ralnedex.borseamjad.news _newspage = null;
public ir.ralnedex.borseamjad.aboutus _aboutuspage = null;
public ir.ralnedex.borseamjad.categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
public ir.ralnedex.borseamjad.chart _chartpage = null;
public ir.ralnedex.borseamjad.chatroom _chatroompage = null;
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
public ir.ralnedex.borseamjad.match _matchpage = null;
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
public ir.ralnedex.borseamjad.setting _settingpage = null;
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
public String  _aes_decrypt(String _text,String _secretkey) throws Exception{
byte[] _decodedtext = null;
byte[] _plath = null;
byte[] _initvector_b = null;
anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper _kg = null;
anywheresoftware.b4a.agraham.encryption.CipherWrapper _cp = null;
byte[] _aesb = null;
// With an init vector, its 16 characters prefix the Base64 cipher text
if (_useinitvector) { 
// Text shorter than 16 characters makes substring throw. For "abcdefghijklmnop" followed by
// Base64, only the part after "p" is decoded.
_decodedtext = _stringutils.DecodeBase64(_text.substring((int) (16)));
 }else {
_decodedtext = _stringutils.DecodeBase64(_text);
 };
_plath = _secretkey.getBytes("UTF8");
// The IV bytes are the UTF-8 bytes of the same 16-character prefix that was stripped above; with
// the flag off, an empty array is built but never given to the cipher.
_initvector_b = (_useinitvector?_text.substring((int) (0),(int) (16)):"").getBytes("UTF8");
_kg = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper();
_cp = new anywheresoftware.b4a.agraham.encryption.CipherWrapper();
_kg.Initialize("AES");
_kg.KeyFromBytes(_plath);
_cp.Initialize("AES/CBC/PKCS5Padding");
if (_useinitvector) { 
_cp.setInitialisationVector(_initvector_b);
 };
// The third argument repeats the flag, so the IV set above is used only in the same case in which
// it was set.
_aesb = _cp.Decrypt(_decodedtext,_kg.getKey(),_useinitvector);
// The decrypted bytes are read back as UTF-8, matching the encoding used in _aes_encrypt.
return __c.BytesToString(_aesb,(int) (0),_aesb.length,"UTF8");
}
/**
 * With the flag set, the IV string must encode to 16 bytes, which is the AES block size that CBC
 * needs.
 */
public String  _aes_encrypt(String _text,String _initvector,String _secretkey) throws Exception{
byte[] _plath = null;
byte[] _initvectorb = null;
anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper _kg = null;
anywheresoftware.b4a.agraham.encryption.CipherWrapper _cp = null;
byte[] _dbby = null;
_kg = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper();
_cp = new anywheresoftware.b4a.agraham.encryption.CipherWrapper();
_plath = _secretkey.getBytes("UTF8");
_initvectorb = _initvector.getBytes("UTF8");
_kg.Initialize("AES");
_kg.KeyFromBytes(_plath);
_cp.Initialize("AES/CBC/PKCS5Padding");
if (_useinitvector) { 
_cp.setInitialisationVector(_initvectorb);
 };
_dbby = _cp.Encrypt(_text.getBytes("UTF8"),_kg.getKey(),_useinitvector);
if (_useinitvector) { 
// The IV is placed in front of the Base64 text, for example "abcdefghijklmnop" followed by the
// Base64, which is the layout _aes_decrypt expects.
return _initvector+_stringutils.EncodeBase64(_dbby);
 }else {
return _stringutils.EncodeBase64(_dbby);
 }
}
/**
 * Defaults: an empty key, the IV flag off and an empty IV. innerInitialize runs this before
 * _initialize stores the real values.
 */
public String  _class_globals() throws Exception{
_stringutils = new anywheresoftware.b4a.objects.StringUtils();
_secretkey = "";
_useinitvector = __c.False;
_initvector = "";
return "";
}
public String  _decrypt(String _txt) throws Exception{
return _aes_decrypt(_txt,_secretkey);
}
public String  _encrypt(String _txt) throws Exception{
// An empty or short IV such as "abc" (3 characters) is replaced by a 16-character string from
// mycode._generate_randomstring, created again for each call.
if (_initvector.equals("") || _initvector.length()<16) { 
return _aes_encrypt(_txt,mycode._generate_randomstring(getActivityBA(),(int) (16)),_secretkey);
 }else {
return _aes_encrypt(_txt,_initvector,_secretkey);
 }
}
public String  _encrypt_ifnotempty(String _txt) throws Exception{
// The text is trimmed and then its inner spaces are removed, so "   " returns "" without
// encrypting, while " a b " is encrypted unchanged.
if ((_txt.trim()).replace(" ","").equals("")) { 
return "";}
return _encrypt(_txt);
}
/**
 * innerInitialize must come first, because it resets the key, the flag and the IV that the next
 * three lines set.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _secretkeyx,boolean _useinitvectorx,String _initvectorx) throws Exception{
innerInitialize(_ba);
_secretkey = _secretkeyx;
_useinitvector = _useinitvectorx;
_initvector = _initvectorx;
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is recorded, but every sub name is reported as not found, so this delegator handles
// no subs.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

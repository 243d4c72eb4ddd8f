/*
 * Carries one HTTP request and, once it has run, its outcome. A caller first runs _initialize with
 * a name and a target. It then calls _poststring or _download, which fill the shared _req and hand
 * the whole job to httputils2service's SubmitJob by a delayed call, so both return before any
 * network work starts. The worker later calls _complete on the main thread. After that, _getstring
 * decodes the stored body and _release drops it.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.BA;

public class httpjob extends anywheresoftware.b4a.B4AClass.ImplB4AClass implements anywheresoftware.b4a.BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is built only once per instance, and the reflected sub table is cached in the static
     * htSubs for later instances. class_globals runs on every call, so it resets the fields each
     * time.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.ralnedex.borseamjad.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", httpjob.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public static class _httprequest{
public String Method;
public String Url;
public byte[] Data;
public String ContentType;
public void SetContentType(String _contenttype) {
ContentType = _contenttype;
}
/**
 * Insertion-ordered, so headers are sent in the order they were set; setting a name twice keeps
 * the last value.
 */
public java.util.Map<String,String> Headers = new java.util.LinkedHashMap<String,String>();
public void SetHeader(String _name,String _value) {
Headers.put(_name,_value);
}
}
public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public Object _tag = null;
public httpjob._httprequest _req = null;
public byte[] _response = null;
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_tag = null;
// Each initialization gets a fresh request, so _poststring and _download need _initialize to have
// run first.
_req = new httpjob._httprequest();
_response = null;
return "";
}
// the module (or class instance) target gets JobDone with this job when the request completes
public String  _initialize(anywheresoftware.b4a.BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _poststring(String _link,String _text) throws Exception{
_req.Method = "POST";
_req.Url = _link;
_req.Data = _text.getBytes("UTF8");
_req.ContentType = "application/x-www-form-urlencoded";
__c.CallSubDelayed2(ba,httputils2service.getObject(),"SubmitJob",this);
return "";
}
public String  _download(String _link) throws Exception{
_req.Method = "GET";
_req.Url = _link;
_req.Data = null;
__c.CallSubDelayed2(ba,httputils2service.getObject(),"SubmitJob",this);
return "";
}
public httpjob._httprequest  _getrequest() throws Exception{
return _req;
}
public String  _getstring() throws Exception{
// _response is null before _complete and after _release, and the decode has no null check, so call
// this only after completion.
return new String(_response,"UTF8");
}
public String  _complete(boolean _ok,byte[] _body,String _error) throws Exception{
_success = _ok;
_response = _body;
_errormessage = _error;
__c.CallSubDelayed2(ba,_target,"JobDone",this);
return "";
}
public String  _release() throws Exception{
_response = null;
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

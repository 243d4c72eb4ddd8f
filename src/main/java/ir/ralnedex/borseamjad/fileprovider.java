/*
 * Holds the folder whose files the app shares and turns a file name in it into a URI by passing
 * both to utils_fileprovider. _initialize must run first: it sets up the class's BA and fills the
 * folder path, which is empty until then.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.ralnedex.borseamjad.fileprovider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", fileprovider.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String _sharedfolder = "";
public String  _class_globals() throws Exception{
_sharedfolder = "";
return "";
}
// the shared folder is the one that res/xml/provider_paths.xml gives to the "<package>.provider" authority
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
// Resolves a subfolder named "shared" through RuntimePermissions; if _getfileuri is called before
// this runs, it passes an empty folder.
_sharedfolder = new anywheresoftware.b4a.objects.RuntimePermissions().GetSafeDirDefaultExternal("shared");
return "";
}
public Object  _getfileuri(String _filename) throws Exception{
return utils_fileprovider._getfileuri(ba,_sharedfolder,_filename);
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// No sub is dispatched here; every name reports SubNotFound after the sender is recorded.
return BA.SubDelegator.SubNotFound;
}
}

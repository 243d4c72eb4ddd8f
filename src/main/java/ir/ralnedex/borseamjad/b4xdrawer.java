/*
 * Builds a panel that slides in over a parent view. _initialize adds a hidden, translucent dark
 * panel the size of the parent, and a content panel of the given width placed just beyond the
 * parent's right edge. Changing the open state shows or hides the dark panel and moves the content
 * panel into or out of view over 200 ms; dark_click closes it. innerInitialize must run first,
 * because it creates ba and runs the class globals.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class b4xdrawer extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * ba is created once for each object. htSubs is filled from the first object and shared by
     * later ones.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.ralnedex.borseamjad.b4xdrawer");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", b4xdrawer.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public PanelWrapper _darkpanel = null;
public PanelWrapper _contentpanel = null;
public int _drawerwidth = 0;
public int _parentwidth = 0;
public boolean _isopen = false;
public boolean _allowdrag = false;
public boolean _enabled = false;
public String  _class_globals() throws Exception{
_darkpanel = new PanelWrapper();
_contentpanel = new PanelWrapper();
_drawerwidth = 0;
_parentwidth = 0;
_isopen = false;
_allowdrag = true;
_enabled = true;
return "";
}
// the drawer slides in from the right edge of _parent over a dimmed panel; a tap on the dimmed panel closes it
public String  _initialize(BA _ba,Object _callback,String _eventname,anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _width) throws Exception{
innerInitialize(_ba);
_drawerwidth = _width;
_parentwidth = _parent.getWidth();
android.view.ViewGroup _pv = (android.view.ViewGroup) _parent.getObject();
_darkpanel.Initialize(ba,"dark");
_darkpanel.setColor((int) (0x88000000));
_darkpanel.setVisible(false);
_pv.addView((android.view.View) _darkpanel.getObject(),new anywheresoftware.b4a.BALayout.LayoutParams(0,0,-1,-1));
_contentpanel.Initialize(ba,"");
// The panel starts at x = _parentwidth, so it stays outside the parent until it is opened.
_pv.addView((android.view.View) _contentpanel.getObject(),new anywheresoftware.b4a.BALayout.LayoutParams(_parentwidth,0,_drawerwidth,-1));
return "";
}
public PanelWrapper  _getcontentpanel() throws Exception{
return _contentpanel;
}
public boolean  _getisopen() throws Exception{
return _isopen;
}
public String  _setisopen(boolean _b) throws Exception{
// Nothing happens when the state would not change, or when opening while disabled; closing still
// works when disabled. Opening moves the panel to x = parentwidth - drawerwidth, for example 1080
// - 300 = 780, and closing returns it to 1080.
if ((!_enabled && _b) || _b == _isopen) return "";
_isopen = _b;
_darkpanel.setVisible(_b);
if (_b) _contentpanel.BringToFront();
_contentpanel.SetLayoutAnimated((int) (200),_b ? _parentwidth-_drawerwidth : _parentwidth,(int) (0),_drawerwidth,_contentpanel.getHeight());
return "";
}
public String  _setallowdrag(boolean _b) throws Exception{
_allowdrag = _b;
return "";
}
public String  _setenabled(boolean _b) throws Exception{
_enabled = _b;
return "";
}
public String  _dark_click() throws Exception{
_setisopen(false);
return "";
}
/**
 * Records the sender and reports every sub as not found.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

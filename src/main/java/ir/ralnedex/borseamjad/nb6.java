/*
 * Builds one Android notification through a chain of calls on a shared NotificationCompat.Builder
 * and, on API 26 and later, a matching NotificationChannel. _initialize must come first, because
 * it creates both objects; each setter then changes the builder, changes the channel where there
 * is a matching channel setting, and returns this so calls can be chained. _build sets the title,
 * the text and the tap intent, registers the channel with the NotificationManager, and returns the
 * finished notification wrapped for the B4A runtime. Tap intents and button intents both go
 * through _pendingintent, which makes a service or an activity PendingIntent depending on the
 * target class.
 */
package ir.ralnedex.borseamjad;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class nb6 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Table of the class's subs. The first instance loads it by reflection, and later instances
     * reuse it through the BA constructor.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.ralnedex.borseamjad.nb6");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Resets the fields through _class_globals. In shell mode it is called directly by
        // reflection; otherwise it is raised as an event through the BA.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", nb6.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public NotificationCompat.Builder _nb = null;
public NotificationChannel _channel = null;
public int _importance = 0;
public String  _class_globals() throws Exception{
_nb = null;
_channel = null;
_importance = 0;
return "";
}
// _importance: MIN, LOW, DEFAULT, HIGH or MAX (any other value is DEFAULT)
public nb6  _initialize(BA _ba,String _channelid,String _channelname,String _importancelevel) throws Exception{
innerInitialize(_ba);
Context _ctx = BA.applicationContext;
// switchObjectToInt returns the index of the first matching string, or -1 when nothing matches,
// which falls to default. Upper-casing lets "high" match, and a null level becomes "NULL" and so
// gets DEFAULT. Example: "high" becomes "HIGH", which is case 2, giving IMPORTANCE_HIGH (4) and a
// priority of 4-3 = 1.
switch (BA.switchObjectToInt(String.valueOf(_importancelevel).toUpperCase(BA.cul),"MIN","LOW","HIGH","MAX")) {
case 0: _importance = NotificationManager.IMPORTANCE_MIN; break;
case 1: _importance = NotificationManager.IMPORTANCE_LOW; break;
case 2: _importance = NotificationManager.IMPORTANCE_HIGH; break;
case 3: _importance = NotificationManager.IMPORTANCE_MAX; break;
default: _importance = NotificationManager.IMPORTANCE_DEFAULT; break;
}
// The app's launcher icon is the first small icon, and _smallicon may replace it. The channel is
// created only on API 26 and later, so below that _channel stays null and every channel step
// checks for null.
_nb = new NotificationCompat.Builder(_ctx,_channelid).setSmallIcon(_ctx.getApplicationInfo().icon).setPriority(_importance-3);
// (the priority of older systems: IMPORTANCE_MIN..MAX is 1..5, PRIORITY_MIN..MAX is -2..2)
if (Build.VERSION.SDK_INT >= 26) _channel = new NotificationChannel(_channelid,_channelname,_importance);
return this;
}
public nb6  _autocancel(boolean _b) throws Exception{
_nb.setAutoCancel(_b);
return this;
}
public nb6  _smallicon(CanvasWrapper.BitmapWrapper _icon) throws Exception{
// An uninitialized bitmap leaves the current small icon in place.
if (_icon.IsInitialized()) _nb.setSmallIcon(IconCompat.createWithBitmap(_icon.getObject()));
return this;
}
public nb6  _largeicon(CanvasWrapper.BitmapWrapper _icon) throws Exception{
_nb.setLargeIcon(_icon.getObject());
return this;
}
public nb6  _ongoing(boolean _b) throws Exception{
_nb.setOngoing(_b);
return this;
}
public nb6  _onlyalertonce(boolean _b) throws Exception{
_nb.setOnlyAlertOnce(_b);
return this;
}
public nb6  _visibilitypublic(boolean _b) throws Exception{
_nb.setVisibility(_b ? NotificationCompat.VISIBILITY_PUBLIC : NotificationCompat.VISIBILITY_PRIVATE);
return this;
}
public nb6  _setdefaults(boolean _sound,boolean _light,boolean _vibrate) throws Exception{
// Example: sound false, lights true, vibrate true gives 0 | DEFAULT_LIGHTS | DEFAULT_VIBRATE.
// Turning sound off also clears any sound set earlier, on both the builder and the channel.
// Channel changes only count if they are made before _build registers the channel.
_nb.setDefaults((_sound ? Notification.DEFAULT_SOUND : 0) | (_light ? Notification.DEFAULT_LIGHTS : 0) | (_vibrate ? Notification.DEFAULT_VIBRATE : 0));
if (!_sound) _nb.setSound(null);
if (_channel != null) {
if (!_sound) _channel.setSound(null,null);
_channel.enableLights(_light);
_channel.enableVibration(_vibrate);
}
return this;
}
public nb6  _setsound(Object _uri) throws Exception{
_nb.setSound((Uri) _uri);
// Sets the channel sound with the default audio attributes. An argument that is not a Uri makes
// the cast throw ClassCastException.
if (_channel != null) _channel.setSound((Uri) _uri,Notification.AUDIO_ATTRIBUTES_DEFAULT);
return this;
}
public nb6  _bigtextstyle(Object _title,Object _summary,Object _text) throws Exception{
_nb.setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(BA.ObjectToCharSequence(_title)).setSummaryText(BA.ObjectToCharSequence(_summary)).bigText(BA.ObjectToCharSequence(_text)));
return this;
}
public nb6  _group(String _groupkey,String _sortkey) throws Exception{
// Notifications with the same group key are bundled together, and the sort key orders them inside
// the group.
_nb.setGroup(_groupkey).setSortKey(_sortkey);
return this;
}
public nb6  _groupsummary(boolean _b) throws Exception{
_nb.setGroupSummary(_b);
return this;
}
public nb6  _ticker(String _text) throws Exception{
_nb.setTicker(_text);
return this;
}
// a button that sends _action to the activity or service _target
public nb6  _addbuttonaction(CanvasWrapper.BitmapWrapper _icon,String _text,Object _target,String _action) throws Exception{
// _target must be a Class object. The action string is what lets the receiver tell one button from
// another.
Intent _in = new Intent(BA.applicationContext,(Class<?>) _target).setAction(_action);
// A null icon gives a button with text only.
IconCompat _ic = _icon.IsInitialized() ? IconCompat.createWithBitmap(_icon.getObject()) : null;
_nb.addAction(new NotificationCompat.Action.Builder(_ic,_text,_pendingintent((Class<?>) _target,_in)).build());
return this;
}
// a tap opens _target (activity or service) with _tag as the extra "Notification_Tag"
public NotificationWrapper  _build(Object _title,Object _content,String _tag,Object _target) throws Exception{
Context _ctx = BA.applicationContext;
Intent _in = new Intent(_ctx,(Class<?>) _target);
// A null tag adds no extra. openlink_byclickonnotifi reads this extra as a JSON object with "url"
// and "package".
if (_tag != null) _in.putExtra("Notification_Tag",_tag);
_nb.setContentTitle(BA.ObjectToCharSequence(_title)).setContentText(BA.ObjectToCharSequence(_content)).setContentIntent(_pendingintent((Class<?>) _target,_in));
// Registration happens on every build, so channel settings made before this call take effect.
// Registering an existing channel id again does not change its importance or its sound.
if (_channel != null) ((NotificationManager) _ctx.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(_channel);
return (NotificationWrapper) AbsObjectWrapper.ConvertToWrapper(new NotificationWrapper(),_nb.build());
}
private PendingIntent  _pendingintent(Class<?> _cls,Intent _in) throws Exception{
Context _ctx = BA.applicationContext;
// The request code is the low 31 bits of nanoTime, so it is never negative. Distinct codes keep
// each PendingIntent separate. With FLAG_UPDATE_CURRENT, this stops a later notification from
// overwriting the extras of an earlier one whose intent differs only in its extras.
int _code = (int) (System.nanoTime() & 0x7fffffff);
int _flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
if (Service.class.isAssignableFrom(_cls)) return PendingIntent.getService(_ctx,_code,_in,_flags);
// With SINGLE_TOP, a tap while the target activity is already on top calls its onNewIntent instead
// of starting a new instance.
_in.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
return PendingIntent.getActivity(_ctx,_code,_in,_flags);
}
/**
 * Stores the sender, then answers SubNotFound for every name, so no sub is ever run through this
 * path.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

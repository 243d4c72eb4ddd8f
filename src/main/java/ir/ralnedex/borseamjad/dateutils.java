/*
 * Measures the time between two tick values and returns it in a small record holding whole hours
 * and whole seconds. The difference helper orders its two arguments before passing them to the
 * span builder.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

public class dateutils {
private static dateutils mostCurrent = new dateutils();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
public static class _period{
public boolean IsInitialized;
public long Hours;
public long Seconds;
public void Initialize() {
IsInitialized = true;
Hours = 0L;
Seconds = 0L;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
// the whole span from start to end, in each unit
public static ir.ralnedex.borseamjad.dateutils._period  _gettimespan(BA _ba,long _start,long _end) throws Exception{
ir.ralnedex.borseamjad.dateutils._period _p = null;
_p = new ir.ralnedex.borseamjad.dateutils._period();
_p.Initialize();
// Integer division drops the remainder, so a 90-minute span gives Hours 1 and Seconds 5400.
_p.Hours = (_end-_start)/DateTime.TicksPerHour;
_p.Seconds = (_end-_start)/DateTime.TicksPerSecond;
return _p;
}
// the span between the two times, whichever comes first
public static ir.ralnedex.borseamjad.dateutils._period  _getdatedifference(BA _ba,long _ticks1,long _ticks2) throws Exception{
return _gettimespan(_ba,Math.min(_ticks1,_ticks2),Math.max(_ticks1,_ticks2));
}
public static String  _process_globals() throws Exception{
return "";
}
}

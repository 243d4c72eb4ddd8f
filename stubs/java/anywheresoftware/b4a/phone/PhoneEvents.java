// Stand-in for the B4A Phone library's PhoneEvents: raises <event>_connectivitychanged(type, state, intent).
package anywheresoftware.b4a.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PhoneEvents {
    @SuppressWarnings("deprecation")
    public void Initialize(final BA ba, String eventName) {
        final String event = eventName.toLowerCase(BA.cul) + "_connectivitychanged";
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                if (info == null) {
                    return;
                }
                ba.raiseEvent(PhoneEvents.this, event, info.getTypeName(), info.getState().toString(),
                        AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), intent));
            }
        };
        // Only connectivity changes are registered; the library's PhoneEvents also raises events
        // for other broadcasts, such as battery and airplane-mode changes.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            BA.applicationContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            BA.applicationContext.registerReceiver(receiver, filter);
        }
    }
}

// Stand-in for the B4X securityinbilling class: finds an in-app-billing patcher installed on the device.
package b4a.example;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class securityinbilling {
    private static final String[] PATCHERS = {"com.chelpus.lackypatch", "com.dimonvideo.luckypatcher",
            "com.android.vending.billing.InAppBillingService.LUCK", "com.forpda.lp"};
    private BA ba;

    public String _initialize(BA ba) {
        this.ba = ba;
        return "";
    }

    /** True when a known billing patcher is installed. */
    public boolean _checkpatcher() {
        PackageManager pm = ba.context.getPackageManager();
        for (String p : PATCHERS) {
            try {
                pm.getPackageInfo(p, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }
}

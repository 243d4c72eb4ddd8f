// Stand-in for the B4A runtime's Msgbox: the dialog (a progress dialog here) that activities close on pause.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.lang.ref.WeakReference;

public class Msgbox {
    public static boolean isDismissing;
    public static WeakReference<Dialog> visibleDialog;

    public static void dismiss(boolean closeAll) {
        Dialog d = visibleDialog == null ? null : visibleDialog.get();
        if (d != null && d.isShowing()) {
            isDismissing = true;
            d.dismiss();
        }
        visibleDialog = null;
    }
}

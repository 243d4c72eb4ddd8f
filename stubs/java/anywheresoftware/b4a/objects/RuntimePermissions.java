// Stand-in for the B4A RuntimePermissions library.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    /** The app's own folder on the external storage (no permission needed), made if missing. */
    public String GetSafeDirDefaultExternal(String subFolder) {
        java.io.File dir = BA.applicationContext.getExternalFilesDir(subFolder);
        if (dir == null) {
            dir = new java.io.File(BA.applicationContext.getFilesDir(), subFolder);
        }
        dir.mkdirs();
        return dir.toString();
    }
}

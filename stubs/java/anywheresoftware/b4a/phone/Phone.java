// Stand-in for the B4A Phone library: device facts, wake locks and the content chooser.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.IOnActivityResult;

/**
 * This stub covers only part of the B4A Phone: Model, Manufacturer and the other device facts are
 * absent here, and PhoneId has no members.
 */
public class Phone {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public String GetSettings(String name) {
        return Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
    }

    /** The device's identity (its members are not used by the app). */
    public static class PhoneId {
    }

    /** Keeps the screen or the processor awake. */
    public static class PhoneWakeState {
        private static PowerManager.WakeLock keepAlive;
        private static PowerManager.WakeLock partialLock;

        @SuppressWarnings("deprecation")
        public static void KeepAlive(BA ba, boolean brightScreen) {
            ReleaseKeepAlive();
            keepAlive = power().newWakeLock((brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                    : PowerManager.SCREEN_DIM_WAKE_LOCK) | PowerManager.ON_AFTER_RELEASE, "B4A:KeepAlive");
            keepAlive.acquire();
        }

        public static void ReleaseKeepAlive() {
            if (keepAlive != null && keepAlive.isHeld()) {
                keepAlive.release();
            }
            keepAlive = null;
        }

        public static void PartialLock(BA ba) {
            if (partialLock == null) {
                partialLock = power().newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "B4A:PartialLock");
            }
            if (!partialLock.isHeld()) {
                partialLock.acquire();
            }
        }

        public static void ReleasePartialLock() {
            if (partialLock != null && partialLock.isHeld()) {
                partialLock.release();
            }
        }

        private static PowerManager power() {
            return (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
        }
    }

    /** Lets the user pick a content item; raises <event>_result(success, dir, uri). */
    public static class ContentChooser {
        private String eventName;

        public void Initialize(String eventName) {
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public void Show(final BA ba, String mimeType, String title) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType).addCategory(Intent.CATEGORY_OPENABLE);
            ba.startActivityForResult(new IOnActivityResult() {
                @Override
                public void ResultArrived(int resultCode, Intent data) {
                    if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                        ba.raiseEvent(ContentChooser.this, eventName + "_result", true, "ContentDir", data.getDataString());
                    } else {
                        ba.raiseEvent(ContentChooser.this, eventName + "_result", false, "", "");
                    }
                }
            }, Intent.createChooser(intent, title));
        }
    }
}

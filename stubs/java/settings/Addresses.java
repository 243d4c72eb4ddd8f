// Not outside code: the address setting. Points each server that the code names by a fixed address at the server
// that settings.properties gives for it (the stand-in server on this machine); read where requests leave the app.
package settings;

import anywheresoftware.b4a.BA;

import java.io.InputStream;
import java.util.Properties;

public final class Addresses {
    private static Properties settings;

    private Addresses() {
    }

    /** The url with a named server's address (an entry of settings.properties whose key is an address) replaced. */
    public static synchronized String of(String url) {
        if (settings == null) {
            settings = new Properties();
            try (InputStream in = BA.applicationContext.getAssets().open("settings.properties")) {
                settings.load(in);
            } catch (Exception e) {
                return url;
            }
        }
        for (String address : settings.stringPropertyNames()) {
            if (address.startsWith("http") && url.startsWith(address)) {
                return settings.getProperty(address) + url.substring(address.length());
            }
        }
        return url;
    }
}

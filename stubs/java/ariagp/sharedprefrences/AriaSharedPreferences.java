// Stand-in for the AriaSharedPreferences library: a named Android SharedPreferences store.
package ariagp.sharedprefrences;

import android.content.Context;
import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

@BA.ShortName("AriaSharedPreferences")
public class AriaSharedPreferences {
    private SharedPreferences prefs;

    public void Initialize(String name) {
        prefs = BA.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void SaveString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void SaveBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void SaveInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void SaveLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public String GetString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public boolean GetBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public long GetLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void Delete(String key) {
        prefs.edit().remove(key).apply();
    }

    /** A B4A Map holding every stored key and value. */
    public Map GetAll() {
        Map m = new Map();
        m.Initialize();
        for (java.util.Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            m.Put(e.getKey(), e.getValue());
        }
        return m;
    }
}

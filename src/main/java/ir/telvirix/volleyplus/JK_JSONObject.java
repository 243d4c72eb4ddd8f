/*
 * Exposes an org.json JSONObject to B4A by keeping it as the wrapped object and forwarding
 * name-based reads, writes and lookups to it. The Initialize variants set a new object. The
 * one-argument constructor adopts an existing one, and that is how nested values come back wrapped
 * in JK_JSONObject or JK_JSONArray. The Get methods throw JSONException for a missing name or a
 * value that cannot be coerced, while the Opt methods return defaults. getKeys and getNames turn
 * the key set into a B4A List or a wrapped array.
 */
package ir.telvirix.volleyplus;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

@BA.ShortName("JK_JSONObject")
public class JK_JSONObject extends AbsObjectWrapper<JSONObject> {

    public JK_JSONObject() {
        setObject(new JSONObject());
    }

    public JK_JSONObject(JSONObject jsonObject) {
        setObject(jsonObject);
    }

    //Constructors
    public void Initialize() {
        setObject(new JSONObject());
    }

    public void Initialize2(String json) throws JSONException {
        setObject(new JSONObject(json));
    }

    public void Initialize3(Map map) throws JSONException {
        HashMap hashMap = new HashMap();

        // Every key and value passes through String.valueOf, so an entry 1 -> 2.5 becomes
        // "1":"2.5", and a nested map becomes its text rather than a JSON object. When keys
        // collide after conversion, such as the number 1 and the string "1", the entry with the
        // later index wins.
        for (int i = 0; i < map.getSize(); i++) {
            hashMap.put(String.valueOf(map.GetKeyAt(i)), String.valueOf(map.GetValueAt(i)));
        }

        setObject(new JSONObject(hashMap));
    }

    public void Initialize4(JK_JSONObject json, String names[]) throws JSONException {
        // Copies only those listed names that exist in the source object.
        setObject(new JSONObject(json.getObject(), names));
    }

    //Etc Methods
    public int getLength() {
        return getObject().length();
    }

    public Object Get(String name) throws JSONException {
        return getObject().get(name);
    }

    public String GetString(String name) throws JSONException {
        return getObject().getString(name);
    }

    public boolean GetBoolean(String name) throws JSONException {
        return getObject().getBoolean(name);
    }

    public double GetDouble(String name) throws JSONException {
        return getObject().getDouble(name);
    }

    public int GetInt(String name) throws JSONException {
        return getObject().getInt(name);
    }

    public Long GetLong(String name) throws JSONException {
        return getObject().getLong(name);
    }

    public void Put(String name, Object value) throws JSONException {
        getObject().put(name, value);
    }

    public void PutOpt(String name, Object value) throws JSONException {
        // putOpt leaves the object unchanged when either the name or the value is null.
        getObject().putOpt(name, value);
    }

    public JK_JSONObject GetJSONObject(String name) throws JSONException {
        return new JK_JSONObject(getObject().getJSONObject(name));
    }

    public JK_JSONObject OptJSONObject(String name) throws JSONException {
        // Returns a wrapper holding null when the name is missing or does not map to an object.
        return new JK_JSONObject(getObject().optJSONObject(name));
    }

    public boolean IsNull(String name) {
        return getObject().isNull(name);
    }

    public boolean Has(String name) {
        return getObject().has(name);
    }

    public Object Opt(String name) {
        return getObject().opt(name);
    }

    public boolean OptBoolean(String name) {
        return getObject().optBoolean(name);
    }

    public boolean OptBoolean2(String name, boolean fallback) {
        return getObject().optBoolean(name, fallback);
    }

    public double OptDouble(String name) {
        return getObject().optDouble(name);
    }

    public double OptDouble2(String name, double fallback) {
        return getObject().optDouble(name, fallback);
    }

    public int OptInt(String name) {
        return getObject().optInt(name);
    }

    public int OptInt2(String name, int fallback) {
        return getObject().optInt(name, fallback);
    }

    public String OptString(String name) {
        return getObject().optString(name);
    }

    public String OptString2(String name, String fallback) {
        return getObject().optString(name, fallback);
    }

    public Object Remove(String name) {
        return getObject().remove(name);
    }

    public String ToString() {
        return getObject().toString();
    }

    public JK_JSONObject Accumulate(String name, Object value) throws JSONException {
        // accumulate returns the object it changed, so the new wrapper and this one share a single
        // JSONObject; a second call with the same name turns that value into an array.
        return new JK_JSONObject(getObject().accumulate(name, value));
    }

    public JK_JSONArray GetJSONArray(String name) throws JSONException {
        return new JK_JSONArray(getObject().getJSONArray(name));
    }

    public JK_JSONArray OptJSONArray(String name) throws JSONException {
        return new JK_JSONArray(getObject().optJSONArray(name));
    }

    public JK_JSONArray getNames() throws JSONException {
        // names() returns null for an empty object, so the wrapper then holds null.
        return new JK_JSONArray(getObject().names());
    }

    public List getKeys() throws JSONException {
        // The List is initialized before the loop, so an empty object yields an empty List; keys
        // appear in the underlying object's iteration order.
        List keys = new List();
        keys.Initialize();

        Iterator<String> it = getObject().keys();
        while (it.hasNext()) {
            keys.Add(it.next());
        }

        return keys;
    }

}

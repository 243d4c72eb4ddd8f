/*
 * Exposes an org.json JSONArray to B4A by holding it as the wrapped object and forwarding
 * index-based reads, writes and conversions to it. The no-argument constructor and every
 * Initialize variant set a new array. The one-argument constructor adopts an existing array, and
 * that is how nested arrays and objects come back wrapped in JK_JSONArray and JK_JSONObject. The
 * Get methods throw JSONException when an index is missing or its value cannot be coerced, while
 * the Opt methods return a default instead.
 */
package ir.telvirix.volleyplus;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;

@BA.ShortName("JK_JSONArray")
public class JK_JSONArray extends AbsObjectWrapper<JSONArray> {

    public JK_JSONArray() {
        setObject(new JSONArray());
    }

    public JK_JSONArray(JSONArray jsonArray) {
        setObject(jsonArray);
    }

    //Constructors
    public void Initialize() {
        setObject(new JSONArray());
    }

    public void Initialize2(String json) throws JSONException {
        setObject(new JSONArray(json));
    }

    public void Initialize3(Object json) throws JSONException {
        // Android's JSONArray(Object) accepts a Java array and throws JSONException for any other
        // kind of object.
        setObject(new JSONArray(json));
    }

    public void Initialize4(List List) throws JSONException {
        // The B4A List's underlying object is cast to Collection, and each element becomes one
        // entry in list order.
        setObject(new JSONArray((Collection) List.getObject()));
    }

    //Get Methods
    public Object Get(int index) throws JSONException {
        return getObject().get(index);
    }

    public String GetString(int index) throws JSONException {
        return getObject().getString(index);
    }

    public boolean GetBoolean(int index) throws JSONException {
        return getObject().getBoolean(index);
    }

    public double GetDouble(int index) throws JSONException {
        return getObject().getDouble(index);
    }

    public int GetInt(int index) throws JSONException {
        return getObject().getInt(index);
    }

    /**
     * The primitive long from getLong is boxed into a Long.
     */
    public Long GetLong(int index) throws JSONException {
        return getObject().getLong(index);
    }

    //put methods
    public void Put(Object value) {
        getObject().put(value);
    }

    public void PutAt(int index, Object value) throws JSONException {
        // put(index, value) pads with nulls when the index is past the end; on a length-2 array,
        // PutAt(4, x) gives length 5, with indices 2 and 3 null.
        getObject().put(index, value);
    }

    //Opt Methods
    public boolean IsNull(int index) {
        return getObject().isNull(index);
    }

    public Object Opt(int index) {
        return getObject().opt(index);
    }

    /**
     * Without a fallback, the Opt variants return false, NaN, 0 or "" for a missing or
     * unconvertible value.
     */
    public boolean OptBoolean(int index) {
        return getObject().optBoolean(index);
    }

    public boolean OptBoolean2(int index, boolean fallback) {
        return getObject().optBoolean(index, fallback);
    }

    public double OptDouble(int index) {
        return getObject().optDouble(index);
    }

    public double OptDouble2(int index, double fallback) {
        return getObject().optDouble(index, fallback);
    }

    public int OptInt(int index) {
        return getObject().optInt(index);
    }

    public int OptInt2(int index, int fallback) {
        return getObject().optInt(index, fallback);
    }

    public String OptString(int index) {
        return getObject().optString(index);
    }

    public String OptString2(int index, String fallback) {
        return getObject().optString(index, fallback);
    }

    public int getLength() {
        return getObject().length();
    }

    public int getHashCode() {
        return getObject().hashCode();
    }

    public Object Remove(int index) {
        return getObject().remove(index);
    }

    public String ToString() {
        return getObject().toString();
    }

    public String Join(String separator) throws JSONException {
        return getObject().join(separator);
    }

    public boolean Equals(Object array) throws JSONException {
        return getObject().equals(array);
    }

    public JK_JSONArray GetJSONArray(int index) throws JSONException {
        return new JK_JSONArray(getObject().getJSONArray(index));
    }

    public JK_JSONObject GetJSONObject(int index) throws JSONException {
        return new JK_JSONObject(getObject().getJSONObject(index));
    }

    public JK_JSONArray OptJSONArray(int index) throws JSONException {
        // When the index holds no array, optJSONArray returns null, and the returned wrapper then
        // holds null rather than an empty array; OptJSONObject behaves the same way.
        return new JK_JSONArray(getObject().optJSONArray(index));
    }

    public JK_JSONObject OptJSONObject(int index) throws JSONException {
        return new JK_JSONObject(getObject().optJSONObject(index));
    }

    public JK_JSONObject ToJSONObject(JK_JSONArray array) throws JSONException {
        // Pairs each entry of the given array, used as a name, with the value at the same index
        // here; names ["a","b"] with this [1,2] give {"a":1,"b":2}.
        return new JK_JSONObject(getObject().toJSONObject(array.getObject()));
    }
}

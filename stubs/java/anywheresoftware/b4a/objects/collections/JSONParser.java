// Stand-in for the B4A JSON library's JSONParser (and its JSONGenerator), over org.json.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;

public class JSONParser {
    private JSONTokener tokener;

    public void Initialize(String text) {
        tokener = new JSONTokener(text);
    }

    public Map NextObject() throws JSONException {
        return toMap((JSONObject) tokener.nextValue());
    }

    public List NextArray() throws JSONException {
        return toList((JSONArray) tokener.nextValue());
    }

    /** A nested object or array is held as the plain java.util map or list, as the B4A collections hold them. */
    private static Object fromJson(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value).getObject();
        }
        if (value instanceof JSONArray) {
            return toList((JSONArray) value).getObject();
        }
        return value;
    }

    private static Map toMap(JSONObject json) throws JSONException {
        Map map = new Map();
        map.Initialize();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.Put(key, fromJson(json.get(key)));
        }
        return map;
    }

    private static List toList(JSONArray json) throws JSONException {
        List list = new List();
        list.Initialize();
        for (int i = 0; i < json.length(); i++) {
            list.Add(fromJson(json.get(i)));
        }
        return list;
    }

    /** Writes a Map or a List as JSON text. */
    public static class JSONGenerator {
        private Object json;

        /**
         * This stub only takes a Map; the B4A generator also has Initialize2 for a List and
         * ToPrettyString for indented text.
         */
        public void Initialize(Map map) throws JSONException {
            json = toJson(map);
        }

        public String ToString() {
            return json.toString();
        }

        @SuppressWarnings("rawtypes")
        private static Object toJson(Object value) throws JSONException {
            if (value instanceof Map) {
                value = ((Map) value).getObject();
            } else if (value instanceof List) {
                value = ((List) value).getObject();
            }
            if (value instanceof java.util.Map) {
                JSONObject o = new JSONObject();
                for (Object e : ((java.util.Map) value).entrySet()) {
                    java.util.Map.Entry entry = (java.util.Map.Entry) e;
                    o.put(String.valueOf(entry.getKey()), toJson(entry.getValue()));
                }
                return o;
            }
            if (value instanceof java.util.List || value instanceof Object[]) {
                JSONArray a = new JSONArray();
                for (Object item : value instanceof Object[] ? java.util.Arrays.asList((Object[]) value) : (java.util.List) value) {
                    a.put(toJson(item));
                }
                return a;
            }
            return value == null ? JSONObject.NULL : value;
        }
    }
}

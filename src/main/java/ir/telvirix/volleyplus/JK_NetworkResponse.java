/*
 * Wraps a Volley NetworkResponse so B4A code can build one from raw bytes, a status code and
 * headers, and then read those fields back. Each Initialize variant calls the matching
 * NetworkResponse constructor and converts the header Map to a string map with JK_Volley.getMap.
 * getHeaders converts the headers back with getBasicMap.
 */
package ir.telvirix.volleyplus;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.android.volley.NetworkResponse;

import java.io.Serializable;

@BA.ShortName("JK_NetworkResponse")
public class JK_NetworkResponse extends AbsObjectWrapper<NetworkResponse>
        implements Serializable {

    /**
     * Holds no response until an Initialize variant runs or the one-argument constructor is used.
     */
    public JK_NetworkResponse() {
    }

    public JK_NetworkResponse(NetworkResponse response) {
        setObject(response);
    }

    public void Initialize(byte[] data) {
        setObject(new NetworkResponse(data));
    }

    public void Initialize2(byte[] data, Map headers) {
        // Every header key and value is turned into a string before it reaches the response.
        setObject(new NetworkResponse(data, JK_Volley.getMap(headers)));
    }

    public void Initialize3(int statusCode, byte[] data, Map headers, boolean notModified) {
        setObject(new NetworkResponse(statusCode, data, JK_Volley.getMap(headers), notModified));
    }

    public void Initialize4(int statusCode, byte[] data, Map headers, boolean notModified,
                            long networkTimeMs) {
        setObject(new NetworkResponse(statusCode, data, JK_Volley.getMap(headers),
                notModified, networkTimeMs));
    }

    public int getStatusCode() {
        return getObject().statusCode;
    }

    public byte[] getData() {
        // Returns the response's own data field; no copy is made here.
        return getObject().data;
    }

    public long getNetworkTimeMs() {
        return getObject().networkTimeMs;
    }

    public boolean getNotModified() {
        return getObject().notModified;
    }

    public Map getHeaders() {
        // The header keys must be Strings, because getBasicMap copies the key set into a String[].
        return JK_Volley.getBasicMap(getObject().headers);
    }

}

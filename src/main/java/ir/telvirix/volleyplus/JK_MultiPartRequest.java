/*
 * Extends JK_Request with multipart upload calls by keeping a typed MultiPartRequest reference
 * next to the wrapped request. Only the one-argument constructor sets that reference, so the
 * upload methods need an instance created that way. Parameters are converted from B4A Maps to
 * string maps with JK_Volley.getMap, and the file and multipart parameter maps come back as B4A
 * Maps through getBasicMap.
 */
package ir.telvirix.volleyplus;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.android.volley.Request;
import com.android.volley.request.MultiPartRequest;

@BA.ShortName("JK_MultiPartRequest")
public class JK_MultiPartRequest extends JK_Request {
    private MultiPartRequest multiPartRequest;

    public JK_MultiPartRequest() {
    }

    public JK_MultiPartRequest(Request request) {
        setObject(request);
        // The cast throws ClassCastException unless the request is a MultiPartRequest.
        multiPartRequest = (MultiPartRequest) request;
    }

    public void AddFile(String param, String filePath) {
        multiPartRequest.addFile(param, filePath);
    }

    public void AddStringParam(String param, String value) {
        multiPartRequest.addStringParam(param, value);
    }

    public void setFixedStreamingMode(boolean t) {
        multiPartRequest.setFixedStreamingMode(t);
    }

    @Override
    public void SetParams(Map params) {
        // Overrides the base version so that the params reach the multipart request;
        // JK_Volley.getMap applies the same string conversion of keys and values.
        multiPartRequest.setParams(JK_Volley.getMap(params));
    }

    public boolean getFixedStreamingMode() {
        return multiPartRequest.isFixedStreamingMode();
    }

    public String getGetProtocolCharset() {
        return multiPartRequest.getProtocolCharset();
    }

    public Map getGetFilesToUpload() {
        return JK_Volley.getBasicMap(multiPartRequest.getFilesToUpload());
    }

    public Map getGetMultipartParams() {
        return JK_Volley.getBasicMap(multiPartRequest.getMultipartParams());
    }

    public void AddMultipartParam(String name, String contentType, String value) {
        multiPartRequest.addMultipartParam(name, contentType, value);
    }

}

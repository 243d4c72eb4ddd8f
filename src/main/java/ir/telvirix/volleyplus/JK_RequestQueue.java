/*
 * Wraps a Volley RequestQueue so B4A code can add JK_Request objects, cancel them by tag, start or
 * stop dispatching, and clear the queue's cache. Add unwraps each request before handing it to the
 * queue.
 */
package ir.telvirix.volleyplus;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

@BA.ShortName("JK_RequestQueue")
public class JK_RequestQueue extends AbsObjectWrapper<RequestQueue> {

    public JK_RequestQueue() {
    }

    public JK_RequestQueue(RequestQueue requestQueue) {
        setObject(requestQueue);
    }

    public void Add(JK_Request request) {

        getObject().add((Request) request.getObject());
    }

    public void CancelAll(Object tag) {
        // Cancels the requests whose tag matches the given one, as set with JK_Request.SetTag.
        getObject().cancelAll(tag);
    }

    public int getSequenceNumber() {
        return getObject().getSequenceNumber();
    }

    public void Start() {
        getObject().start();
    }

    public void Stop() {
        getObject().stop();
    }

    public void ClearCache() {
        // Acts on the cache the queue was built with, not on the requests themselves.
        getObject().getCache().clear();
    }

    public void RemoveCache(String key) {
        getObject().getCache().remove(key);
    }

}

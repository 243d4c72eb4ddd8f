/*
 * Keeps one process-wide Volley request queue and one request tickle in static fields, each built
 * lazily from the B4A application context. Initialize returns a single shared instance whose
 * constructor fills both fields. The instance methods add and start read requestTickle directly,
 * so they depend on Initialize having run. NewRequestQueue sends requests through the shared
 * queue, and NewRequestQueue2 can replace that queue when given a different HTTP stack.
 * getBasicMap and getMap convert between Java maps and B4A Maps for the other wrappers.
 */
package ir.telvirix.volleyplus;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RequestTickle;
import com.android.volley.Volley;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.VolleyTickle;

import java.util.HashMap;

public class JK_Volley {
    private static RequestQueue requestQueue;
    private static JK_Volley volley;
    private static RequestTickle requestTickle;
    /**
     * The stack the current queue was built with; getRequestQueue(HurlStack) compares it to the
     * argument by reference.
     */
    private static HurlStack requestStack;


    private JK_Volley() {
        requestQueue = getRequestQueue();
        requestTickle = getRequestTickle();
    }

    public static RequestTickle getRequestTickle() {
        if (requestTickle == null) {
            requestTickle = VolleyTickle.newRequestTickle(BA.applicationContext);
        }

        return requestTickle;
    }

    public static RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(BA.applicationContext);
        }

        return requestQueue;
    }

    /**
     * Uses the same lazy build and the same static field as the static getRequestQueue.
     */
    public RequestQueue getRequestQueue2() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(BA.applicationContext);
        }

        return requestQueue;
    }

    public <T> void add(Request<T> request) {
        requestTickle.add(request);
    }

    public JK_NetworkResponse start() {
        // Wraps the NetworkResponse that the tickle's start returns.
        return new JK_NetworkResponse(requestTickle.start());
    }

    /**
     * Builds a new queue when the given stack differs from the one the shared queue was built
     * with, and replaces the shared one. Later
     * getRequestQueue() calls return it.
     */
    public RequestQueue getRequestQueue(HurlStack stack) {
        if (requestQueue == null || stack != requestStack) {
            requestQueue = Volley.newRequestQueue(BA.applicationContext, stack);
            requestStack = stack;
        }
        return requestQueue;
    }


    /**
     * Synchronized so that concurrent first calls create a single instance.
     */
    public static synchronized JK_Volley Initialize() {
        if (volley == null) {
            volley = new JK_Volley();
        }

        return volley;
    }

    public <T> void NewRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }

    public <T> void NewRequestQueue2(Request<T> request, HurlStack stack) {
        // A fresh queue is built only for a different stack.
        getRequestQueue(stack).add(request);
    }

    public static Map getBasicMap(java.util.Map map) {
        Map basicMap = new Map();
        basicMap.Initialize();

        String[] objects;
        // Every key must be a String, because toArray into a String[] throws ArrayStoreException
        // for any other key type.
        objects = (String[]) map.keySet().toArray(new String[0]);
        for (int i = 0; i < objects.length; i++) {
            String str = String.valueOf(objects[i]);
            basicMap.Put(str, map.get(str));
        }

        return basicMap;
    }

    public static java.util.Map<String, String> getMap(Map params) {
        // Each key and value passes through String.valueOf; JK_MultiPartRequest and
        // JK_NetworkResponse rely on this to turn B4A Maps into string maps.
        HashMap<String, String> map = new HashMap<>();

        for (int j = 0; j < params.getSize(); j++) {
            map.put(String.valueOf(params.GetKeyAt(j)),
                    String.valueOf(params.GetValueAt(j)));
        }
        return map;
    }
}

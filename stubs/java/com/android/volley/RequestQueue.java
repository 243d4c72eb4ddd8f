// Stand-in for VolleyPlus's com.android.volley.RequestQueue: worker threads run the requests over HTTP by
// priority and deliver each answer on the main looper.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.error.AuthFailureError;
import com.android.volley.error.NetworkError;
import com.android.volley.error.NoConnectionError;
import com.android.volley.error.ServerError;
import com.android.volley.error.TimeoutError;
import com.android.volley.error.VolleyError;
import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final AtomicInteger mSequenceGenerator = new AtomicInteger();
    private final Set<Request<?>> mCurrentRequests = new HashSet<>();
    private final PriorityBlockingQueue<Request<?>> mNetworkQueue = new PriorityBlockingQueue<>();
    private final HurlStack mStack;
    private Thread[] mDispatchers = new Thread[0];
    private final Cache mCache = new Cache() {
        @Override
        public void clear() {
        }

        @Override
        public void remove(String key) {
        }
    };

    public RequestQueue(HurlStack stack) {
        mStack = stack;
    }

    public void start() {
        stop();
        // Volley also runs a cache dispatcher beside its network threads; here four threads share
        // one queue.
        mDispatchers = new Thread[4];
        for (int i = 0; i < mDispatchers.length; i++) {
            mDispatchers[i] = new Thread(this::dispatch, "Volley-" + i);
            mDispatchers[i].setDaemon(true);
            mDispatchers[i].start();
        }
    }

    public void stop() {
        for (Thread t : mDispatchers) {
            t.interrupt();
        }
    }

    public int getSequenceNumber() {
        return mSequenceGenerator.incrementAndGet();
    }

    public Cache getCache() {
        return mCache;
    }

    public <T> Request<T> add(Request<T> request) {
        request.setRequestQueue(this);
        synchronized (mCurrentRequests) {
            mCurrentRequests.add(request);
        }
        request.setSequence(getSequenceNumber());
        request.addMarker("add-to-queue");
        // Every request goes to the network queue whatever shouldCache says; Volley routes
        // cacheable requests through its cache queue first.
        mNetworkQueue.add(request);
        return request;
    }

    /** Cancels every request in flight whose tag is this very object (as Volley compares: ==). */
    public void cancelAll(Object tag) {
        if (tag == null) {
            throw new IllegalArgumentException("Cannot cancelAll with a null tag");
        }
        synchronized (mCurrentRequests) {
            for (Request<?> request : mCurrentRequests) {
                if (request.getTag() == tag) {
                    request.cancel();
                }
            }
        }
    }

    void finish(Request<?> request) {
        synchronized (mCurrentRequests) {
            mCurrentRequests.remove(request);
        }
    }

    private void dispatch() {
        while (true) {
            Request<?> request;
            try {
                request = mNetworkQueue.take();
            } catch (InterruptedException e) {
                // Any interrupt ends the thread here; Volley's dispatcher returns only after
                // quit() and otherwise keeps taking.
                return;
            }
            if (request.isCanceled()) {
                request.finish("network-discard-cancelled");
                continue;
            }
            NetworkResponse response = null;
            VolleyError error = null;
            try {
                // Unlike Volley's dispatcher, a not-modified answer to an already delivered
                // request is still delivered, and traffic is not tagged with getTrafficStatsTag.
                response = execute(mStack, request);
            } catch (VolleyError e) {
                error = e;
            }
            deliver(request, response, error);
        }
    }

    /** Sends the request, retrying as its policy allows, and turns a failed answer into its error kind. */
    static NetworkResponse execute(HurlStack stack, Request<?> request) throws VolleyError {
        while (true) {
            VolleyError error;
            try {
                NetworkResponse response = stack.performRequest(request);
                int status = response.statusCode;
                if (status >= 200 && status <= 299 || status == 304) {
                    return response;
                } else if (status == 401 || status == 403) {
                    error = new AuthFailureError(response);
                } else if (status >= 500 && request.shouldRetryServerErrors()) {
                    error = new ServerError(response);
                } else {
                    throw status >= 400 ? new ServerError(response) : new NetworkError(response);
                }
            } catch (SocketTimeoutException e) {
                error = new TimeoutError();
            } catch (IOException | RuntimeException e) {
                // A bad URL also ends here as NoConnectionError; Volley throws it as a
                // RuntimeException.
                throw new NoConnectionError(e);
            }
            request.getRetryPolicy().retry(error);
            request.addMarker("retry");
        }
    }

    /** Parses on the calling thread, then hands the result or the error to the request on the main looper. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void deliver(final Request request, NetworkResponse networkResponse, VolleyError error) {
        Response parsed;
        try {
            parsed = error != null ? Response.error(request.parseNetworkError(error))
                    : request.parseNetworkResponse(networkResponse);
        } catch (RuntimeException e) {
            parsed = Response.error(new VolleyError(e));
        }
        final Response response = parsed;
        MAIN.post(() -> {
            if (request.isCanceled()) {
                request.finish("canceled-at-delivery");
                return;
            }
            if (response.isSuccess()) {
                request.markDelivered();
                request.deliverResponse(response.result);
            } else {
                request.deliverError(response.error);
            }
            request.finish("done");
        });
    }
}

// Stand-in for VolleyPlus's com.android.volley.Cache: the queues here keep no cache (as Volley's NoCache).
package com.android.volley;

public interface Cache {
    class Entry {
    }

    void clear();

    void remove(String key);
}

// Stand-in for the RecyclerRefreshLayout library's RefreshView: the plain arc refresh view.
package com.sylavio.refresh;

import android.content.Context;

import anywheresoftware.b4a.BA;

public class RefreshView extends ArcRefreshView {
    public RefreshView(Context context, BA ba, String eventName) {
        super(context, ba, eventName);
    }

    public void Initialize() {
        applyArc();
    }
}

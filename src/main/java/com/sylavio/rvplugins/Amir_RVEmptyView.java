/*
 * Keeps a RecyclerView and a placeholder view from showing at once: the placeholder shows while
 * the adapter has no items, and the sub <prefix>_onemptyviewstatechanged is raised with the new
 * state on each swap. Initialize hides the placeholder and builds one AdapterDataObserver whose
 * callbacks all re-run CheckNow. It registers that observer if the RecyclerView already has an
 * adapter. setEnabled adds or removes that same observer, and CheckNow can also be called directly
 * to resync.
 */
package com.sylavio.rvplugins;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;

@BA.Author("AmirHosseinSylavio")
@BA.ShortName("Amir_RVEmptyView")
@BA.Version(1.0f)
public class Amir_RVEmptyView {

    /**
     * Values reported by getState and passed as the event argument: 0 while the placeholder shows,
     * 1 while the list shows.
     */
    public int STATE_EMPTY = 0;
    public int STATE_RECYCLER = 1;

    BA ba;
    RecyclerView rv;
    /**
     * Created once in Initialize; the same instance is registered and unregistered, so the adapter
     * can match it on removal.
     */
    RecyclerView.AdapterDataObserver empty;
    String ev;

    View mEmptyView;
    boolean menabled;
    int mstate;
    /**
     * Adapter the observer is currently registered on, or null. setEnabled unregisters from this
     * one, not from whatever the RecyclerView holds at that moment.
     */
    RecyclerView.Adapter madapter;

    public void Initialize(RecyclerView rv, BA ba, View emptyView, String EventName) {

        mEmptyView = emptyView;
        this.ba = ba;
        // Lowercased with the BA culture so the composed sub names match the lowercase names
        // checked by subExists.
        ev = EventName.toLowerCase(ba.cul);

        menabled = false;

        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
        // The list shows until a swap says otherwise.
        mstate = STATE_RECYCLER;

        this.rv = rv;

        // Every data-change callback marks the helper enabled and re-checks, so inserts, removals,
        // range changes and full changes all drive the swap.
        empty = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                menabled = true;
                CheckNow();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                menabled = true;
                CheckNow();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                menabled = true;
                CheckNow();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                menabled = true;
                CheckNow();
            }
        };

        // With no adapter yet, nothing is registered here; only a later setEnabled(true) can
        // register the observer.
        if (rv.getAdapter() != null) {
            menabled = true;
            madapter = rv.getAdapter();
            madapter.registerAdapterDataObserver(empty);
            CheckNow();
        }

    }

    public View getEmptyView() {
        return mEmptyView;
    }

    public void setEmptyView(View mEmptyView) {
        this.mEmptyView = mEmptyView;
    }

    public void setEnabled(boolean enabled) {
        if (menabled && !enabled) {
            if (madapter != null) {
                madapter.unregisterAdapterDataObserver(empty);
                madapter = null;
            }
            // One last check after unregistering; CheckNow reads the RecyclerView's adapter
            // directly, not madapter.
            CheckNow();
        }
        if (!menabled && enabled) {
            if (rv.getAdapter() != null) {
                madapter = rv.getAdapter();
                madapter.registerAdapterDataObserver(empty);
            }
        }
        // Enabled only counts while an observer is registered: setEnabled(true) on a RecyclerView
        // with no adapter leaves this false.
        menabled = enabled && madapter != null;
    }

    public boolean getEnabled() {
        return menabled;
    }

    public int getState() {
        return mstate;
    }

    public void CheckNow() {

        // A swap happens only from the exact opposite visibility pair. If either view is
        // INVISIBLE, or both share a state, nothing changes and no event fires.
        if (rv.getAdapter() == null) {
            return;
        }
        // Example: after the last item is removed, a VISIBLE list and a GONE placeholder swap, the
        // state becomes 0, and the event gets the placeholder as sender with this helper and 0.
        if (rv.getAdapter().getItemCount() == 0) {
            if (mEmptyView != null && rv.getVisibility() == View.VISIBLE && mEmptyView.getVisibility() == View.GONE) {
                rv.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
                mstate = STATE_EMPTY;
                if (ba.subExists(ev + "_onemptyviewstatechanged")) {
                    ba.raiseEvent(mEmptyView, ev + "_onemptyviewstatechanged", this, mstate);
                }
            }
        } else {
            if (mEmptyView != null && rv.getVisibility() == View.GONE && mEmptyView.getVisibility() == View.VISIBLE) {
                mEmptyView.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
                mstate = STATE_RECYCLER;
                if (ba.subExists(ev + "_onemptyviewstatechanged")) {
                    ba.raiseEvent(mEmptyView, ev + "_onemptyviewstatechanged", this, mstate);
                }
            }
        }
    }
}

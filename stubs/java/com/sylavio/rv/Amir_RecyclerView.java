// Stand-in for the B4A RecyclerView library's Amir_RecyclerView: a B4A view over androidx RecyclerView.
package com.sylavio.rv;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

@BA.ShortName("Amir_RecyclerView")
@SuppressWarnings("rawtypes")
public class Amir_RecyclerView extends ViewWrapper<RecyclerView> {
    private String ev;
    private boolean scrollToEnd;

    /** Creates the list with the app style of that name (a theme overlay), or plainly where there is none. */
    public void SetRecyclerViewStyle(BA ba, String styleName) {
        int id = ba.context.getResources().getIdentifier(styleName, "style", BA.packageName);
        setObject(new RecyclerView(id == 0 ? ba.context : new ContextThemeWrapper(ba.context, id)));
    }

    /** Events: _OnScrolled(dx, dy), _OnScrollStateChanged(state), _OnScrolledToEnd. */
    public Builder Initializer(final BA ba, String EventName) {
        this.ba = ba;
        ev = EventName.toLowerCase(BA.cul);
        if (getObjectOrNull() == null) {
            setObject(new RecyclerView(ba.context));
        }
        getObject().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                if (ba.subExists(ev + "_onscrollstatechanged")) {
                    ba.raiseEvent(Amir_RecyclerView.this, ev + "_onscrollstatechanged", state);
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (ba.subExists(ev + "_onscrolled")) {
                    ba.raiseEvent(Amir_RecyclerView.this, ev + "_onscrolled", dx, dy);
                }
                if (scrollToEnd && (dx != 0 || dy != 0) && !rv.canScrollVertically(1) && !rv.canScrollHorizontally(rv.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? -1 : 1)) {
                    ba.raiseEvent(Amir_RecyclerView.this, ev + "_onscrolledtoend");
                }
            }
        });
        return new Builder();
    }

    public class Builder {
        public ListBuilder ListView() {
            return new ListBuilder();
        }
    }

    public class ListBuilder {
        private int orientation = RecyclerView.VERTICAL;
        private boolean rtl;

        public ListBuilder Vertical() {
            orientation = RecyclerView.VERTICAL;
            return this;
        }

        public ListBuilder ForceRTL(boolean forceRtl) {
            rtl = forceRtl;
            return this;
        }

        public void Build() {
            if (rtl) {
                getObject().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
            getObject().setLayoutManager(new LinearLayoutManager(getObject().getContext(), orientation, false));
        }
    }

    /** An adapter that raises this list's own events (see Amir_RVAdapter). */
    public void DefaultAdapter() {
        Amir_RVAdapter adapter = new Amir_RVAdapter();
        adapter.Initialize(ba, ev, adapter.LOOP_NEVER);
        setAdapter(adapter.getObject());
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        getObject().setAdapter(adapter);
    }

    public Amir_RVAdapter getAdapter2() {
        Amir_RVAdapter a = new Amir_RVAdapter();
        a.setObject(getObject().getAdapter());
        return a;
    }

    public void ScrollToEndListener(boolean enabled) {
        scrollToEnd = enabled;
    }

    /** Adapter position of the first (or last) visible, or completely visible, item. */
    public int GetVisibleItemPosition(boolean first, boolean completely) {
        LinearLayoutManager lm = (LinearLayoutManager) getObject().getLayoutManager();
        if (first) {
            return completely ? lm.findFirstCompletelyVisibleItemPosition() : lm.findFirstVisibleItemPosition();
        }
        return completely ? lm.findLastCompletelyVisibleItemPosition() : lm.findLastVisibleItemPosition();
    }

    public void ScrollToPosition(int position) {
        getObject().scrollToPosition(position);
    }

    public void SmoothScrollToPosition(int position) {
        getObject().smoothScrollToPosition(position);
    }

    public RecyclerView.ItemAnimator getItemAnimator() {
        return getObject().getItemAnimator();
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        getObject().setItemAnimator(animator);
    }

    public RecyclerView.ItemAnimator getItemAnimatorManager() {
        return getObject().getItemAnimator();
    }

    public void setMotionEventSplitting(boolean enabled) {
        getObject().setMotionEventSplittingEnabled(enabled);
    }

    public void setClickable(boolean clickable) {
        getObject().setClickable(clickable);
    }

    public Object getParent() {
        return getObject().getParent();
    }

    public DividerBuilder DividerHorizontal() {
        return new DividerBuilder();
    }

    /** A line under each item; with a visibility provider, <ev>_DividerVisibility(index) decides per item. */
    public class DividerBuilder {
        private int color, margin, size = 1;
        private BA providerBa;
        private String provider;

        public DividerBuilder Color(int c) { color = c; return this; }
        public DividerBuilder Margin(int m) { margin = m; return this; }
        public DividerBuilder Size(int s) { size = s; return this; }

        public DividerBuilder VisibilityProvider(BA ba, String eventName) {
            providerBa = ba;
            provider = eventName.toLowerCase(BA.cul) + "_dividervisibility";
            return this;
        }

        private boolean shown(int index) {
            return provider == null || !providerBa.subExists(provider) || Boolean.TRUE.equals(providerBa.raiseEvent(Amir_RecyclerView.this, provider, index));
        }

        public void Build() {
            final Paint paint = new Paint();
            paint.setColor(color);
            getObject().addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
                    int index = parent.getChildAdapterPosition(view);
                    out.set(0, 0, 0, index >= 0 && shown(index) ? size : 0);
                }

                @Override
                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    for (int i = 0; i < parent.getChildCount(); i++) {
                        View child = parent.getChildAt(i);
                        int index = parent.getChildAdapterPosition(child);
                        if (index >= 0 && size > 0 && shown(index)) {
                            float top = child.getBottom() + child.getTranslationY();
                            c.drawRect(parent.getPaddingLeft() + margin, top, parent.getWidth() - parent.getPaddingRight() - margin, top + size, paint);
                        }
                    }
                }
            });
        }
    }
}

// Stand-in for the B4A RecyclerView library's Amir_RVAdapter: an adapter whose items are B4A Panels built by events.
package com.sylavio.rv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.sylavio.rv.utils.MaterialRippleLayout;

@BA.ShortName("Amir_RVAdapter")
@SuppressWarnings("rawtypes")
public class Amir_RVAdapter extends AbsObjectWrapper<RecyclerView.Adapter> {
    public final int LOOP_NEVER = 0;

    /** Events: _GetItemCount, _GetItemViewType, _OnCreateViewHolder, _OnBindViewHolder, _OnItemClick, _OnItemLongClick, _OnLoadAnimation. */
    public void Initialize(BA ba, String EventName, int loop) {
        setObject(new PanelAdapter(ba, EventName.toLowerCase(BA.cul)));
    }

    public Amir_RVUtils.RippleBuilder Ripple() {
        final PanelAdapter adapter = (PanelAdapter) getObject();
        return new Amir_RVUtils.RippleBuilder(rb -> adapter.ripple = rb);
    }

    public int getItemCount() {
        return getObject().getItemCount();
    }

    public void NotifyDataSetChanged() {
        getObject().notifyDataSetChanged();
    }

    public void NotifyDataItemInserted(int position) {
        getObject().notifyItemInserted(position);
    }

    static class PanelHolder extends RecyclerView.ViewHolder {
        final PanelWrapper panel;

        PanelHolder(PanelWrapper panel) {
            super(panel.getObject());
            this.panel = panel;
        }
    }

    static class PanelAdapter extends RecyclerView.Adapter<PanelHolder> {
        final BA ba;
        final String ev;
        MaterialRippleLayout.RippleBuilder ripple;

        PanelAdapter(BA ba, String ev) {
            this.ba = ba;
            this.ev = ev;
        }

        @Override
        public int getItemCount() {
            Object r = ba.raiseEvent(this, ev + "_getitemcount");
            return r == null ? 0 : ((Number) r).intValue();
        }

        @Override
        public int getItemViewType(int position) {
            Object r = ba.subExists(ev + "_getitemviewtype") ? ba.raiseEvent(this, ev + "_getitemviewtype", position) : null;
            return r == null ? 0 : ((Number) r).intValue();
        }

        @Override
        public PanelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final PanelWrapper panel = new PanelWrapper();
            panel.setObject(new BALayout(parent.getContext()));
            panel.getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, parent.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            ba.raiseEvent(parent, ev + "_oncreateviewholder", panel, viewType);
            final PanelHolder holder = new PanelHolder(panel);
            View v = panel.getObject();
            if (ripple != null) {
                if (ripple.rippleOverlay) {
                    v.setForeground(ripple.drawable(v));
                } else {
                    v.setBackground(ripple.drawable(v));
                }
            }
            if (ba.subExists(ev + "_onitemclick")) {
                v.setOnClickListener(view -> ba.raiseEvent(view, ev + "_onitemclick", panel, holder.getBindingAdapterPosition()));
            }
            if (ba.subExists(ev + "_onitemlongclick")) {
                v.setOnLongClickListener(view -> {
                    ba.raiseEvent(view, ev + "_onitemlongclick", panel, holder.getBindingAdapterPosition());
                    return true;
                });
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(PanelHolder holder, int position) {
            ba.raiseEvent(holder, ev + "_onbindviewholder", holder.panel, position);
            if (ba.subExists(ev + "_onloadanimation")) {
                ba.raiseEvent(holder, ev + "_onloadanimation", holder.panel, position);
            }
        }
    }
}

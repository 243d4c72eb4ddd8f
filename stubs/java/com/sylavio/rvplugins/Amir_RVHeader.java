// Stand-in for the B4A RecyclerView library's Amir_RVHeader: puts header views above the items of another adapter.
package com.sylavio.rvplugins;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

@BA.ShortName("Amir_RVHeader")
@SuppressWarnings({"rawtypes", "unchecked"})
public class Amir_RVHeader extends AbsObjectWrapper<RecyclerView.Adapter> {
    private final ArrayList<View> headers = new ArrayList<>();
    private int width = ViewGroup.LayoutParams.MATCH_PARENT, height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> headerAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public int getItemCount() {
            return headers.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View header = headers.get(viewType);
            if (header.getParent() != null) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            header.setLayoutParams(new RecyclerView.LayoutParams(width, height));
            return new RecyclerView.ViewHolder(header) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    };

    /** The headers come first, then the items of the given adapter (which keeps its own positions). */
    public void Initialize(final RecyclerView.Adapter inner) {
        ConcatAdapter all = new ConcatAdapter(headerAdapter, inner);
        // The items' count comes from events: a change announced on the whole list is passed on to the items'
        // adapter, so that ConcatAdapter counts them again (it keeps the count that it last heard of).
        all.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            private boolean passing;

            @Override
            public void onChanged() {
                if (!passing) {
                    passing = true;
                    inner.notifyDataSetChanged();
                    passing = false;
                }
            }
        });
        setObject(all);
    }

    public void SetAllHeadersSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void AddHeader(View header) {
        headers.add(header);
        headerAdapter.notifyItemInserted(headers.size() - 1);
    }
}

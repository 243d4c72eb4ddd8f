// Stand-in for the lapism SearchView library's SearchAdapter: the suggestion list, filtered by the typed text.
package com.lapism.searchview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ResultViewHolder> {
    public interface OnSearchItemClickListener {
        void onSearchItemClick(View view, int position, String text);
    }

    private final List<SearchItem> suggestions;
    private final List<SearchItem> results = new ArrayList<>();
    private OnSearchItemClickListener listener;

    public SearchAdapter(Context context, List<SearchItem> suggestions) {
        this.suggestions = suggestions == null ? new ArrayList<>() : suggestions;
        results.addAll(this.suggestions);
    }

    public void setOnSearchItemClickListener(OnSearchItemClickListener listener) {
        this.listener = listener;
    }

    void filter(CharSequence query) {
        String q = query == null ? "" : query.toString().toLowerCase(Locale.ROOT);
        results.clear();
        for (SearchItem item : suggestions) {
            if (item.getText().toString().toLowerCase(Locale.ROOT).contains(q)) {
                results.add(item);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        text.setPadding(pad, pad, pad, pad);
        text.setCompoundDrawablePadding(pad);
        text.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ResultViewHolder(text);
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        SearchItem item = results.get(position);
        holder.text.setText(item.getText());
        holder.text.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIconDrawable(), null, null, null);
    }

    public class ResultViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ResultViewHolder(TextView view) {
            super(view);
            text = view;
            view.setOnClickListener(v -> {
                int p = getAdapterPosition();
                if (listener != null && p >= 0) {
                    listener.onSearchItemClick(v, p, results.get(p).getText().toString());
                }
            });
        }
    }
}

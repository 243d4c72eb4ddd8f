// Stand-in for the lapism SearchView library's SearchItem: one suggestion (icon, text, tag).
package com.lapism.searchview;

import android.graphics.drawable.Drawable;

public class SearchItem {
    private final Drawable icon;
    private final CharSequence text;
    private final String tag;

    public SearchItem(CharSequence text) {
        this(null, text, null);
    }

    public SearchItem(Drawable icon, CharSequence text) {
        this(icon, text, null);
    }

    public SearchItem(Drawable icon, CharSequence text, String tag) {
        this.icon = icon;
        this.text = text;
        this.tag = tag;
    }

    public CharSequence getText() {
        return text;
    }

    public String getTag() {
        return tag;
    }

    public Drawable getIconDrawable() {
        return icon;
    }
}

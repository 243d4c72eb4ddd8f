// Stand-in for the lapism SearchView library's SearchFilter: one filter choice under the search box.
package com.lapism.searchview;

public class SearchFilter {
    final String title, tag;
    final boolean checked;

    public SearchFilter(String title, boolean checked) {
        this(title, checked, null);
    }

    public SearchFilter(String title, boolean checked, String tag) {
        this.title = title;
        this.checked = checked;
        this.tag = tag;
    }
}

// Stand-in for the B4A AppCompat library's SearchViewWrapper: a B4A view over androidx SearchView.
package com.telvirix.appcompat.wrapper;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

@BA.ShortName("ACSearchView")
public class SearchViewWrapper extends ViewWrapper<SearchView> {

    /** Events: _QuerySubmitted(Query As String), _QueryChanged(Query As String), _Closed. The theme is 0 (light) or 1 (dark). */
    public void Initialize2(final BA ba, String EventName, int theme) {
        final String ev = EventName.toLowerCase(BA.cul);
        setObject(new SearchView(ba.context));
        innerInitialize(ba, ev, true);
        getObject().setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                ba.raiseEvent(getObject(), ev + "_querysubmitted", query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                if (ba.subExists(ev + "_querychanged")) {
                    ba.raiseEvent(getObject(), ev + "_querychanged", query);
                }
                return true;
            }
        });
        getObject().setOnCloseListener(() -> {
            ba.raiseEvent(getObject(), ev + "_closed");
            return false;
        });
        if (theme == 1) {
            text().setTextColor(0xFFFFFFFF);
            text().setHintTextColor(0xB3FFFFFF);
        }
    }

    private TextView text() {
        return getObject().findViewById(androidx.appcompat.R.id.search_src_text);
    }

    public void setQueryHint(CharSequence hint) {
        getObject().setQueryHint(hint);
    }

    public void setIconifiedByDefault(boolean iconified) {
        getObject().setIconifiedByDefault(iconified);
    }

    public void setTypeface(Typeface typeface) {
        text().setTypeface(typeface);
    }

    public void setSubmitButtonEnabled(boolean enabled) {
        getObject().setSubmitButtonEnabled(enabled);
    }

    public void clearFocus() {
        getObject().clearFocus();
    }

    public String getQuery() {
        return getObject().getQuery().toString();
    }

    public void setQuery(CharSequence query) {
        getObject().setQuery(query, false);
    }
}

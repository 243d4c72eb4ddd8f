// Stand-in for the B4A AppCompat library's MenuItemWrapper: a B4A wrapper of one menu item.
package com.telvirix.appcompat.wrapper;

import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ACMenuItem")
public class MenuItemWrapper extends AbsObjectWrapper<MenuItem> {
    public int getId() {
        return getObject().getItemId();
    }

    /** Shows the search view in the action bar when the item is clicked. */
    public void setSearchView(SearchViewWrapper searchView) {
        getObject().setActionView(searchView.getObject());
        getObject().setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
    }
}

// Stand-in for the B4A AppCompat library's MenuWrapper: a B4A wrapper of an options menu.
package com.telvirix.appcompat.wrapper;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ACMenu")
public class MenuWrapper extends AbsObjectWrapper<Menu> {
    public MenuWrapper(Menu menu) {
        setObject(menu);
    }

    public void Clear() {
        getObject().clear();
    }

    public MenuItemWrapper Add(int itemId, int order, CharSequence title, Drawable icon) {
        return wrap(getObject().add(Menu.NONE, itemId, order, title), icon);
    }

    public MenuItemWrapper Add(int itemId, int order, CharSequence title, android.graphics.Bitmap icon) {
        return Add(itemId, order, title, icon == null ? null : new android.graphics.drawable.BitmapDrawable(null, icon));
    }

    public MenuItemWrapper Add2(int groupId, int itemId, CharSequence title, Drawable icon) {
        return wrap(getObject().add(groupId, itemId, Menu.NONE, title), icon);
    }

    private static MenuItemWrapper wrap(MenuItem item, Drawable icon) {
        if (icon != null) {
            item.setIcon(icon);
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        MenuItemWrapper w = new MenuItemWrapper();
        w.setObject(item);
        return w;
    }
}

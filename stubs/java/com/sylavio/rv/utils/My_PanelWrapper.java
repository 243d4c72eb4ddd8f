// Stand-in for the RecyclerView library's My_PanelWrapper: the B4A Panel handed to the item events.
package com.sylavio.rv.utils;

import anywheresoftware.b4a.objects.PanelWrapper;

public class My_PanelWrapper extends PanelWrapper {
}

// Stand-in for the B4A runtime's ListViewWrapper: a B4A ListView, an Android ListView.
package anywheresoftware.b4a.objects;

import android.widget.ListView;

public class ListViewWrapper extends ViewWrapper<ListView> {
}

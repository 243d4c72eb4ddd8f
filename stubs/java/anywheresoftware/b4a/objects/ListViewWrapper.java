// Stand-in for the B4A runtime's ListViewWrapper: a B4A ListView, an Android ListView.
package anywheresoftware.b4a.objects;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ListViewWrapper extends ViewWrapper<ListView> {
    private final ArrayList<Object> values = new ArrayList<>();
    private ArrayAdapter<CharSequence> adapter;

    /** A tap on a line raises {@code <event>_itemclick(position, value)}. */
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            setObject(new ListView(ba.context));
        }
        adapter = new ArrayAdapter<>(ba.context, android.R.layout.simple_list_item_1);
        getObject().setAdapter(adapter);
        getObject().setOnItemClickListener((parent, view, position, id) ->
                ba.raiseEvent(getObject(), eventName + "_itemclick", position, values.get(position)));
        super.innerInitialize(ba, eventName, true);
    }

    /** Adds a line showing {@code text} whose tap hands on {@code returnValue}. */
    public void AddSingleLine2(CharSequence text, Object returnValue) {
        values.add(returnValue);
        adapter.add(text);
    }

    /** Removes every line. */
    public void Clear() {
        values.clear();
        adapter.clear();
    }
}

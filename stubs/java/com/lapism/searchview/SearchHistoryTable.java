// Stand-in for the lapism SearchView library's SearchHistoryTable: the search history in SQLite.
package com.lapism.searchview;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryTable {
    private final SQLiteOpenHelper helper;
    private SQLiteDatabase db;
    private int historySize = 2;

    public SearchHistoryTable(Context context) {
        helper = new SQLiteOpenHelper(context, "searchHistoryDatabase.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase d) {
                d.execSQL("CREATE TABLE search_history (_id INTEGER PRIMARY KEY AUTOINCREMENT, _text TEXT, _key INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase d, int oldVersion, int newVersion) {
            }
        };
    }

    public void open() {
        db = helper.getWritableDatabase();
    }

    public void close() {
        helper.close();
    }

    public void addItem(SearchItem item) {
        addItem(item, -1);
    }

    /** Adds the text once (an existing entry moves to the top) under the database key. */
    public void addItem(SearchItem item, Integer databaseKey) {
        open();
        String text = item.getText().toString();
        db.delete("search_history", "_text = ?", new String[]{text});
        ContentValues values = new ContentValues();
        values.put("_text", text);
        values.put("_key", databaseKey == null ? -1 : databaseKey);
        db.insert("search_history", null, values);
        close();
    }

    public int getItemId(SearchItem item) {
        open();
        try (Cursor c = db.rawQuery("SELECT _id FROM search_history WHERE _text = ?", new String[]{item.getText().toString()})) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        } finally {
            close();
        }
    }

    public boolean checkText(String text) {
        open();
        try (Cursor c = db.rawQuery("SELECT 1 FROM search_history WHERE _text = ?", new String[]{text})) {
            return c.moveToFirst();
        } finally {
            close();
        }
    }

    /** The newest entries first, at most the history size; a null key gives every key's entries. */
    public List<SearchItem> getAllItems(Integer databaseKey) {
        List<SearchItem> list = new ArrayList<>();
        open();
        String where = databaseKey == null ? "" : " WHERE _key = ?";
        String[] args = databaseKey == null ? null : new String[]{String.valueOf(databaseKey)};
        try (Cursor c = db.rawQuery("SELECT _text FROM search_history" + where + " ORDER BY _id DESC LIMIT " + historySize, args)) {
            while (c.moveToNext()) {
                list.add(new SearchItem(c.getString(0)));
            }
        } finally {
            close();
        }
        return list;
    }

    public void setHistorySize(int size) {
        historySize = size;
    }

    public int getItemsCount() {
        open();
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM search_history", null)) {
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            close();
        }
    }

    public void clearDatabase() {
        clearDatabase(null);
    }

    public void clearDatabase(Integer databaseKey) {
        open();
        if (databaseKey == null) {
            db.delete("search_history", null, null);
        } else {
            db.delete("search_history", "_key = ?", new String[]{String.valueOf(databaseKey)});
        }
        close();
    }
}

package com.facebook.appupdate;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** The database of operation states, one serialized state a row of "app_updates". */
public class AppUpdatePersistence {
  final Context context;
  /** Opened on the first write or read. */
  @Nullable SQLiteDatabase database;

  public AppUpdatePersistence(Context context) {
    this.context = context;
  }

  /** Every stored state by row id, in insertion order. */
  synchronized Map<Long, byte[]> readAll() {
    if (database == null) {
      database = new DbHelper(context).getWritableDatabase();
    }
    Map<Long, byte[]> rows = new LinkedHashMap<>();
    try (Cursor cursor = database.query("app_updates", new String[] {"id", "data"}, null, null, null, null, "id")) {
      while (cursor.moveToNext()) {
        rows.put(cursor.getLong(0), cursor.getBlob(1));
      }
    }
    return rows;
  }

  static class DbHelper extends SQLiteOpenHelper {
    DbHelper(Context context) {
      super(context, "appupdate_db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
      db.execSQL("CREATE TABLE app_updates (id INTEGER PRIMARY KEY AUTOINCREMENT, data BLOB NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      db.execSQL("DROP TABLE IF EXISTS app_updates");
      onCreate(db);
    }
  }
}

package com.facebook.catalyst.modules.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import javax.annotation.Nullable;

/** Reads the async storage table from native code. */
public final class AsyncLocalStorageUtil {
  private AsyncLocalStorageUtil() {}

  /** The value stored under key, or null when there is none. */
  public static @Nullable String getItem(SQLiteDatabase db, String key) {
    try (Cursor cursor =
        db.query(
            ReactDatabaseSupplier.TABLE_CATALYST,
            new String[] {ReactDatabaseSupplier.VALUE_COLUMN},
            ReactDatabaseSupplier.KEY_COLUMN + "=?",
            new String[] {key},
            null,
            null,
            null)) {
      return cursor.moveToFirst() ? cursor.getString(0) : null;
    }
  }
}

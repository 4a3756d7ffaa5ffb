package com.facebook.catalyst.modules.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import javax.annotation.Nullable;

/** The app's one key-value database that the JS side's async storage writes. */
public class ReactDatabaseSupplier extends SQLiteOpenHelper {
  public static final String DATABASE_NAME = "RKStorage";
  public static final String TABLE_CATALYST = "catalystLocalStorage";
  public static final String KEY_COLUMN = "key";
  public static final String VALUE_COLUMN = "value";

  private static @Nullable ReactDatabaseSupplier instance;

  private ReactDatabaseSupplier(Context context) {
    super(context, DATABASE_NAME, null, 1);
  }

  public static synchronized ReactDatabaseSupplier getInstance(Context context) {
    if (instance == null) {
      instance = new ReactDatabaseSupplier(context.getApplicationContext());
    }
    return instance;
  }

  public synchronized SQLiteDatabase getDatabase() {
    return getWritableDatabase();
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL(
        "CREATE TABLE " + TABLE_CATALYST + " (" + KEY_COLUMN + " TEXT PRIMARY KEY, "
            + VALUE_COLUMN + " TEXT NOT NULL)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}

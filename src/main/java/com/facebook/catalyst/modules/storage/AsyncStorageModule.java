package com.facebook.catalyst.modules.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;

/**
 * JS's key-value storage over the RKStorage database. Each call answers its callback with
 * (error, result): error null on success, else a map holding "message".
 */
@ReactModule(name = AsyncStorageModule.NAME)
public class AsyncStorageModule extends ReactContextBaseJavaModule {
  public static final String NAME = "AsyncSQLiteDBStorage";

  public AsyncStorageModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  private SQLiteDatabase database() {
    return ReactDatabaseSupplier.getInstance(getReactApplicationContext()).getDatabase();
  }

  private static WritableMap error(String message) {
    WritableMap error = Arguments.createMap();
    error.putString("message", message);
    return error;
  }

  /** Answers [[key, value], ...] in the order asked; a missing key has a null value. */
  @ReactMethod
  public void multiGet(ReadableArray keys, Callback callback) {
    if (keys == null) {
      callback.invoke(error("Invalid key"), null);
      return;
    }
    SQLiteDatabase db = database();
    WritableArray result = Arguments.createArray();
    for (int i = 0; i < keys.size(); i++) {
      String key = keys.getString(i);
      WritableArray pair = Arguments.createArray();
      pair.pushString(key);
      pair.pushString(key == null ? null : AsyncLocalStorageUtil.getItem(db, key));
      result.pushArray(pair);
    }
    callback.invoke(null, result);
  }

  /** Stores [[key, value], ...] in one transaction: all pairs or none. */
  @ReactMethod
  public void multiSet(ReadableArray keyValueArray, Callback callback) {
    if (keyValueArray == null || keyValueArray.size() == 0) {
      callback.invoke(error("Invalid key"));
      return;
    }
    SQLiteDatabase db = database();
    db.beginTransaction();
    try {
      for (int i = 0; i < keyValueArray.size(); i++) {
        ReadableArray pair = keyValueArray.getArray(i);
        if (pair == null || pair.size() != 2 || pair.isNull(0)) {
          callback.invoke(error("Invalid key"));
          return;
        }
        if (pair.isNull(1)) {
          callback.invoke(error("Invalid value for key " + pair.getString(0)));
          return;
        }
        ContentValues values = new ContentValues();
        values.put(ReactDatabaseSupplier.KEY_COLUMN, pair.getString(0));
        values.put(ReactDatabaseSupplier.VALUE_COLUMN, pair.getString(1));
        db.insertWithOnConflict(
            ReactDatabaseSupplier.TABLE_CATALYST, null, values, SQLiteDatabase.CONFLICT_REPLACE);
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    callback.invoke((Object) null);
  }

  @ReactMethod
  public void multiRemove(ReadableArray keys, Callback callback) {
    if (keys == null || keys.size() == 0) {
      callback.invoke(error("Invalid key"));
      return;
    }
    SQLiteDatabase db = database();
    db.beginTransaction();
    try {
      for (int i = 0; i < keys.size(); i++) {
        db.delete(
            ReactDatabaseSupplier.TABLE_CATALYST,
            ReactDatabaseSupplier.KEY_COLUMN + "=?",
            new String[] {keys.getString(i)});
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    callback.invoke((Object) null);
  }

  @ReactMethod
  public void clear(Callback callback) {
    database().delete(ReactDatabaseSupplier.TABLE_CATALYST, null, null);
    callback.invoke((Object) null);
  }

  @ReactMethod
  public void getAllKeys(Callback callback) {
    WritableArray keys = Arguments.createArray();
    try (Cursor cursor =
        database()
            .query(
                ReactDatabaseSupplier.TABLE_CATALYST,
                new String[] {ReactDatabaseSupplier.KEY_COLUMN},
                null,
                null,
                null,
                null,
                null)) {
      while (cursor.moveToNext()) {
        keys.pushString(cursor.getString(0));
      }
    }
    callback.invoke(null, keys);
  }
}

/*
 * Owns the SQLite schema for stored events: event_context holds one row per distinct session, app,
 * device and identity, keyed by a unique context_hash, and each events row points at one of them
 * through context_id. Any upgrade drops both tables and recreates them empty, so stored events are
 * lost.
 */
package com.facebook.pigeonnest.persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.RequiresApi;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class DbHelper extends SQLiteOpenHelper {

  DbHelper(Context applicationContext) {
    // Schema version 6; an older stored version sends the database through onUpgrade.
    super(applicationContext, "events.db", null, 6);
  }

  // upload_session is used to logically enqueue the events for upload.
  @Override
  public void onCreate(final SQLiteDatabase db) {
    db.execSQL(
        "CREATE TABLE event_context("
            + "_id INTEGER PRIMARY KEY, "
            + "context_hash TEXT NOT NULL UNIQUE, "
            + "session_id TEXT NOT NULL, "
            + "app_id TEXT NOT NULL, "
            + "app_version TEXT NOT NULL, "
            + "device_id TEXT NOT NULL, "
            + "family_device_id TEXT, "
            + "claim TEXT, "
            + "uid INTEGER, "
            + "account_id INTEGER, "
            + "actor_id INTEGER, "
            + "fingerprint TEXT, "
            + "build_number INTEGER, "
            + "date_created DATETIME DEFAULT CURRENT_TIMESTAMP"
            + ")");
    // The CHECK requires exactly one of identifier and name per event, and deleting a context row
    // removes its events through the cascade.
    db.execSQL(
        "CREATE TABLE events("
            + "_id INTEGER PRIMARY KEY, "
            + "context_id INTEGER NOT NULL, "
            + "name TEXT, "
            + "identifier INTEGER, "
            + "time INTEGER, "
            + "extra TEXT, "
            + "scaling_factor_denominator INTEGER, "
            + "scaling_factor_weight REAL, "
            + "upload_session TEXT, "
            + "metadata TEXT, "
            + "FOREIGN KEY (context_id) REFERENCES event_context(_id) ON DELETE CASCADE, "
            + "CHECK ((identifier IS NOT NULL OR name IS NOT NULL) AND "
            + "(identifier IS NULL OR name IS NULL))"
            + ");");
    db.execSQL("CREATE INDEX ix_context_id on events(context_id);");
  }

  @Override
  public void onUpgrade(final SQLiteDatabase db, int oldVersion, int newVersion) {
    // Migration not supported: Drop the tables & create them again.
    db.execSQL("DROP TABLE IF EXISTS events");
    db.execSQL("DROP TABLE IF EXISTS event_context");
    onCreate(db);
  }

  @RequiresApi(api = 16)
  @Override
  public void onConfigure(final SQLiteDatabase db) {
    // SQLite leaves foreign keys off per connection, so without this the cascade and the
    // context_id reference are not enforced.
    db.setForeignKeyConstraintsEnabled(true);
    db.disableWriteAheadLogging();
  }
}

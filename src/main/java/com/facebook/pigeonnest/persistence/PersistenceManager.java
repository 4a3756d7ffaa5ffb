/*
 * Single entry point for event storage: one process-wide instance owns the DbHelper and the shared
 * EventContextHelper cache. insertEvent writes events under a deduplicated context row,
 * EventsToUploadImpl, whose constructor takes those two helpers, tags a batch of them with an
 * upload session, and deleteUploadedBatch and finishUploadSession then delete or release that
 * session's rows. The writing methods are synchronized on the instance, which keeps insertEvent's
 * cache reads and updates in step.
 */
package com.facebook.pigeonnest.persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class PersistenceManager {
  private @Nullable static volatile PersistenceManager instance;

  public final DbHelper dbHelper;

  public final EventContextHelper contextHelper;

  @VisibleForTesting
  private PersistenceManager(final Context context) {
    dbHelper = new DbHelper(context);
    contextHelper = new EventContextHelper();
  }

  /**
   * Get the singleton instance of the PersistenceManager.
   *
   * @return unique instance of the PersistenceManager
   */
  public static PersistenceManager getInstance(final Context context) {
    // Double-checked locking: volatile makes a fully built instance visible to threads that skip
    // the lock, and the second check stops two threads that both saw null from each building one.
    if (instance == null) {
      synchronized (PersistenceManager.class) {
        if (instance == null) {
          // The application context is kept so the singleton holds no activity or other
          // short-lived context.
          instance = new PersistenceManager(context.getApplicationContext());
        }
      }
    }
    return instance;
  }

  // Counts the events not yet assigned to an upload session.
  @WorkerThread
  public final long getEventCount() {
    return DatabaseUtils.queryNumEntries(
        dbHelper.getWritableDatabase(), "events", "upload_session IS NULL");
  }

  /**
   * Stores one event under its context (session, app, device, identity), adding the context row
   * the first time it is seen.
   */
  @WorkerThread
  public final synchronized void insertEvent(
      String sessionId,
      long appId,
      String appVersion,
      int buildNumber,
      String deviceId,
      @Nullable String familyDeviceId,
      long uid,
      @Nullable String claim,
      String name,
      long timeMs,
      String extra,
      long samplingRate) {
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    @Nullable String insertedContextHash = null;
    long insertedContextId = 0;
    db.beginTransaction();
    try {
      contextHelper.ensureLoaded(db);
      // Claim and fingerprint are not part of the key. For example session s1, app 42, version
      // 1.0, device d1, no family device, uid 7 and build 100 give s1|42|1.0|d1|null|7|100, since
      // a null string concatenates as null.
      String contextHash =
          sessionId + "|" + appId + "|" + appVersion + "|" + deviceId + "|" + familyDeviceId
              + "|" + uid + "|" + buildNumber;
      Long contextId = contextHelper.contextIds.get(contextHash);
      if (contextId == null) {
        ContentValues context = new ContentValues();
        context.put("context_hash", contextHash);
        context.put("session_id", sessionId);
        context.put("app_id", appId);
        context.put("app_version", appVersion);
        context.put("device_id", deviceId);
        context.put("family_device_id", familyDeviceId);
        context.put("uid", uid);
        context.put("claim", claim);
        context.put("fingerprint", Build.FINGERPRINT);
        context.put("build_number", buildNumber);
        // insertOrThrow makes a failed insert abort the transaction instead of yielding -1 as an
        // id.
        contextId = db.insertOrThrow("event_context", null, context);
        insertedContextHash = contextHash;
        insertedContextId = contextId;
      }
      ContentValues event = new ContentValues();
      event.put("context_id", contextId);
      event.put("name", name);
      event.put("time", timeMs);
      event.put("extra", extra);
      event.put("scaling_factor_denominator", samplingRate);
      db.insertOrThrow("events", null, event);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    // The cache is updated only after the transaction commits, so a rolled-back context row never
    // gets a cached id.
    if (insertedContextHash != null) {
      contextHelper.contextIds.put(insertedContextHash, insertedContextId);
    }
  }

  /** Deletes the events of one posted batch, so a later failure in the session frees only the rest. */
  @WorkerThread
  public final synchronized void deleteUploadedBatch(String uploadSession, long contextId) {
    dbHelper.getWritableDatabase().delete(
        "events", "upload_session = ? AND context_id = ?",
        new String[] {uploadSession, String.valueOf(contextId)});
  }

  /** Uploaded events are deleted; the events of a failed upload are free for the next one. */
  @WorkerThread
  public final synchronized void finishUploadSession(String uploadSession, boolean uploaded) {
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    if (uploaded) {
      // Rows of batches already removed by deleteUploadedBatch are simply not matched here.
      db.delete("events", "upload_session = ?", new String[] {uploadSession});
    } else {
      ContentValues values = new ContentValues();
      // Clearing the tag returns the rows to the pool the next EventsToUploadImpl claims from.
      values.putNull("upload_session");
      db.update("events", values, "upload_session = ?", new String[] {uploadSession});
    }
  }
}

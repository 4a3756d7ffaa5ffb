package com.facebook.pigeonnest.persistence;

import android.content.Context;
import android.database.DatabaseUtils;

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
    // Double-checked locking. Because the field is volatile, other threads see a fully built
    // instance.
    if (instance == null) {
      synchronized (PersistenceManager.class) {
        if (instance == null) {
          // Keeps the application context, so the singleton outlives no Activity it was given.
          instance = new PersistenceManager(context.getApplicationContext());
        }
      }
    }
    return instance;
  }

  // Counts the events not yet assigned to an upload session.
  @WorkerThread
  public final long getEventCount() {
    // May open or create the database, hence the worker-thread requirement.
    return DatabaseUtils.queryNumEntries(
        dbHelper.getWritableDatabase(), "events", "upload_session IS NULL");
  }
}

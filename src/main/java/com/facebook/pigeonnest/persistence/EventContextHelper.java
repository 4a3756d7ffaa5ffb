/*
 * Caches the mapping from context_hash to event_context row id, filled once from the database on
 * the first ensureLoaded() call and afterwards extended by callers through the public contextIds
 * map. The loaded flag keeps later calls from querying again.
 */
package com.facebook.pigeonnest.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.infer.annotation.Nullsafe;

import java.util.LinkedHashMap;
import java.util.Map;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class EventContextHelper {
  EventContextHelper() {
    this.contextIds = new LinkedHashMap<>();
    this.loaded = false;
  }

  public boolean loaded;
  public final Map<String, Long> contextIds;

  private void loadContexts(final SQLiteDatabase db) {
    Cursor cursor = db.rawQuery(
        "SELECT  ec._id, ec.context_hash, count(e._id) as _count "
            + "FROM event_context as ec LEFT JOIN events as e ON ec._id = e.context_id "
            + "GROUP BY ec._id, ec.context_hash",
        null);
    try {
      final int idIndex = cursor.getColumnIndex("_id");
      final int hashIndex = cursor.getColumnIndex("context_hash");
      while (cursor.moveToNext()) {
        long contextId = cursor.getLong(idIndex);
        String contextHash = cursor.getString(hashIndex);
        contextIds.put(contextHash, contextId);
      }
    } catch (Throwable th) {
      // On a failure the cursor is closed, any error from closing is dropped, and the original
      // error is rethrown.
      if (cursor != null) {
        try {
          cursor.close();
        } catch (Throwable suppressed) {
        }
      }
      throw th;
    }
    if (cursor != null) {
      cursor.close();
    }
    // Set only after every row is read, so a failed load is retried on the next call.
    loaded = true;
  }

  public final void ensureLoaded(final SQLiteDatabase db) {
    if (!loaded) {
      loadContexts(db);
    }
  }
}

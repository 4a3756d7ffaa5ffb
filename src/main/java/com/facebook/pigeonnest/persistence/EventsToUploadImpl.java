/*
 * Claims pending events for one upload: the constructor tags untagged events rows with a new
 * random session id, then, in the same transaction, loads one BatchInternal per distinct context
 * among the tagged rows. Doing both in one transaction keeps the batch list matched to exactly the
 * rows claimed. Tagged events stay out of later claims until finishUploadSession deletes or
 * releases them.
 */
package com.facebook.pigeonnest.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.pigeonnest.persistence.intf.EventsToUpload;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class EventsToUploadImpl implements EventsToUpload {
  public EventsToUploadImpl(DbHelper dbHelper, EventContextHelper contextHelper, int maxBatchSize) {
    this.dbHelper = dbHelper;
    // A fresh UUID keeps this session's rows apart from those tagged by any other session.
    this.uploadSession = UUID.randomUUID().toString();
    this.contextHelper = contextHelper;
    ContentValues values;
    SQLiteDatabase db = this.dbHelper.getWritableDatabase();
    db.beginTransaction();
    try {
      values = new ContentValues();
      values.put("upload_session", this.uploadSession);
      StringBuilder builder = new StringBuilder("upload_session IS NULL");
      // Zero or less means no limit. Otherwise the subquery takes the first N _id values among
      // the untagged events, and those are tagged. With N = 100, at most 100
      // events are claimed.
      if (maxBatchSize > 0) {
        builder =
            builder.append(
                    " AND _id in (SELECT _id FROM events WHERE upload_session IS NULL ORDER BY _id LIMIT ")
                .append(maxBatchSize)
                .append(")");
      }
      db.update("events", values, builder.toString(), null);
      loadBatches(db);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  private void loadBatches(SQLiteDatabase db) {
    // DISTINCT turns the many events of one context into a single row, and ec.* supplies every
    // column BatchInternal reads.
    Cursor cursor = db.rawQuery(
        "SELECT DISTINCT ec.* "
            + "FROM events as e LEFT JOIN event_context as ec ON ec._id = e.context_id WHERE e.upload_session = ?",
        new String[] {this.uploadSession});
    try {
      while (cursor.moveToNext()) {
        // Each batch keeps the session id so its own event query selects only rows tagged here.
        this.batches.add(new BatchInternal(this.dbHelper, cursor, this.uploadSession));
      }
    } catch (Throwable th) {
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
  }

  @Override
  public final String getUploadSession() {
    return uploadSession;
  }

  @Override
  public final Iterable<Batch> getBatches() {
    return batches;
  }

  private final List<EventsToUpload.Batch> batches = new ArrayList<>();
  private final String uploadSession;
  private final DbHelper dbHelper;
  private final EventContextHelper contextHelper;
}

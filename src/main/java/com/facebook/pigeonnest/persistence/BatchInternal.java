/*
 * Wraps one event_context row, read from a cursor positioned on it, as an upload batch: the
 * constructor copies each column into fields, and the getters hand them out. Its events are read
 * lazily by getEvents(), which opens a fresh query on each call for the rows that share this
 * context id and the given upload session, in time order. EventsInternal is at once the Iterable,
 * its own Iterator and the Event, moving one cursor through those rows.
 */
package com.facebook.pigeonnest.persistence;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.facebook.pigeonnest.persistence.intf.EventsToUpload;
import com.facebook.pigeonnest.transport.PigeonIdentity;

import java.util.Iterator;

class BatchInternal implements EventsToUpload.Batch {
  @Override
  public final Iterable<EventsToUpload.Event> getEvents() {
    return new EventsInternal(dbHelper, rowId, uploadSession);
  }

  @Override
  public final long getContextId() {
    return rowId;
  }

  @Override
  public final Long getAppId() {
    return appId;
  }

  @Override
  public final String getAppVersion() {
    return appVersion;
  }

  @Override
  public final String getSessionId() {
    return sessionId;
  }

  @Override
  public final PigeonIdentity getIdentity() {
    // Rows with a uid yield a uid identity; otherwise the account and actor ids stand in for it,
    // and the claim goes with either.
    if (uid != null) {
      return PigeonIdentity.ofUid(uid, claim);
    }
    return PigeonIdentity.ofAccountActor(accountId, actorId, claim);
  }

  @Override
  public final String getDeviceId() {
    return deviceId;
  }

  @Override
  public final String getFamilyDeviceId() {
    return familyDeviceId;
  }

  @Override
  public final Integer getBuildNumber() {
    return buildNumber;
  }

  BatchInternal(DbHelper dbHelper, Cursor cursor, String uploadSession) {
    this.dbHelper = dbHelper;
    rowId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
    sessionId = cursor.getString(cursor.getColumnIndexOrThrow("session_id"));
    appId = cursor.getLong(cursor.getColumnIndexOrThrow("app_id"));
    appVersion = cursor.getString(cursor.getColumnIndexOrThrow("app_version"));
    deviceId = cursor.getString(cursor.getColumnIndexOrThrow("device_id"));
    familyDeviceId = cursor.getString(cursor.getColumnIndexOrThrow("family_device_id"));
    claim = cursor.getString(cursor.getColumnIndexOrThrow("claim"));
    // The nullness of uid decides which identity columns are read; the other side is left null so
    // getIdentity() can branch on uid.
    if (cursor.isNull(cursor.getColumnIndex("uid"))) {
      accountId = cursor.getLong(cursor.getColumnIndexOrThrow("account_id"));
      actorId = cursor.getLong(cursor.getColumnIndexOrThrow("actor_id"));
      uid = null;
    } else {
      accountId = null;
      actorId = null;
      uid = cursor.getLong(cursor.getColumnIndexOrThrow("uid"));
    }
    fingerprint = cursor.getString(cursor.getColumnIndexOrThrow("fingerprint"));
    buildNumber = cursor.getInt(cursor.getColumnIndexOrThrow("build_number"));
    this.uploadSession = uploadSession;
  }

  private final DbHelper dbHelper;

  private final long rowId;

  private final String sessionId;

  private final long appId;

  private final String appVersion;

  private final String deviceId;

  private final String familyDeviceId;
  private final String claim;
  private final Long accountId;
  private final Long actorId;
  private final Long uid;
  private final String fingerprint;
  private final Integer buildNumber;
  private final String uploadSession;

  /**
   * The object returned by next() is this same instance, so getTime() and getExtra() read whatever
   * row the cursor is on, and callers must read an event before advancing. A second iterator()
   * call returns the same, already advanced iterator.
   */
  static class EventsInternal implements EventsToUpload.Event, Iterable<EventsToUpload.Event>, Iterator {
    EventsInternal(DbHelper dbHelper, long rowId, String uploadSession) {
      cursor = dbHelper.getWritableDatabase().query(
          "events",
          new String[] {
              "name", "identifier", "scaling_factor_weight", "scaling_factor_denominator", "time",
              "extra"},
          "context_id=" + rowId + " AND upload_session= ?",
          new String[] {uploadSession},
          null,
          null,
          "time");
    }

    @Override
    public final long getTime() {
      return cursor.getLong(cursor.getColumnIndexOrThrow("time"));
    }

    @Override
    public final String getExtra() {
      return cursor.getString(cursor.getColumnIndexOrThrow("extra"));
    }

    @Override
    public boolean hasNext() {
      // The cursor starts before the first row, at -1. With 3 rows this is true at positions -1, 0
      // and 1; at 2 the cursor is closed and false returned. An empty result closes at once, since
      // -1 is not less than -1.
      if (cursor.getPosition() < cursor.getCount() - 1) {
        return true;
      }
      cursor.close();
      return false;
    }

    @Override
    public Object next() {
      cursor.moveToNext();
      return this;
    }

    @Override
    public void remove() {
      throw new IllegalStateException("Not Implemented");
    }

    @Override
    public @NonNull Iterator<EventsToUpload.Event> iterator() {
      return this;
    }

    private final Cursor cursor;
  }
}

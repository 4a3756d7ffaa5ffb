package com.facebook.appupdate;

import javax.annotation.Nullable;

/** The row of one operation: null until its state is first saved. */
public class AppUpdatePersistenceHelper {
  final AppUpdatePersistence persistence;
  @Nullable Long rowId;

  public AppUpdatePersistenceHelper(AppUpdatePersistence persistence, @Nullable Long rowId) {
    this.persistence = persistence;
    this.rowId = rowId;
  }

  /** Deletes the operation's row; its next save inserts a new one. */
  public void reset() {
    synchronized (persistence) {
      if (rowId == null) {
        return;
      }
      if (persistence.database == null) {
        persistence.database =
            new AppUpdatePersistence.DbHelper(persistence.context).getWritableDatabase();
      }
      persistence.database.delete("app_updates", "id = ?", new String[] {String.valueOf(rowId)});
      rowId = null;
    }
  }
}

package com.facebook.appupdate;

import android.app.DownloadManager;
import android.database.Cursor;

/** Reads a running download's progress into the state, and polls again while it runs. */
class PollDownloadProgressTasks implements AppUpdateTask {
  private static final long POLL_INTERVAL_MILLIS = 1000L;

  private final DownloadManager downloadManager;

  PollDownloadProgressTasks(DownloadManager downloadManager) {
    this.downloadManager = downloadManager;
  }

  @Override
  public AppUpdateTaskResult perform(AppUpdateState state) {
    if (state.operationState != AppUpdateState.UpdateState.STATE_DOWNLOADING) {
      return new AppUpdateTaskResult();
    }
    DownloadManager.Query query = new DownloadManager.Query();
    query.setFilterById(state.downloadId);
    Cursor cursor = downloadManager.query(query);
    if (cursor == null) {
      return new AppUpdateTaskResult();
    }
    try {
      if (!cursor.moveToFirst()) {
        return new AppUpdateTaskResult();
      }
      AppUpdateState.Builder builder =
          new AppUpdateState.Builder(state)
              .updateProgress(
                  cursor.getLong(
                      cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)));
      builder.totalSize =
          cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
      builder.downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
      boolean running =
          builder.downloadStatus != DownloadManager.STATUS_SUCCESSFUL
              && builder.downloadStatus != DownloadManager.STATUS_FAILED;
      return new AppUpdateTaskResult(builder.build(), running ? this : null, POLL_INTERVAL_MILLIS);
    } finally {
      cursor.close();
    }
  }
}

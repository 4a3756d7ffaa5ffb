/*
 * Checks whether the DownloadManager download recorded in the state has finished, and routes a
 * finished one onward. It reads the download's row, then copies the downloaded bytes into a temp
 * file in the app's download directory. For a full APK it hands the state to VerifyDownloadTask;
 * for a diff it hands the state to TryDiffPatchingTask. A failed download becomes a
 * DownloadException named after its reason code. Any other status, and any state not in
 * STATE_DOWNLOADING, gets an empty result.
 */
package com.facebook.appupdate;

import android.app.DownloadManager;
import android.database.Cursor;
import android.os.ParcelFileDescriptor;

import com.facebook.appupdate.exceptions.DownloadCursorException;
import com.facebook.appupdate.exceptions.DownloadException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * This task will be run to try and pass on the completed download to either the diff patch
 * or verify task.
 */
public class TryCompletingDownloadTask implements AppUpdateTask {

  /**
   * Start time passed to the download-complete analytics; it is package-visible and never assigned
   * in this class, so it stays 0 unless set from within the package.
   */
  long startTimeMillis;
  private final DownloadManager downloadManager;
  private final TryDiffPatchingTask diffPatchingTask;
  private final VerifyDownloadTask verifyTask;
  private final AppUpdateFilesManager filesManager;
  private final AppUpdateAnalytics analytics;

  public TryCompletingDownloadTask(
      AppUpdateFilesManager filesManager,
      DownloadManager downloadManager,
      TryDiffPatchingTask diffPatchingTask,
      VerifyDownloadTask verifyTask,
      AppUpdateAnalytics analytics) {
    this.filesManager = filesManager;
    this.downloadManager = downloadManager;
    this.diffPatchingTask = diffPatchingTask;
    this.verifyTask = verifyTask;
    this.analytics = analytics;
  }

  @Override
  public final AppUpdateTaskResult perform(AppUpdateState state)
      throws DownloadCursorException, DownloadException, IOException {
    // Only a state in STATE_DOWNLOADING is examined; any other state returns an empty result
    // without touching DownloadManager.
    if (state.operationState
        != AppUpdateState.UpdateState.STATE_DOWNLOADING) {
      return new AppUpdateTaskResult();
    }

    DownloadManager.Query query = new DownloadManager.Query();
    query.setFilterById(state.downloadId);
    Cursor downloadCursor = downloadManager.query(query);

    // A null cursor means the query could not run at all; it is reported with the download id.
    if (downloadCursor == null) {
      throw new DownloadCursorException(
          "null_download_cursor",
          "Download cursor is null for download id " + state.downloadId);
    }

    // An empty cursor means no download with this id exists; the cursor is closed before throwing.
    if (!downloadCursor.moveToFirst()) {
      downloadCursor.close();
      throw new DownloadCursorException(
          "download_cursor_moveToFirst_failure",
          "Download not available for checking completion");
    }

    // Progress, total size, status and reason are all read before the cursor is closed, since the
    // later branches use them after the close.
    long bytesDownloadedSoFar =
        downloadCursor.getLong(
            downloadCursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));

    long totalSizeBytes =
        downloadCursor.getLong(
            downloadCursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
    int status =
        downloadCursor.getInt(downloadCursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
    int reason = downloadCursor.getInt(downloadCursor.getColumnIndex(DownloadManager.COLUMN_REASON));
    downloadCursor.close();

    // download succeeded
    if (status == DownloadManager.STATUS_SUCCESSFUL) {

      // The copy is named from the download id, so download 42 becomes temp_42.apk; full and diff
      // downloads share this name pattern.
      File localFile =
          new File(filesManager.getDownloadDirectory(), "temp_" + state.downloadId + ".apk");
      ParcelFileDescriptor fileDescriptor = downloadManager.openDownloadedFile(state.downloadId);

      ParcelFileDescriptor.AutoCloseInputStream inputStream = null;
      FileOutputStream outputStream = null;

      try {
        // AutoCloseInputStream closes the ParcelFileDescriptor when the stream is closed, so the
        // descriptor has no separate close.
        inputStream = new ParcelFileDescriptor.AutoCloseInputStream(fileDescriptor);
        outputStream = new FileOutputStream(localFile);
        FileChannel src = inputStream.getChannel();
        FileChannel dst = outputStream.getChannel();
        // Copies src.size() bytes, starting at position 0 of the destination, straight between the
        // two channels.
        dst.transferFrom(src, 0, src.size());
      } finally {
        // Both streams are closed in finally, so a failed copy still releases the descriptor and
        // the output file.
        if (inputStream != null) {
          inputStream.close();
        }

        if (outputStream != null) {
          outputStream.close();
        }
      }

      long endTimeMillis = System.currentTimeMillis();
      AppUpdateAnalytics.logDownloadComplete(state, startTimeMillis, endTimeMillis);

      // A full download skips patching: the copied file becomes localFile and the state moves to
      // STATE_VERIFYING for verifyTask.
      if (!state.isDiffDownload()) {
        // make the downloaded apk readable by everyone
        localFile.setReadable(true, false);
        AppUpdateState.Builder builder = new AppUpdateState.Builder(state);
        builder.operationState = AppUpdateState.UpdateState.STATE_VERIFYING;
        // updateProgress records the bytes downloaded and returns the builder whose remaining
        // fields are then filled.
        AppUpdateState.Builder progressBuilder = builder.updateProgress(bytesDownloadedSoFar);
        progressBuilder.downloadStatus = status;
        progressBuilder.downloadReason = reason;
        progressBuilder.totalSize = totalSizeBytes;
        progressBuilder.localFile = localFile;
        AppUpdateState newState = progressBuilder.build();
        return new AppUpdateTaskResult(newState, verifyTask, 0L);
      }

      // A diff download stores the copy as localDiffDownloadFile and moves to STATE_DIFF_PATCHING;
      // it is not made world-readable because only the patched result is installed.
      AppUpdateState.Builder builder = new AppUpdateState.Builder(state);
      builder.operationState = AppUpdateState.UpdateState.STATE_DIFF_PATCHING;
      AppUpdateState.Builder progressBuilder = builder.updateProgress(bytesDownloadedSoFar);
      progressBuilder.downloadStatus = status;
      progressBuilder.downloadReason = reason;
      progressBuilder.totalSize = totalSizeBytes;
      progressBuilder.localDiffDownloadFile = localFile;
      AppUpdateState newState = progressBuilder.build();

      return new AppUpdateTaskResult(newState, diffPatchingTask, 0L);
    }

    // download failed
    if (status == DownloadManager.STATUS_FAILED) {
      String reasonString;
      // Maps the reason code to its DownloadManager constant name for the exception message; an
      // unlisted code such as 1234 becomes "UNKNOWN(1234)".
      switch (reason) {
        case DownloadManager.PAUSED_WAITING_TO_RETRY:
          reasonString = "PAUSED_WAITING_TO_RETRY";
          break;
        case DownloadManager.PAUSED_WAITING_FOR_NETWORK:
          reasonString = "PAUSED_WAITING_FOR_NETWORK";
          break;
        case DownloadManager.PAUSED_QUEUED_FOR_WIFI:
          reasonString = "PAUSED_QUEUED_FOR_WIFI";
          break;
        case DownloadManager.PAUSED_UNKNOWN:
          reasonString = "PAUSED_UNKNOWN";
          break;
        case DownloadManager.ERROR_CANNOT_RESUME:
          reasonString = "ERROR_CANNOT_RESUME";
          break;
        case DownloadManager.ERROR_DEVICE_NOT_FOUND:
          reasonString = "ERROR_DEVICE_NOT_FOUND";
          break;
        case DownloadManager.ERROR_FILE_ALREADY_EXISTS:
          reasonString = "ERROR_FILE_ALREADY_EXISTS";
          break;
        case DownloadManager.ERROR_FILE_ERROR:
          reasonString = "ERROR_FILE_ERROR";
          break;
        case DownloadManager.ERROR_HTTP_DATA_ERROR:
          reasonString = "ERROR_HTTP_DATA_ERROR";
          break;
        case DownloadManager.ERROR_INSUFFICIENT_SPACE:
          reasonString = "ERROR_INSUFFICIENT_SPACE";
          break;
        case DownloadManager.ERROR_TOO_MANY_REDIRECTS:
          reasonString = "ERROR_TOO_MANY_REDIRECTS";
          break;
        case DownloadManager.ERROR_UNHANDLED_HTTP_CODE:
          reasonString = "ERROR_UNHANDLED_HTTP_CODE";
          break;
        case DownloadManager.ERROR_UNKNOWN:
          reasonString = "ERROR_UNKNOWN";
          break;
        default:
          reasonString = "UNKNOWN(" + reason + ")";
          break;
      }
      throw new DownloadException(reasonString);
    }

    // Pending, running or paused downloads fall through here, leaving the state unchanged.
    return new AppUpdateTaskResult();
  }
}

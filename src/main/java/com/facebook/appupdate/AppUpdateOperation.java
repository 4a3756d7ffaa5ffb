/*
 * Drives one app update through a chain of tasks posted to an Android Handler; each task reads the
 * current AppUpdateState and returns a result whose new state is applied and saved, and whose next
 * task, if any, is posted with its delay. Public methods such as resume, start, restart,
 * tryCompleteDownload and discard choose which task to post, and they hold the object's monitor
 * while they read or change state. A DownloadManager completion broadcast posts the completion
 * task again for the matching download id. Every state change goes through updateState, which
 * notifies the callbacks; persistState also writes the state to a database row. Any task failure
 * turns the state into STATE_FAILED.
 */
package com.facebook.appupdate;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;

import com.facebook.appupdate.edgecache.EdgeCacheDetector;
import com.facebook.appupdate.exceptions.ApkPatchException;
import com.facebook.appupdate.exceptions.CategorizedException;
import com.facebook.appupdate.exceptions.DownloadEnqueueException;
import com.facebook.appupdate.exceptions.DownloadException;
import com.facebook.appupdate.jsonutil.JSONUtil;
import com.facebook.debug.log.BLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Provider;

import org.json.JSONObject;

/**
 * Represents an asynchronous app update operation.
 * <p/>
 * Clients observe and interact with the operation through the public API.
 * Operation state is guarded by the operation's monitor.
 * Internal actions are offloaded into an ordered sequence of Task objects.
 */
@ThreadSafe
public class AppUpdateOperation {

  public interface Callback {
    void onStateChanged(
      final AppUpdateOperation operation,
      final AppUpdateState state);
  }

  /**
   * Kept in a HashSet, so adding the same callback twice leaves one entry and addCallback returns
   * false the second time; notifyCallbacks calls this set before secondaryCallbacks.
   */
  @GuardedBy("this") private final Set<Callback> callbacks = new HashSet<>();
  @GuardedBy("this") private final Set<Callback> secondaryCallbacks = new HashSet<>();
  /**
   * Changes are made by building a copy with AppUpdateState.Builder and passing it to updateState,
   * which is the only place after construction that assigns this field.
   */
  @GuardedBy("this") /* package */ AppUpdateState state;
  /**
   * Set at the end of resume, so later resume calls return at once.
   */
  @GuardedBy("this") private boolean resumed;

  private final AppUpdateAnalytics analytics;
  private final Context context;
  private final SharedPreferences preferences;
  /* package */ final DownloadManager downloadManager;
  /**
   * Runs every task posted by postTask, so tasks execute on this handler's thread, in time order
   * and in posting order when their delays are equal.
   */
  private final Handler handler;
  /**
   * The installed version code; resume discards self updates whose release version is not greater
   * than this.
   */
  private final int currentVersionCode;
  private final DiskSpaceAnalyzer diskSpaceAnalyzer;

  /* package */ final AppUpdatePersistenceHelper persistenceHelper;

  // Tasks are run through postTask. Once the operation is discarded,
  // only discardTask is still performed.

  private final PersistNotStartedOperationTask persistNotStartedTask;
  /* package */ final StartOperationTask startTask;
  private final PollDownloadProgressTasks pollProgressTask;
  /* package */ final TryCompletingDownloadTask completeDownloadTask;
  private final TryDiffPatchingTask diffPatchingTask;
  private final VerifyDownloadTask verifyTask;
  /**
   * Clears the persistence helper, removes the enqueued download and deletes the local file; a
   * step is skipped when there is nothing to remove, that is when downloadId is below zero or
   * localFile is null.
   */
  final AppUpdateTask discardTask = new AppUpdateTask() {
    @Override
    public AppUpdateTaskResult perform(final AppUpdateState currentState) {
      persistenceHelper.reset();
      if (currentState.downloadId >= 0) {
        downloadManager.remove(currentState.downloadId);
      }
      if (currentState.localFile != null) {
        currentState.localFile.delete();
      }
      return new AppUpdateTaskResult();
    }
  };

  private final SignatureValidator signatureValidator;

  /**
   * Only stores collaborators and builds the tasks; nothing is posted or registered until resume,
   * start or restart is called.
   */
  public AppUpdateOperation(
    final AppUpdateState state,
    final AppUpdatePersistenceHelper persistenceHelper,
    final AppUpdateAnalytics analytics,
    final SharedPreferences preferences,
    final Context context,
    final DownloadManager downloadManager,
    final SignatureValidator signatureValidator,
    final Handler handler,
    final int currentVersionCode,
    IDiskCacheManager diskCacheManager,
    Provider<String> authTokenProvider,
    Provider<String> userAgentProvider,
    Provider<ApkDiffPatcher> apkDiffPatcherProvider,
    AppUpdateFilesManager filesManager,
    DiskSpaceAnalyzer diskSpaceAnalyzer,
    EdgeCacheDetector edgeCacheDetector,
    boolean canPromptSettings) {
    this.state = state;
    this.persistenceHelper = persistenceHelper;
    this.analytics = analytics;
    this.preferences = preferences;
    this.context = context;
    this.diskSpaceAnalyzer = diskSpaceAnalyzer;
    this.downloadManager = downloadManager;
    this.handler = handler;
    this.currentVersionCode = currentVersionCode;
    this.signatureValidator = signatureValidator;
    this.persistNotStartedTask = new PersistNotStartedOperationTask();
    this.startTask = new StartOperationTask(
      this.context,
      this.downloadManager,
      authTokenProvider,
      userAgentProvider,
      this.analytics,
      edgeCacheDetector,
      canPromptSettings,
      diskCacheManager);
    this.pollProgressTask = new PollDownloadProgressTasks(downloadManager);
    this.verifyTask = new VerifyDownloadTask(this.analytics, downloadManager, this.signatureValidator);
    // verifyTask is built before diffPatchingTask, and both before completeDownloadTask, because
    // each later task receives the earlier ones in its constructor.
    this.diffPatchingTask = new TryDiffPatchingTask(filesManager, verifyTask, this.analytics, apkDiffPatcherProvider);
    this.completeDownloadTask = new TryCompletingDownloadTask(
      filesManager,
      downloadManager,
      diffPatchingTask,
      verifyTask,
      this.analytics);
  }

  /**
   * Resumes the operation, posting the task that matches its current UpdateState.
   * Subsequent calls are no-ops.
   */
  public final synchronized void resume() {
    if (resumed) {
      return;
    }

    // When this preference is true, the version check below is skipped and equal or older releases
    // still go ahead.
    final boolean forceRun = preferences.getBoolean("app_update_ignore_version_code_check",
      false);

    // Self updates are discarded unless the release is newer than the installed version,
    // unless the version check is disabled through preferences.
    if (state.isSelfUpdate && state.releaseInfo.versionCode <= currentVersionCode && !forceRun) {
      // Example: a release with versionCode 100 and a currentVersionCode of 100 gives 100 <= 100,
      // so the operation is discarded and no task is posted.
      BLog.e(
        "Discarding operation %s, version code for %s is not newer than current (%d <= %d).",
        state.operationUuid,
        state.releaseInfo.packageName,
        state.releaseInfo.versionCode,
        currentVersionCode);
      discard();
      return;
    }

    // A missing state cannot be matched to a task, so the operation is discarded instead.
    if (state.operationState == null) {
      if (AppUpdateLogUtil.isLoggingEnabled()) {
        AppUpdateLogUtil.logInfo("Resumed operation state was unexpectedly null for " + toString());
      }
      discard();
      return;
    }

    // Each state is matched to the task that continues from it, so resume carries on from whatever
    // state the operation holds.
    switch (state.operationState) {
      case STATE_NOT_STARTED:
        if (AppUpdateLogUtil.isLoggingEnabled()) {
          AppUpdateLogUtil.logInfo("Persisting " + toString());
        }
        postTask(persistNotStartedTask, 0);
        break;
      case STATE_STARTING:
        if (AppUpdateLogUtil.isLoggingEnabled()) {
          AppUpdateLogUtil.logInfo("Starting " + toString());
        }
        postTask(startTask, 0);
        break;
      case STATE_DOWNLOADING:
        if (AppUpdateLogUtil.isLoggingEnabled()) {
          AppUpdateLogUtil.logInfo("Resuming download for " + toString());
        }
        // The receiver is registered so that a later completion broadcast posts
        // completeDownloadTask, and the task is also posted now without waiting for a broadcast.
        registerDownloadReceiver();
        postTask(completeDownloadTask, 0);
        break;
      case STATE_DIFF_PATCHING:
        if (AppUpdateLogUtil.isLoggingEnabled()) {
          AppUpdateLogUtil.logInfo("Resuming diff patch for " + toString());
        }
        postTask(diffPatchingTask, 0);
        break;
      // An uninstall-required state resumes at verification, the same as STATE_VERIFYING.
      case STATE_UNINSTALL_REQUIRED:
      case STATE_VERIFYING:
        if (AppUpdateLogUtil.isLoggingEnabled()) {
          AppUpdateLogUtil.logInfo("Resuming verification for " + toString());
        }
        postTask(verifyTask, 0);
        break;
      // A succeeded operation has nothing left to run, so no task is posted; callbacks are still
      // notified below.
      case STATE_SUCCEEDED:
        if (AppUpdateLogUtil.isLoggingEnabled()) {
          AppUpdateLogUtil.logInfo("Resuming successful operation for " + toString());
        }
        break;
      // resume does not change the state here; discardTask only removes the download, the file and
      // the persisted data.
      case STATE_DISCARDED:
      case STATE_FAILED:
        if (AppUpdateLogUtil.isLoggingEnabled()) {
          AppUpdateLogUtil.logInfo("Cleaning up invalidated operation " + toString());
        }
        postTask(discardTask, 0);
        break;
      default:
        break;
    }
    // Callbacks learn the current state even when no task changed it, for example for a resumed
    // STATE_SUCCEEDED operation.
    notifyCallbacks();
    resumed = true;
  }

  /**
   * Starts the operation if it has not been started yet.
   *
   * @return Whether the operation was started.
   */
  public final synchronized boolean start() {
    // Only a not-started operation can start; every other state returns false without posting
    // anything.
    if (state.operationState != AppUpdateState.UpdateState.STATE_NOT_STARTED) {
      return false;
    }

    if (AppUpdateLogUtil.isLoggingEnabled()) {
      AppUpdateLogUtil.logInfo("Starting operation " + toString());
    }
    // Registered before startTask runs, so completion broadcasts are received from the beginning.
    registerDownloadReceiver();
    // startTask is posted before the state becomes STATE_STARTING, but the posted runnable reads
    // the state through the synchronized getState. It therefore cannot run until this method
    // releases the monitor, and it sees STATE_STARTING.
    postTask(startTask, 0);
    final AppUpdateState.Builder newStateBuilder = new AppUpdateState.Builder(state);
    newStateBuilder.operationState = AppUpdateState.UpdateState.STATE_STARTING;
    updateState(newStateBuilder.build());

    // Records the start time on completeDownloadTask; restart sets it again.
    completeDownloadTask.startTimeMillis = System.currentTimeMillis();

    // The event payload is built from the state that was already updated to STATE_STARTING.
    AppUpdateAnalytics.logEvent("appupdate_download_start", state.toJson());
    state.notifyChanged();
    return true;
  }

  public final synchronized boolean restart() {
    // Any state except STATE_DISCARDED can restart, including failed and succeeded operations.
    // restart does not set the state itself; the result of restartTask does that once postTask
    // persists it.
    if (state.operationState == AppUpdateState.UpdateState.STATE_DISCARDED) {
      return false;
    }

    if (AppUpdateLogUtil.isLoggingEnabled()) {
      AppUpdateLogUtil.logInfo("Restarting " + toString());
    }
    registerDownloadReceiver();
    postTask(restartTask, 0);

    completeDownloadTask.startTimeMillis = System.currentTimeMillis();

    AppUpdateAnalytics.logEvent("appupdate_download_restart", state.toJson());
    state.notifyChanged();
    return true;
  }

  /**
   * Adds a callback for this operation.
   * The callback will now be notified whenever the operation's state changes.
   *
   * @return Whether the callback was successfully registered.
   */
  public final synchronized boolean addCallback(final Callback callback) {
    return callbacks.add(callback);
  }

  public final synchronized AppUpdateState getState() {
    return state;
  }

  /**
   * Posts the download completion task.
   * This method will no-op if the operation is not downloading.
   */
  public final synchronized void tryCompleteDownload() {
    if (state.operationState != AppUpdateState.UpdateState.STATE_DOWNLOADING) {
      return;
    }
    if (AppUpdateLogUtil.isLoggingEnabled()) {
      AppUpdateLogUtil.logDebug("Trying to complete download for " + toString());
    }
    postTask(completeDownloadTask, 0);
  }

  /**
   * Discards the operation and all its files.
   * If the operation was discarded previously, this method is a no-op.
   */
  public final synchronized boolean discard() {
    // Returns false if the operation was already discarded and true otherwise.
    if (state.operationState == AppUpdateState.UpdateState.STATE_DISCARDED) {
      return false;
    }

    if (AppUpdateLogUtil.isLoggingEnabled()) {
      AppUpdateLogUtil.logDebug("Discarding operation " + toString());
    }
    // Posted before the state changes to STATE_DISCARDED; the runnable still performs discardTask
    // after that change, while any other task already queued does nothing when it runs.
    postTask(discardTask, 0);
    // Unregistered at once, so no completion broadcast can post completeDownloadTask for a
    // discarded operation.
    unregisterDownloadReceiver();
    final AppUpdateState.Builder newStateBuilder = new AppUpdateState.Builder(state);
    newStateBuilder.operationState = AppUpdateState.UpdateState.STATE_DISCARDED;
    updateState(newStateBuilder.build());
    return true;
  }

  /**
   * Drops the earlier download and file, sets downloadId to -1 and localFile to null so startTask
   * sees no earlier download, then runs startTask directly in the same handler step and returns
   * its result.
   */
  private final AppUpdateTask restartTask = new AppUpdateTask() {
    @Override
    public AppUpdateTaskResult perform(final AppUpdateState currentState)
      throws DownloadEnqueueException {
      if (currentState.downloadId >= 0) {
        downloadManager.remove(currentState.downloadId);
      }
      if (currentState.localFile != null) {
        currentState.localFile.delete();
      }
      final AppUpdateState.Builder newStateBuilder = new AppUpdateState.Builder(currentState);
      newStateBuilder.downloadId = -1;
      newStateBuilder.localFile = null;
      final AppUpdateState newState = newStateBuilder.build();
      return startTask.perform(newState);
    }
  };

  private final AppUpdateTask restartAfterFailureTask = new AppUpdateTask() {
    @Override
    public AppUpdateTaskResult perform(final AppUpdateState currentState)
      throws DownloadEnqueueException {
      if (currentState.downloadId >= 0) {
        downloadManager.remove(currentState.downloadId);
      }
      if (currentState.localFile != null) {
        currentState.localFile.delete();
      }
      final AppUpdateState.Builder newStateBuilder = new AppUpdateState.Builder(currentState);
      newStateBuilder.downloadId = -1;
      newStateBuilder.localFile = null;
      newStateBuilder.resumable = false;
      final AppUpdateState newState = newStateBuilder.build();
      return startTask.perform(newState);
    }
  };

  /* package */ final synchronized void postTask(final AppUpdateTask task, final long delayMillis) {
    // The runnable does the work when the handler runs it, and it reads the latest state at that
    // moment. task.perform runs without holding the monitor; only getState, persistState and
    // updateState take it.
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        final AppUpdateState oldState = getState();
        try {
          // Example: startTask is queued and discard() is called before it runs; oldState is then
          // STATE_DISCARDED and startTask is not discardTask, so nothing happens.
          if (oldState.operationState != AppUpdateState.UpdateState.STATE_DISCARDED ||
            task == discardTask) {
            final AppUpdateTaskResult result = task.perform(oldState);
            // The result's state is applied and saved before the next task is posted, so the next
            // task reads it through getState.
            persistState(result.state);
            if (result.nextTask != null) {
              if (AppUpdateLogUtil.isLoggingEnabled()
                && (result.nextTask instanceof TryDiffPatchingTask
                || result.nextTask instanceof VerifyDownloadTask)) {
                AppUpdateLogUtil.logInfo("Continuing next task %s for %s",
                  result.nextTask.getClass().getSimpleName(),
                  AppUpdateOperation.this.toString());
              }
              // Tasks are chained only here: a task continues the operation by naming nextTask in
              // its result, and delayMillis lets it wait before the next step.
              postTask(result.nextTask, result.delayMillis);
            }
          }
        } catch (Throwable t) {
          // Any Throwable, including one thrown by persistState, ends the operation: the failure
          // is logged, persistenceHelper is reset, and the failed state is built from oldState,
          // the state read before this task ran.
          handleFailure(t);
          persistenceHelper.reset();
          final AppUpdateState.Builder failedState = new AppUpdateState.Builder(oldState);
          failedState.operationState = AppUpdateState.UpdateState.STATE_FAILED;
          failedState.failure = t;
          // A patch failure is marked as not retryable, and its release version is recorded in
          // preferences.
          if (t instanceof ApkPatchException) {
            failedState.retryable = false;
            recordPatchFailure();
          }
          // updateState ignores this if the operation was discarded in the meantime; otherwise it
          // unregisters the receiver and notifies callbacks.
          updateState(failedState.build());
        }
      }
    }, delayMillis);
  }

  /**
   * Ignores broadcasts without the download-id extra, which reads as -1, and broadcasts for other
   * downloads; the check runs under the monitor, so it compares against the current
   * state.downloadId.
   */
  private final BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(final Context context, final Intent intent) {
      final long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
      synchronized (AppUpdateOperation.this) {
        if (downloadId != -1 && downloadId == state.downloadId) {
          if (AppUpdateLogUtil.isLoggingEnabled()) {
            AppUpdateLogUtil.logInfo("Completing download in " + AppUpdateOperation.this.toString());
          }
          postTask(completeDownloadTask, 0);
        }
      }
    }
  };

  /**
   * Keeps registration and unregistration to one time each; Android throws if a receiver that is
   * not registered is unregistered.
   */
  private boolean receiverRegistered = false;

  private synchronized void registerDownloadReceiver() {
    if (!receiverRegistered) {
      context.registerReceiver(
        downloadCompleteReceiver,
        new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
      receiverRegistered = true;
    }
  }

  private synchronized void unregisterDownloadReceiver() {
    if (receiverRegistered) {
      context.unregisterReceiver(downloadCompleteReceiver);
      receiverRegistered = false;
    }
  }

  /* package */ final synchronized void handleFailure(Throwable t) {
    BLog.w("AppUpdateLib", t, "Operation failed: %s", toString());

    // A failure without a category gets a generic name that includes the exception message; a
    // CategorizedException supplies its own name.
    String errorName = "unknown_appupdate_operation_failure: " + t.getMessage();
    if (t instanceof CategorizedException) {
      errorName = ((CategorizedException) t).mErrorName;
    }

    final JSONObject extras = getState().toJson();
    JSONUtil.putValue(extras, "error_name", errorName);
    // When called from postTask, this is the state before STATE_FAILED is applied.
    JSONUtil.putValue(extras, "current_state", state.operationState.toString());

    // Storage availability is added only for DownloadException storage errors, and only when a
    // DiskSpaceAnalyzer was supplied.
    final boolean isDownloadStorageFailed = t instanceof DownloadException
      && ((DownloadException) t).isStorageError();
    if (isDownloadStorageFailed && diskSpaceAnalyzer != null) {
      JSONUtil.putValue(
        extras,
        "external_storage_available",
        diskSpaceAnalyzer.hasExternalStorage());
      JSONUtil.putValue(
        extras,
        "internal_storage_available",
        diskSpaceAnalyzer.hasInternalStorage()
      );
    }
    analytics.logFailure(t, extras);
    state.notifyChanged();
  }

  /* package */ final synchronized void recordPatchFailure() {

    // Stores the failed release's version code under a key built from the package name; for
    // example, package p.q with version 42 gives appupdate_patch_fail_p.q = 42. commit writes
    // synchronously.
    int versionCode = getState().releaseInfo.versionCode;
    String packageName = getState().releaseInfo.packageName;
    String failVersion = "appupdate_patch_fail_" + packageName;

    preferences.edit().putInt(failVersion, versionCode).commit();
  }

  /**
   * Runs on the caller's thread while holding the monitor, so every callback sees the same state;
   * the order within each HashSet is not specified.
   */
  private synchronized void notifyCallbacks() {
    for (final Callback callback : callbacks) {
      callback.onStateChanged(this, state);
    }
    for (final Callback callback : secondaryCallbacks) {
      callback.onStateChanged(this, state);
    }
  }

  /* package */ final synchronized void persistState(@Nullable final AppUpdateState newState)
    throws IOException {
    // Nothing is written unless updateState accepted the state, so null results and changes after
    // a discard never reach the database.
    if (!updateState(newState)) {
      return;
    }
    final AppUpdatePersistenceHelper helper = persistenceHelper;
    final ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
    ObjectOutputStream objectStream = null;
    try {
      // The whole AppUpdateState is stored as a Java-serialized byte array in the data column.
      objectStream = new ObjectOutputStream(byteStream);
      objectStream.writeObject(newState);
    } finally {
      if (objectStream != null) {
        objectStream.close();
      }
    }
    final byte[] data = byteStream.toByteArray();

    // First save inserts a new row; later saves replace the row with the same id.
    if (helper.rowId == null) {
      final AppUpdatePersistence persistence = helper.persistence;
      // The writable database is opened on first use and kept on the persistence object for later
      // saves.
      if (persistence.database == null) {
        persistence.database =
          new AppUpdatePersistence.DbHelper(persistence.context).getWritableDatabase();
      }
      final ContentValues values = new ContentValues();
      values.put("data", data);
      helper.rowId = persistence.database.insert("app_updates", null, values);
      return;
    }
    final AppUpdatePersistence persistence = helper.persistence;
    final long rowId = helper.rowId;
    if (persistence.database == null) {
      persistence.database =
        new AppUpdatePersistence.DbHelper(persistence.context).getWritableDatabase();
    }
    final ContentValues values = new ContentValues();
    values.put("id", Long.valueOf(rowId));
    values.put("data", data);
    // The delete and the insert run in one transaction, so a failure between them cannot leave the
    // row missing, and the row keeps the same id value.
    persistence.database.beginTransaction();
    try {
      persistence.database.delete("app_updates", "id = ?", new String[]{String.valueOf(rowId)});
      persistence.database.insert("app_updates", null, values);
      persistence.database.setTransactionSuccessful();
    } finally {
      persistence.database.endTransaction();
    }
  }

  /**
   * Sets the current update state to the new state.
   * This method will no-op if the state argument is null,
   * or if this operation was discarded previously.
   *
   * @return Whether the current state was updated.
   */
  /* package */ final synchronized boolean updateState(@Nullable final AppUpdateState newState) {
    if (newState == null) {
      return false;
    }
    if (state.operationState == AppUpdateState.UpdateState.STATE_DISCARDED) {
      return false;
    }
    state = newState;
    // Reaching a final success or failure state ends the need for download broadcasts.
    if (newState.operationState == AppUpdateState.UpdateState.STATE_SUCCEEDED
      || newState.operationState == AppUpdateState.UpdateState.STATE_FAILED) {
      unregisterDownloadReceiver();
    }
    // Callbacks run for every accepted state, even when it is the same as the previous one.
    notifyCallbacks();
    return true;
  }

  @Override
  public String toString() {
    final AppUpdateState state = getState();
    // Uses only the first four characters of the uuid; for example, a uuid starting 1a2b3c gives
    // id=1a2b.
    return AppUpdateOperation.class.getSimpleName() + "(id=" + state.operationUuid.substring(0, 4)
      + ", state=" + state.operationState.name()
      + ", package=" + state.releaseInfo.packageName
      + ", version=" + state.releaseInfo.versionCode + ")";
  }
}

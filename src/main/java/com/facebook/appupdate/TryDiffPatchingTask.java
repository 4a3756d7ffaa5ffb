/*
 * Rebuilds a full APK from the installed app's APK and a downloaded binary diff, then checks that
 * the result opens as a valid archive. It acts only on a diff download in STATE_DIFF_PATCHING that
 * has a diff file. The patched file becomes the state's localFile and goes to VerifyDownloadTask
 * in STATE_VERIFYING. Missing inputs and archive-open failures become ApkPatchException with
 * distinct codes.
 */
package com.facebook.appupdate;

import com.facebook.appupdate.exceptions.ApkPatchException;
import com.facebook.validzipapkverifier.ApkIsInvalidZipException;
import com.facebook.validzipapkverifier.ValidZipApkVerifier;

import java.io.File;
import java.io.IOException;
import java.util.jar.JarFile;

import javax.inject.Provider;

/**
 * This task patches the installed apk with the downloaded diff, checks the result and passes it
 * on to the verify task.
 */
public class TryDiffPatchingTask implements AppUpdateTask {

  private final Provider<ApkDiffPatcher> diffPatcherProvider;
  private final VerifyDownloadTask verifyTask;
  private final AppUpdateFilesManager filesManager;
  private final AppUpdateAnalytics analytics;

  public TryDiffPatchingTask(
      AppUpdateFilesManager filesManager,
      VerifyDownloadTask verifyTask,
      AppUpdateAnalytics analytics,
      Provider<ApkDiffPatcher> diffPatcherProvider) {
    this.filesManager = filesManager;
    this.verifyTask = verifyTask;
    this.analytics = analytics;
    this.diffPatcherProvider = diffPatcherProvider;
  }

  @Override
  public final AppUpdateTaskResult perform(AppUpdateState state)
      throws ApkPatchException, ApkIsInvalidZipException, IOException {
    // All three conditions must hold; otherwise the state is left alone with an empty result.
    if (state.operationState != AppUpdateState.UpdateState.STATE_DIFF_PATCHING
        || !state.isDiffDownload()
        || state.localDiffDownloadFile == null) {
      return new AppUpdateTaskResult();
    }

    long startDiffPatchTimeMillis = System.currentTimeMillis();
    AppUpdateAnalytics.logEvent("appupdate_patch_start", state.getAnalyticsExtras());
    state.onAnalyticsEventLogged();

    // The base for patching is the currently installed APK of the release's package.
    File existingApkFile = filesManager.getCurrentAppApk(state.releaseInfo.packageName);

    if (existingApkFile == null) {
      throw new ApkPatchException(
          "patch_failure_ERROR_NO_CURRENT_APP_APK",
          null,
          "Patch Diff Failed (ERROR_NO_CURRENT_APP_APK)");
    }

    if (diffPatcherProvider.get() == null) {
      throw new ApkPatchException(
          "patch_failure_APK_DIFF_PATCHER_NOT_PROVIDED",
          null,
          "APK Diff Patcher is null");
    }

    // The output name is derived from the download id, so download 42 is patched into
    // temp_patched_42.apk.
    File diffPatchedDownloadFile =
        new File(
            filesManager.getDownloadDirectory(), "temp_patched_" + state.downloadId + ".apk");

    diffPatcherProvider.get().patch(
        existingApkFile, state.localDiffDownloadFile, diffPatchedDownloadFile);

    // set the patched apk as readable by everyone
    diffPatchedDownloadFile.setReadable(true, false);

    // delete the downloaded diff
    state.localDiffDownloadFile.delete();

    try {
      // Opening the output as a jar and closing it at once checks that it parses as an archive;
      // each failure type maps to its own error code.
      new JarFile(diffPatchedDownloadFile).close();
    } catch (IOException e) {
      throw new ApkPatchException(
          "patch_failure_ERROR_OPEN_DOWNLOADED_APK_IOEXCEPTION",
          e,
          "Open downloaded APK failed by IOException");
    } catch (SecurityException e) {
      throw new ApkPatchException(
          "patch_failure_ERROR_OPEN_DOWNLOADED_APK_SECURITYEXCEPTION",
          e,
          "Open downloaded APK failed by SecurityException");
    } catch (OutOfMemoryError e) {
      throw new ApkPatchException(
          "patch_failure_ERROR_OPEN_DOWNLOADED_APK_OOMERROR",
          e,
          "Open downloaded APK failed by OutOfMemoryError");
    }
    // Exceptions from this zip check are not wrapped; ApkIsInvalidZipException and IOException
    // propagate from perform as declared.
    ValidZipApkVerifier.verify(diffPatchedDownloadFile);
    AppUpdateState.Builder builder = new AppUpdateState.Builder(state);
    builder.operationState = AppUpdateState.UpdateState.STATE_VERIFYING;
    builder.localFile = diffPatchedDownloadFile;
    AppUpdateState newState = builder.build();
    // Patch timing is logged only on success, covering patching and both checks.
    AppUpdateAnalytics.logDiffPatchComplete(
        state, startDiffPatchTimeMillis, System.currentTimeMillis());
    return new AppUpdateTaskResult(newState, verifyTask, 0L);
  }
}

/*
 * Final check on a downloaded or patched APK before install. It first drops the download entry
 * from DownloadManager. A full download must open as a jar and pass the zip-record check, with
 * each failure mapped to its own VerifyException code. Diff results were already checked while
 * patching. Then the signature check picks the outcome: STATE_SUCCEEDED with the download id
 * cleared, or STATE_UNINSTALL_REQUIRED. Neither result names a next task.
 */
package com.facebook.appupdate;

import android.app.DownloadManager;

import com.facebook.appupdate.exceptions.VerifyException;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.validzipapkverifier.ApkIsInvalidZipException;
import com.facebook.validzipapkverifier.ValidZipApkVerifier;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.jar.JarFile;

import org.json.JSONException;

/** This task contains the logic to verify that a downloaded/patched apk is valid */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class VerifyDownloadTask implements AppUpdateTask {

  private final SignatureValidator signatureValidator;
  private final DownloadManager downloadManager;
  private final AppUpdateAnalytics analytics;

  public VerifyDownloadTask(
      AppUpdateAnalytics analytics,
      DownloadManager downloadManager,
      SignatureValidator signatureValidator) {
    this.analytics = analytics;
    this.downloadManager = downloadManager;
    this.signatureValidator = signatureValidator;
  }

  @Override
  public final AppUpdateTaskResult perform(AppUpdateState state)
      throws VerifyException, JSONException {
    AppUpdateState newState;

    // A state already in STATE_UNINSTALL_REQUIRED is accepted too, so it can be verified again.
    if ((state.operationState
                != AppUpdateState.UpdateState.STATE_VERIFYING)
        && (state.operationState
                != AppUpdateState.UpdateState.STATE_UNINSTALL_REQUIRED)) {
      return new AppUpdateTaskResult();
    }

    AppUpdateAnalytics.logEvent(
        "appupdate_verify_download_start", state.getAnalyticsExtras());
    state.onAnalyticsEventLogged();

    // The entry is removed by id before any check, whatever the outcome; the APK being checked is
    // the copy in localFile, not the DownloadManager file.
    downloadManager.remove(state.downloadId);
    // for a full download, check that the apk opens as a valid zip
    if (!state.isDiffDownload()) {
      try {
        new JarFile(state.localFile).close();
      } catch (IOException e) {
        throw new VerifyException(
            "verify_failure_ERROR_OPEN_DOWNLOADED_APK_IOEXCEPTION",
            e,
            "Open downloaded APK failed by IOException");
      } catch (SecurityException e) {
        throw new VerifyException(
            "verify_failure_ERROR_OPEN_DOWNLOADED_APK_SECURITYEXCEPTION",
            e,
            "Open downloaded APK failed by SecurityException");
      } catch (OutOfMemoryError e) {
        throw new VerifyException(
            "verify_failure_ERROR_OPEN_DOWNLOADED_APK_OOMERROR",
            e,
            "Open downloaded APK failed by OutOfMemoryError");
      }
      File localFile = state.localFile;
      try {
        // FileNotFoundException and EOFException are caught before IOException because both are
        // its subclasses; the other order would not compile.
        ValidZipApkVerifier.verify(localFile);
      } catch (ApkIsInvalidZipException e) {
        // The invalid-zip cause is not attached; only the code and message identify it.
        throw new VerifyException(
            "verify_failure_ERROR_OPEN_DOWNLOADED_APK_DOESNT_START_WITH_ZIP_FILE_RECORD",
            null,
            "Open downloaded APK failed by APK "
                + "not starting with zip file record");
      } catch (SecurityException e) {
        throw new VerifyException(
            "verify_failure_ERROR_OPEN_DOWNLOADED_APK_SECURITYEXCEPTION",
            e,
            "Open downloaded APK failed by SecurityException");
      } catch (FileNotFoundException e) {
        throw new VerifyException(
            "verify_failure_ERROR_OPEN_DOWNLOADED_APK_FILENOTFOUNDEXCEPTION",
            e,
            "Open downloaded APK failed by FileNotFoundException");
      } catch (EOFException e) {
        throw new VerifyException(
            "verify_failure_ERROR_OPEN_DOWNLOADED_APK_EOFERROR",
            e,
            "Open downloaded APK failed by EOFException");
      } catch (IOException e) {
        throw new VerifyException(
            "verify_failure_ERROR_OPEN_DOWNLOADED_APK_IOEXCEPTION",
            e,
            "Open downloaded APK failed by IOException");
      } catch (OutOfMemoryError e) {
        throw new VerifyException(
            "verify_failure_ERROR_OPEN_DOWNLOADED_APK_OOMERROR",
            e,
            "Open downloaded APK failed by OutOfMemoryError");
      }
    }

    // The signature check runs for both full and patched downloads.
    if (!signatureValidator.isSignatureValid(state)) {
      AppUpdateLogUtil.logDebug(
          "Signature of installed app does not match newly downloaded apk.");

      // The error note goes into the analytics extras of the incoming state before the new state
      // is built.
      state.getAnalyticsExtras().put("signing_error", "existing app signed incorrectly");

      AppUpdateState.Builder builder = new AppUpdateState.Builder(state);
      // On a signature mismatch the state moves to STATE_UNINSTALL_REQUIRED and keeps its download
      // id.
      builder.operationState = AppUpdateState.UpdateState.STATE_UNINSTALL_REQUIRED;
      newState = builder.build();
      return new AppUpdateTaskResult(newState);
    }

    AppUpdateState.Builder builder = new AppUpdateState.Builder(state);
    builder.operationState = AppUpdateState.UpdateState.STATE_SUCCEEDED;
    // -1 marks that no download is tracked once verification has succeeded.
    builder.downloadId = -1L;
    newState = builder.build();

    AppUpdateAnalytics.logEvent(
        "appupdate_verify_download_successful", state.getAnalyticsExtras());
    state.onAnalyticsEventLogged();
    return new AppUpdateTaskResult(newState);
  }
}

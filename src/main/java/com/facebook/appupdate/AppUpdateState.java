package com.facebook.appupdate;

import com.facebook.appupdate.jsonutil.JSONUtil;

import java.io.File;
import java.io.Serializable;
import java.util.Iterator;

import javax.annotation.Nullable;

import org.json.JSONObject;

/**
 * The state of one update operation. It is immutable apart from its analytics extras; a change
 * goes through a Builder. It is persisted with Java serialization.
 */
public class AppUpdateState implements Serializable {
  private static final long serialVersionUID = 1L;

  public enum UpdateState {
    STATE_NOT_STARTED,
    STATE_STARTING,
    STATE_DOWNLOADING,
    STATE_DIFF_PATCHING,
    STATE_VERIFYING,
    STATE_UNINSTALL_REQUIRED,
    STATE_SUCCEEDED,
    STATE_DISCARDED,
    STATE_FAILED
  }

  public final String operationUuid;
  public final ReleaseInfo releaseInfo;
  @Nullable public final UpdateState operationState;
  public final boolean isSelfUpdate;
  public final boolean isBackgroundMode;
  public final boolean isWifiOnly;
  public final boolean isMobileDataOnly;
  public final boolean isNetworkCacheOnly;
  public final boolean isDiffDownloadEnabled;
  public final boolean resumable;
  public final boolean retryable;
  public final long downloadId;
  public final long downloadProgress;
  public final long totalSize;
  public final int downloadStatus;
  public final int downloadReason;
  @Nullable public final File localFile;
  @Nullable public final File localDiffDownloadFile;
  @Nullable public final Throwable failure;

  /**
   * Built from the fields on first use. Entries put into it are carried into the states built from
   * this one until an event is logged.
   */
  @Nullable private transient JSONObject analyticsExtras;
  @Nullable private transient JSONObject carriedExtras;

  private AppUpdateState(Builder b) {
    operationUuid = b.operationUuid;
    releaseInfo = b.releaseInfo;
    operationState = b.operationState;
    isSelfUpdate = b.isSelfUpdate;
    isBackgroundMode = b.isBackgroundMode;
    isWifiOnly = b.isWifiOnly;
    isMobileDataOnly = b.isMobileDataOnly;
    isNetworkCacheOnly = b.isNetworkCacheOnly;
    isDiffDownloadEnabled = b.isDiffDownloadEnabled;
    resumable = b.resumable;
    retryable = b.retryable;
    downloadId = b.downloadId;
    downloadProgress = b.downloadProgress;
    totalSize = b.totalSize;
    downloadStatus = b.downloadStatus;
    downloadReason = b.downloadReason;
    localFile = b.localFile;
    localDiffDownloadFile = b.localDiffDownloadFile;
    failure = b.failure;
    carriedExtras = b.analyticsExtras;
  }

  /** Whether the download is the release's binary diff rather than its full APK. */
  public boolean isDiffDownload() {
    return isDiffDownloadEnabled && releaseInfo.bsDiffDownloadUri != null;
  }

  /** The key names are a choice: the tree names none. */
  public JSONObject toJson() {
    JSONObject json = new JSONObject();
    JSONUtil.putValue(json, "operation_uuid", operationUuid);
    JSONUtil.putValue(json, "operation_state", String.valueOf(operationState));
    JSONUtil.putValue(json, "package_name", releaseInfo.packageName);
    JSONUtil.putValue(json, "version_code", releaseInfo.versionCode);
    JSONUtil.putValue(json, "is_self_update", isSelfUpdate);
    JSONUtil.putValue(json, "is_background_mode", isBackgroundMode);
    JSONUtil.putValue(json, "is_diff_download", isDiffDownload());
    JSONUtil.putValue(json, "download_id", downloadId);
    JSONUtil.putValue(json, "download_progress", downloadProgress);
    JSONUtil.putValue(json, "total_size", totalSize);
    JSONUtil.putValue(json, "download_status", downloadStatus);
    JSONUtil.putValue(json, "download_reason", downloadReason);
    return json;
  }

  public synchronized JSONObject getAnalyticsExtras() {
    if (analyticsExtras == null) {
      analyticsExtras = toJson();
      if (carriedExtras != null) {
        for (Iterator<String> keys = carriedExtras.keys(); keys.hasNext(); ) {
          String key = keys.next();
          if (!analyticsExtras.has(key)) {
            JSONUtil.putValue(analyticsExtras, key, carriedExtras.opt(key));
          }
        }
      }
    }
    return analyticsExtras;
  }

  /** The extras put for the logged event are not carried into the next one. */
  public synchronized void onAnalyticsEventLogged() {
    analyticsExtras = null;
    carriedExtras = null;
  }

  /** The operation moved on: extras are built afresh from the fields. */
  public synchronized void notifyChanged() {
    analyticsExtras = null;
  }

  public static class Builder {
    public String operationUuid;
    public ReleaseInfo releaseInfo;
    @Nullable public UpdateState operationState;
    public boolean isSelfUpdate;
    public boolean isBackgroundMode;
    public boolean isWifiOnly;
    public boolean isMobileDataOnly;
    public boolean isNetworkCacheOnly;
    public boolean isDiffDownloadEnabled;
    public boolean resumable = true;
    public boolean retryable = true;
    public long downloadId = -1;
    public long downloadProgress;
    public long totalSize = -1;
    public int downloadStatus;
    public int downloadReason;
    @Nullable public File localFile;
    @Nullable public File localDiffDownloadFile;
    @Nullable public Throwable failure;
    @Nullable private JSONObject analyticsExtras;

    /** A new operation for the release, not started. */
    public Builder(String operationUuid, ReleaseInfo releaseInfo, boolean isSelfUpdate) {
      this.operationUuid = operationUuid;
      this.releaseInfo = releaseInfo;
      this.isSelfUpdate = isSelfUpdate;
      this.operationState = UpdateState.STATE_NOT_STARTED;
    }

    public Builder(AppUpdateState state) {
      operationUuid = state.operationUuid;
      releaseInfo = state.releaseInfo;
      operationState = state.operationState;
      isSelfUpdate = state.isSelfUpdate;
      isBackgroundMode = state.isBackgroundMode;
      isWifiOnly = state.isWifiOnly;
      isMobileDataOnly = state.isMobileDataOnly;
      isNetworkCacheOnly = state.isNetworkCacheOnly;
      isDiffDownloadEnabled = state.isDiffDownloadEnabled;
      resumable = state.resumable;
      retryable = state.retryable;
      downloadId = state.downloadId;
      downloadProgress = state.downloadProgress;
      totalSize = state.totalSize;
      downloadStatus = state.downloadStatus;
      downloadReason = state.downloadReason;
      localFile = state.localFile;
      localDiffDownloadFile = state.localDiffDownloadFile;
      failure = state.failure;
      synchronized (state) {
        analyticsExtras = state.analyticsExtras != null ? state.analyticsExtras : state.carriedExtras;
      }
    }

    public Builder updateProgress(long bytesDownloaded) {
      downloadProgress = bytesDownloaded;
      return this;
    }

    public AppUpdateState build() {
      return new AppUpdateState(this);
    }
  }
}

/*
 * Turns an update state into a queued DownloadManager request and returns that state moved to
 * downloading, with the new download id. perform picks the diff or full URI. It switches to the
 * cache URI when the edge cache detector reports it available or the state is cache-only. It then
 * sets headers, notification visibility and allowed networks before enqueueing. An enqueue failure
 * may open system settings for the downloads provider, and it is always rethrown as
 * DownloadEnqueueException.
 */
package com.facebook.appupdate;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.facebook.R;
import com.facebook.appupdate.edgecache.EdgeCacheDetector;
import com.facebook.appupdate.exceptions.DownloadEnqueueException;
import com.facebook.secure.uriparser.SecureUriParser;

import javax.inject.Provider;

public class StartOperationTask implements AppUpdateTask {

  private final Context context;
  private final DownloadManager downloadManager;
  private final Provider<String> authTokenProvider;
  private final Provider<String> userAgentProvider;
  private final AppUpdateAnalytics analytics;
  private final boolean canPromptSettings;
  private final EdgeCacheDetector edgeCacheDetector;
  private final IDiskCacheManager diskCacheManager;

  /**
   * Whether the current perform call fetches from the cache URI; every call overwrites it, so it
   * only reflects the latest call.
   */
  private boolean usingEdgeCache;

  public StartOperationTask(
      Context context,
      DownloadManager downloadManager,
      Provider<String> authTokenProvider,
      Provider<String> userAgentProvider,
      AppUpdateAnalytics analytics,
      EdgeCacheDetector edgeCacheDetector,
      boolean canPromptSettings,
      IDiskCacheManager diskCacheManager) {
    this.context = context;
    this.downloadManager = downloadManager;
    this.authTokenProvider = authTokenProvider;
    this.userAgentProvider = userAgentProvider;
    this.analytics = analytics;
    this.edgeCacheDetector = edgeCacheDetector;
    this.canPromptSettings = canPromptSettings;
    this.diskCacheManager = diskCacheManager;
  }

  @Override
  public final AppUpdateTaskResult perform(AppUpdateState state) throws DownloadEnqueueException {
    long downloadId;
    boolean diffDownloadEnabled;
    String cacheUri;
    // A diff download fetches the binary diff URI; otherwise the full APK URI is used.
    String downloadUri =
        (state.isDiffDownload())
            ? state.releaseInfo.bsDiffDownloadUri
            : state.releaseInfo.downloadUri;

    cacheUri = state.releaseInfo.cacheDownloadUri;
    // The edge cache is used only when a detector was injected and it reports cacheUri as
    // reachable; a null detector means the cache path is taken only in the cache-only case below.
    usingEdgeCache = (edgeCacheDetector != null) && edgeCacheDetector.isCacheAvailable(cacheUri);
    if (usingEdgeCache) {
      AppUpdateAnalytics.logEvent("appupdate_download_over_cache", state.getAnalyticsExtras());
      state.onAnalyticsEventLogged();
    } else if (state.isNetworkCacheOnly) {
      AppUpdateAnalytics.logEvent(
          "appupdate_download_over_cache_only_missing", state.getAnalyticsExtras());
      state.onAnalyticsEventLogged();
      // In cache-only mode the cache URI is still used even though the detector did not find it,
      // after logging that the cache was missing.
      usingEdgeCache = true;
    }

    // set uri to cache uri if using edge cache
    Uri uri = SecureUriParser.parse(usingEdgeCache ? cacheUri : downloadUri);

    // Build request with download manager
    DownloadManager.Request request = new DownloadManager.Request(uri);

    // Add headers needed
    if (uri.getHost().endsWith(".facebook.com")) {
      // The token header is added only when the host ends with this domain suffix, so a cache or
      // third-party host never receives it.
      request.addRequestHeader(
          "Authorization",
          "OAuth " + authTokenProvider.get());
    }

    // Don't add the user agent if we're downloading from the cache
    if (!usingEdgeCache) {
      request.addRequestHeader("User-Agent", userAgentProvider.get());
    }

    request.addRequestHeader("X-Compute-Etag", "true");

    // Background updates download with no notification; foreground ones show a progress
    // notification titled from resources, with the app name as description.
    if (state.isBackgroundMode) {
      request.setNotificationVisibility(
          DownloadManager.Request.VISIBILITY_HIDDEN);
    } else {
      // Show progress in the notification with title and app name
      request.setNotificationVisibility(
          DownloadManager.Request.VISIBILITY_VISIBLE);
      request.setTitle(
          context.getResources().getString(R.string.appupdate_notif_title_download_in_progress));
      request.setDescription(state.releaseInfo.appName);
    }

    // Wi-Fi only wins if both flags are set; with neither flag no network restriction is set on
    // the request.
    if (state.isWifiOnly) {
      request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
    } else if (state.isMobileDataOnly) {
      request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE);
    }

    try {
      // IllegalArgumentException from enqueue is the one failure handled here; in every case it
      // ends in DownloadEnqueueException.
      downloadId = downloadManager.enqueue(request);
    } catch (IllegalArgumentException e) {
      // prompt the user to re-enable the download manager, only in the foreground
      if (!state.isBackgroundMode && canPromptSettings) {
        try {
          // Opens the app details screen for the downloads provider package so the user can turn
          // it back on.
          Intent renableIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
          renableIntent.setData(SecureUriParser.parse(
              "package:com.android.providers.downloads"));
          context.startActivity(renableIntent);
        } catch (ActivityNotFoundException ex) {
          // If no activity handles the details screen, the general app list settings screen is
          // opened instead.
          Intent autoSettings =
              new Intent(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS);
          context.startActivity(autoSettings);
        }
        Toast.makeText(
            context,
            context.getString(R.string.appupdate_renable_download_manager),
            Toast.LENGTH_LONG)
            .show();
      }

      throw new DownloadEnqueueException(
          "unable_to_enqueue_download_IllegalArgumentException",
          e,
          "DownloadManager unable to enqueue download, getting IllegalArgumentException "
              + "instead");
    }

    // If we are downloading from the cache, turn off diff download for this update.
    diffDownloadEnabled = (!usingEdgeCache ? state.isDiffDownloadEnabled : false);

    // The copied state becomes STATE_DOWNLOADING with the enqueued id; the single-argument result
    // names no next task.
    AppUpdateState.Builder builder = new AppUpdateState.Builder(state);
    builder.operationState = AppUpdateState.UpdateState.STATE_DOWNLOADING;
    builder.downloadId = downloadId;
    builder.isDiffDownloadEnabled = diffDownloadEnabled;
    AppUpdateState newState = builder.build();
    return new AppUpdateTaskResult(newState);
  }
}

package com.facebook.fbuploader;

import java.util.Map;

/** A listener that also receives the uploader's events and transfer details. */
public interface UploadListener extends Listener, EventLogger {
  void reportEvent(String networkType, Map<String, String> metadata);

  void onContentBytesUploaded(long contentBytesUploaded, boolean isResume);

  void onNetworkInfo(String networkType, boolean isWifi, Map<String, String> metadata);

  void onBytesTransferred(long bytesTransferred);

  void onTransferStatistic(TransferStatistic info);

  void onBandwidthUpdate(
      long bandwidthKbpsEstimate,
      String nwClass,
      Exception exception,
      boolean isBandwidthMonitorEnabled,
      String bandwidthUpdateReason,
      int level,
      Map<String, String> metadata);
}

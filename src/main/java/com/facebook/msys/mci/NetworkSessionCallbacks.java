/*
 * Callbacks a network session reports into. They cover posting named work, delivering a response
 * with its error code and an optional body, URI and IOException, and session events. They also
 * carry byte statistics, per request with a nanosecond duration and per session with a timestamp.
 */
package com.facebook.msys.mci;

import com.facebook.msys.mci.common.NamedRunnable;

import java.io.IOException;

import javax.annotation.Nullable;

public interface NetworkSessionCallbacks {
  void post(NamedRunnable runnable);

  void onResponse(
      String sessionID,
      String requestID,
      int errorCode,
      UrlResponse urlResponse,
      @Nullable byte[] body,
      @Nullable String uri,
      @Nullable IOException ioException);

  void onSessionEvent(String sessionID);

  void onRequestStats(
      String requestID, long bytesUploaded, long bytesDownloaded, long durationInNs);

  void onSessionStats(String reportType, long appBytesSent, long appBytesReceived, long timestamp);
}

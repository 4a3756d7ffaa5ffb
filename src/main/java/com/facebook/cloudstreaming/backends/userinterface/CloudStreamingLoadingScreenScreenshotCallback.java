/*
 * Receives the result of an async bitmap load. A loaded bitmap goes into the loading screen's
 * screenshot view, if that view exists. A failure is logged with the URL that was requested.
 */
package com.facebook.cloudstreaming.backends.userinterface;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public class CloudStreamingLoadingScreenScreenshotCallback implements AsyncBitmapLoader.ImageRequestListenerCallbackInterface {
  final CloudStreamingLoadingScreen screen;
  final String screenshotUrl;

  public CloudStreamingLoadingScreenScreenshotCallback(CloudStreamingLoadingScreen screen, String screenshotUrl) {
    this.screen = screen;
    this.screenshotUrl = screenshotUrl;
  }

  @Override
  public final void onBitmapLoaded(@Nullable Bitmap bitmap) {
    // A null bitmap is ignored without logging. Only onError logs.
    if(bitmap != null) {
      if(this.screen.screenshot != null) {
        this.screen.screenshot.setImageBitmap(bitmap);
      }
    }
  }

  @Override
  public final void onError() {
    // The URL is included so the log shows which download failed, because the callback gets no
    // error details.
    this.screen.logger.logError(new Exception("CloudStreamingLoadingScreen error downloading screenshotUrl: " + this.screenshotUrl));
  }
}

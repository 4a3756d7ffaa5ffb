package com.facebook.cloudstreaming.userinterface;

import android.graphics.drawable.Drawable;

import javax.annotation.Nullable;

/** Makes the screens a streaming session shows. */
public interface CloudStreamingUIFactory {
  CloudStreamingDebugOverlay createDebugOverlay();

  CloudStreamingErrorScreen createErrorScreen();

  CloudStreamingExitScreen createExitScreen();

  CloudStreamingInactivityWarningScreen createInactivityWarningScreen();

  @Nullable
  Drawable createCloseDrawable();

  CloudStreamingUserTimeoutScreen createUserTimeoutScreen();

  CloudStreamingLoadingScreen createLoadingScreen(long queueTimeoutMs);

  CloudStreamingPopupWarning createPopupWarning(
      long showWhileVisibleMs, long animInDuration, long animOutDuration);
}

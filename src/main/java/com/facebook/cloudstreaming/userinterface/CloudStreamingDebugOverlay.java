package com.facebook.cloudstreaming.userinterface;

import android.view.View;

import javax.annotation.Nullable;

/** The overlay that shows a session's ids and build for debugging. */
public interface CloudStreamingDebugOverlay {
  void setOpenPuiClickListener(View.OnClickListener listener);

  void setOverlayVisible(boolean isVisible);

  CloudStreamingDebugOverlay setOverrideKey(String key);

  CloudStreamingDebugOverlay setOverrideValue(String value);

  CloudStreamingDebugOverlay setCloudSessionId(String id);

  CloudStreamingDebugOverlay setAppId(String id);

  CloudStreamingDebugOverlay setWorldId(@Nullable String id);

  CloudStreamingDebugOverlay setBuildId(String id);

  CloudStreamingDebugOverlay setBuildVersion(String version);

  CloudStreamingDebugOverlay setBuildChannel(String channel);

  CloudStreamingDebugOverlay setHorizonSessionId(String id);

  CloudStreamingDebugOverlay setPrewarmed(boolean isPrewarmed);

  CloudStreamingDebugOverlay markReconnect();

  void refreshDebugText();
}

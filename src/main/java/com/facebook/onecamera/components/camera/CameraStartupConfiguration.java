package com.facebook.onecamera.components.camera;

import android.view.View;

import com.facebook.onecamera.StartupConfiguration.StartupConfigurationKey;

/** Startup keys for the view a camera session previews into. */
public interface CameraStartupConfiguration {
  StartupConfigurationKey<View> previewViewKey = new StartupConfigurationKey<>();

  StartupConfigurationKey<View> fallbackPreviewViewKey = new StartupConfigurationKey<>();
}

/*
 * Declares the two Integer startup-configuration keys that CustomPreviewOutputController reads in
 * its constructor, each defaulting to 0 when unset.
 */
package com.facebook.cameracore.litecamera.previewoutput.internal;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.StartupConfiguration;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface CustomPreviewOutputConfiguration {

  StartupConfiguration.StartupConfigurationKey<Integer> previewWidthKey =
      new StartupConfiguration.StartupConfigurationKey<>();

  StartupConfiguration.StartupConfigurationKey<Integer> previewHeightKey =
      new StartupConfiguration.StartupConfigurationKey<>();
}

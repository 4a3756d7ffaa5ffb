/*
 * Declares one Boolean-typed startup configuration key for the surface pipe component.
 */
package com.facebook.onecamera.components.surfacepipe.config;

import com.facebook.onecamera.StartupConfiguration;

public interface SurfacepipeComponentConfiguration {

  /**
   * Interface fields are implicitly public static final, so every implementer shares this single
   * key instance.
   */
  StartupConfiguration.StartupConfigurationKey<Boolean> surfacePipeEnabledKey =
      new StartupConfiguration.StartupConfigurationKey<>();
}

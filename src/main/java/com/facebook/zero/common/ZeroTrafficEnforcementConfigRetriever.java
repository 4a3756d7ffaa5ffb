/*
 * Converts the traffic enforcement config to and from a JSON string through the shared
 * FbObjectMapper instance. Neither method throws: a failed parse returns the DEFAULT config and a
 * failed or null serialize returns an empty string, with errors logged.
 */
package com.facebook.zero.common;

import com.facebook.common.json.FbObjectMapper;
import com.facebook.debug.log.BLog;
import com.facebook.infer.annotation.Nullsafe;

import java.io.IOException;

/**
 * Utility class for (de)serializing the zero traffic enforcement config.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ZeroTrafficEnforcementConfigRetriever {
  private static final Class<?> logClass = ZeroTrafficEnforcementConfigRetriever.class;

  public static ZeroTrafficEnforcementConfig parseConfig(String configStr) {
    // Preset so that a read failing with IOException still returns DEFAULT rather than null.
    ZeroTrafficEnforcementConfig config = ZeroTrafficEnforcementConfig.DEFAULT;
    try {
      config = FbObjectMapper.getInstance().readValue(configStr, ZeroTrafficEnforcementConfig.class);
    } catch (IOException e) {
      BLog.e(logClass, "Error deserializing zero traffic enforcement config", e);
    }
    return config;
  }

  public static String serializeConfig(ZeroTrafficEnforcementConfig config) {
    if (config != null) {
      try {
        return FbObjectMapper.getInstance().writeValueAsString(config);
      } catch (IOException e) {
        BLog.e(logClass, "Error serializing zero traffic enforcement config", e);
      }
    }
    return "";
  }
}

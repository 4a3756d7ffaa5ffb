/*
 * Typed lookups of configuration values, each call passing a fallback value; the InConfig variants
 * add a configKey that qualifies the key.
 */
package com.facebook.realtime.config;

public interface IRealtimeConfigSource {
  double getDouble(String key, double def);
  String getString(String key, String def);
  int getInt(String key, int def);
  boolean getBoolean(String key, boolean def);
  double getDoubleInConfig(String configKey, String key, double def);
  String getStringInConfig(String configKey, String key, String def);
  int getIntInConfig(String configKey, String key, int def);
  boolean getBooleanInConfig(String configKey, String key, boolean def);
}

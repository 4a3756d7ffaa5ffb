package com.lorletix.presence.thrift;

import javax.annotation.Nullable;

/**
 * Container for all device types relevant to unified rich presence.
 */
public @interface PresenceDeviceType {

  int UNKNOWN = 0;

  int HEADSET = 1;

  int MOBILE = 2;

  int BROWSER = 3;

  /** Maps a value to its constant name, or returns the given default. */
  final class Lookup {
    /**
     * Null and values outside 0 to 3 return def instead of throwing.
     */
    public static String toString(@Nullable Integer val, String def) {
      if (val == null)
        {
          return def;
        }
      switch (val) {
        case UNKNOWN:
          return "UNKNOWN";
        case HEADSET:
          return "HEADSET";
        case MOBILE:
          return "MOBILE";
        case BROWSER:
          return "BROWSER";
      }
      return def;
    }
  }
}

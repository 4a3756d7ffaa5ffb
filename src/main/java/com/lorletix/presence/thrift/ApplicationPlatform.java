package com.lorletix.presence.thrift;

import javax.annotation.Nullable;

/**
 * Defines the various Oculus Platforms available for use.
 */
public @interface ApplicationPlatform {

  int UNKNOWN = 0;

  int ANDROID_6DOF = 1;

  int ANDROID_XROS = 2;

  int ANDROID_OS = 3;

  int WINDOWS = 4;

  int IOS = 5;

  int MACOS = 6;

  /** Maps a value to its constant name, or returns the given default. */
  final class Lookup {
    /**
     * Null and any value outside 0 to 6 return def, so the caller chooses the text for unknown
     * input; 0 itself gives "UNKNOWN".
     */
    public static String toString(@Nullable Integer val, String def) {
      if (val == null)
        {
          return def;
        }
      switch (val) {
        case UNKNOWN:
          return "UNKNOWN";
        case ANDROID_6DOF:
          return "ANDROID_6DOF";
        case ANDROID_XROS:
          return "ANDROID_XROS";
        case ANDROID_OS:
          return "ANDROID_OS";
        case WINDOWS:
          return "WINDOWS";
        case IOS:
          return "IOS";
        case MACOS:
          return "MACOS";
      }
      return def;
    }
  }
}

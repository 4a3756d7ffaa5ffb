package com.lorletix.presence.thrift;

import javax.annotation.Nullable;

/**
 * Defines the various reasons why someone could join another user.
 */
public @interface JoinableReason {

  int UNKNOWN = 0;

  int NONE = 1;

  int DIRECT_JOIN = 2;

  int HZW_JOINABLE = 3;

  int INVITED = 4;

  int LINK = 5;

  /** Maps a value to its constant name, or returns the given default. */
  final class Lookup {
    /**
     * Null and values outside 0 to 5 return def; UNKNOWN (0) and NONE (1) are separate values.
     */
    public static String toString(@Nullable Integer val, String def) {
      if (val == null)
        {
          return def;
        }
      switch (val) {
        case UNKNOWN:
          return "UNKNOWN";
        case NONE:
          return "NONE";
        case DIRECT_JOIN:
          return "DIRECT_JOIN";
        case HZW_JOINABLE:
          return "HZW_JOINABLE";
        case INVITED:
          return "INVITED";
        case LINK:
          return "LINK";
      }
      return def;
    }
  }
}

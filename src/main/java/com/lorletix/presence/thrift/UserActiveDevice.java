/*
 * Integer codes for a user's active device, used as the allowed values of the UserActiveDevice
 * annotation, with a lookup that turns a code back into its constant name.
 */
package com.lorletix.presence.thrift;

import javax.annotation.Nullable;

/** Defines relevant devices. Don't change values! */
public @interface UserActiveDevice {

  int UNKNOWN = 0;

  int GEAR_VR = 1;

  int OCULUS_GO = 2;

  int OCULUS_QUEST = 3;

  int OCULUS_RIFT = 4;

  int TWILIGHT = 5;

  int SKYLINE = 6;

  int WEB = 7;

  /** Maps a value to its constant name, or returns the given default. */
  final class Lookup {
    /**
     * A null value and any value outside 0 to 7 both return def. For example, toString(3, "?")
     * gives "OCULUS_QUEST", while toString(9, "?") gives "?".
     */
    public static String toString(@Nullable Integer val, String def) {
      if (val == null)
        {
          return def;
        }
      switch (val) {
        case UNKNOWN:
          return "UNKNOWN";
        case GEAR_VR:
          return "GEAR_VR";
        case OCULUS_GO:
          return "OCULUS_GO";
        case OCULUS_QUEST:
          return "OCULUS_QUEST";
        case OCULUS_RIFT:
          return "OCULUS_RIFT";
        case TWILIGHT:
          return "TWILIGHT";
        case SKYLINE:
          return "SKYLINE";
        case WEB:
          return "WEB";
      }
      return def;
    }
  }
}

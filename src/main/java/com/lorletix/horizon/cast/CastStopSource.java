package com.lorletix.horizon.cast;

/** Why a casting session stopped; a STOP message's payload names it. */
public enum CastStopSource {
  UNKNOWN,
  TWILIGHT,
  CLIENT_ERROR,
  NEW_START,
  HMD,
  HMD_ERROR,
  BROADCAST,
  STANDBY,
  OTHER_CAPTURE_STARTING,
  WEBSOCKET_EXCEPTION;

  public String getName() {
    return name();
  }

  public static CastStopSource getStopSource(String name) {
    for (CastStopSource source : values()) {
      if (source.name().equalsIgnoreCase(name)) {
        return source;
      }
    }
    return UNKNOWN;
  }
}

package com.facebook.common.network;

/** MobileConfig parameter specifiers of the config of this name. */
public final class MC$android_xconfig {
  public static final long cacheExpirationSeconds = 947164120164641878L;
}

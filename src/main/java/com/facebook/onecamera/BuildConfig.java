package com.facebook.onecamera;

/** Build constants of the camera module. */
public final class BuildConfig {
  /** Whether this is a debug build. */
  public static final boolean DEBUG = false;

  private BuildConfig() {}
}

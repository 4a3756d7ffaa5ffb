package com.facebook.catalyst.shell;

/** Build constants of the React shell. */
public final class BuildConfig {
  /** Suffix of the JS bundle asset after the build name. */
  public static final String BUNDLE_EXTENSION = ".android.bundle";
}

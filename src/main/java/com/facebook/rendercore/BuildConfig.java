package com.facebook.rendercore;

/** Build constants of RenderCore. */
public final class BuildConfig {
  /** Whether DefaultErrorReporter writes warnings and errors to the log. */
  public static final boolean enableLogging = true;

  private BuildConfig() {}
}

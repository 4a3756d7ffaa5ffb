package com.facebook.common.build.config;

/** Build switches of this app: it ships without downloadable app modules. */
public final class BuildConfig {
  public static final boolean VOLTRON_ENABLED = false;
  public static final boolean RESOLVE_DEPENDENCIES = false;

  private BuildConfig() {}
}

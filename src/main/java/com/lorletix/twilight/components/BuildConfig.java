package com.lorletix.twilight.components;

/** Build constants of the app's JS bundle. */
public final class BuildConfig {
  /** Names the JS entry point (RKJSModules/EntryPoints/<name>) and the bundled asset. */
  public static final String APP_BUILD_NAME = "Twilight";
}

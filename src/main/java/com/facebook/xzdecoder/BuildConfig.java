package com.facebook.xzdecoder;

public class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String[] SUPPORTED_ABIS = {"arm64"};
  public static final String[] SECONDARY_ABIS = {};
  public static final String[] EXCLUDED_ABIS = {};
  private BuildConfig() {}
}

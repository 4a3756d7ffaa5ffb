package com.facebook.storage.cask.plugins.experimentation;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class m4a_reliability_bug_fixes_2023 {
    public static final long reset_last_measured_size = 858675598257017238L;
  }
}

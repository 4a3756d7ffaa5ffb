package com.facebook.storage.cleaner;

/** MobileConfig parameter specifiers of the config of this name. */
public final class MC$android_path_size_overflow_cleaner {
  public static final long enabled = 2727461505423291784L;
}

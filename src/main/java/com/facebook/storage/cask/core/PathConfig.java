package com.facebook.storage.cask.core;

import java.io.File;

import javax.annotation.Nullable;

/** A feature's storage path: its name and, once set, the directory the cask resolves for it. */
public class PathConfig {
  public final String name;
  @Nullable public File directory;

  public PathConfig(String name) {
    this.name = name;
  }
}

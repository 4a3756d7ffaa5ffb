package com.facebook.fbreact.autoupdater;

import java.io.File;

import javax.annotation.Nullable;

/** A set of named resources, each backed by a file once available. */
public interface ResourceBundle {
  boolean isAvailable(String resource);

  @Nullable
  File getFile(String resource);
}

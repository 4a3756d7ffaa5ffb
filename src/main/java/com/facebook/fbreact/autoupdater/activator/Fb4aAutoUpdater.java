package com.facebook.fbreact.autoupdater.activator;

import javax.annotation.Nullable;

/** Serves the path of a bundle file, updated over the air when an update is stored. */
public interface Fb4aAutoUpdater {
  @Nullable
  String getFilePath(String resource);
}

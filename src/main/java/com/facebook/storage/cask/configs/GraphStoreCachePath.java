package com.facebook.storage.cask.configs;

import com.facebook.storage.cask.core.PathConfig;

/** The path config of the graph store's disk cache. */
public final class GraphStoreCachePath {
  private GraphStoreCachePath() {}

  public static PathConfig createConfig() {
    return new PathConfig("graph_store_cache");
  }
}

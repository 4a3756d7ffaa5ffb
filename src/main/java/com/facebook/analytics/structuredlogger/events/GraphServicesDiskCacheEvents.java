package com.facebook.analytics.structuredlogger.events;

import javax.annotation.Nullable;

/**
* GRAPH_SERVICES_DISK_CACHE_EVENTS: one insert into or eviction from the graph store's disk cache.
*/
public interface GraphServicesDiskCacheEvents {

  boolean isEnabled();

  GraphServicesDiskCacheEvents setEventType(@Nullable String eventType);

  GraphServicesDiskCacheEvents setKey(@Nullable String key);

  GraphServicesDiskCacheEvents setSpaceFreed(int spaceFreed);

  GraphServicesDiskCacheEvents setSize(int size);

  GraphServicesDiskCacheEvents setTimeSinceLastAccessSeconds(int timeSinceLastAccessSeconds);

  GraphServicesDiskCacheEvents setTimeSinceLastModificationSeconds(int timeSinceLastModificationSeconds);

  GraphServicesDiskCacheEvents setSuccessful(boolean successful);

  void log();
}

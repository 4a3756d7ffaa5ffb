package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.Logger;

/**
* Creates the graph_services_disk_cache_events event.
*/
public final class GraphServicesDiskCacheEvents$Factory {
  private GraphServicesDiskCacheEvents$Factory() {}

  public static GraphServicesDiskCacheEvents create(Logger logger) {
    return new GraphServicesDiskCacheEventsImpl(logger.createEvent("graph_services_disk_cache_events"));
  }
}

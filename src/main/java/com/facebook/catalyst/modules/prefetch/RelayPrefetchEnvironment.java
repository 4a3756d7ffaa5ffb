package com.facebook.catalyst.modules.prefetch;

import java.io.IOException;
import java.util.Map;

/**
 * Provides environment variables to the RelayPrefetchQueryBuilder to populate prefetched queries
 * with the requisite environment variables.
 */
public interface RelayPrefetchEnvironment {
  /**
   * Values returned here lose to user defined variables that have the same name.
   */
  Map<String, Object> getEnvironmentVariables() throws IOException;
}

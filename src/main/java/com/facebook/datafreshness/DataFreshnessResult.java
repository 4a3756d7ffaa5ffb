package com.facebook.datafreshness;

/**
 * Where a result's data came from.
 */
public enum DataFreshnessResult {
  FROM_SERVER,
  NO_DATA,
  FROM_DB_NEED_INITIAL_FETCH,
  FROM_CACHE_INCOMPLETE,
  FROM_CACHE_STALE,
  FROM_CACHE_UP_TO_DATE,
  FROM_CACHE_HAD_SERVER_ERROR
}

package com.facebook.datafreshness;

/**
 * Where a result's data came from.
 */
public enum DataFreshnessResult {
  FROM_SERVER,
  NO_DATA
}

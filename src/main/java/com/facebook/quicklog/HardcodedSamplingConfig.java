package com.facebook.quicklog;

/**
 * The sampling used before a config arrives from the server: markers from min to max (inclusive)
 * are always sampled, others never. -1 for either bound samples none.
 */
public interface HardcodedSamplingConfig {
  int getMinMarkerToSample();

  int getMaxMarkerToSample();

  default int getSamplingRate(int markerId) {
    int min = getMinMarkerToSample();
    int max = getMaxMarkerToSample();
    return min != -1 && max != -1 && markerId >= min && markerId <= max ? 1 : 0;
  }
}

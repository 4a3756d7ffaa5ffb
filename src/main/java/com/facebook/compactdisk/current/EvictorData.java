package com.facebook.compactdisk.current;

import com.facebook.proguard.annotations.DoNotStrip;

/**
 * Encapsulate data that will be passed down to each evictor.
 * <ul>
 *   <li>evictorId - ID of evictor.</li>
 *   <li>evictorData - Byte array of data to be used by referenced evictor.</li>
 * </ul>
 */
@DoNotStrip
public class EvictorData {
  /**
   * ID of the evictor to which the associated data is being passed.
   */
  @DoNotStrip
  public final long evictorId;
  /**
   * Byte data which the evictor can use to pass state or information along.
   */
  @DoNotStrip
  public final byte[] evictorData;

  @DoNotStrip
  public EvictorData(long evictorId, byte[] evictorData) {
    // The array is stored as passed, with no copy, so later changes by the caller are visible to
    // the evictor.
    this.evictorId = evictorId;
    this.evictorData = evictorData;
  }
}

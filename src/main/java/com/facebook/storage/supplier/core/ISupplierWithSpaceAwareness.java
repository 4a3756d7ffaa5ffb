package com.facebook.storage.supplier.core;

/**
 * Interface used by Storage Libraries for getting the device storage status.
 */
public interface ISupplierWithSpaceAwareness {

  /**
   * Whether storage space is available on the device.
   */
  boolean isSpaceAvailable();

  /**
   * Whether the device is critically low on storage space.
   */
  boolean isSpaceCritical();
}

package com.facebook.storage.supplier.core;

import com.facebook.storage.annotation.support.IStorageRegistryPathFactory;

/**
 * Interface used by Storage Libraries for getting path factory.
 */
public interface ISupplierWithPathFactory {

  /**
   * The FBApps supplier builds a new factory from the app context on each call.
   */
  IStorageRegistryPathFactory getPathFactory();
}

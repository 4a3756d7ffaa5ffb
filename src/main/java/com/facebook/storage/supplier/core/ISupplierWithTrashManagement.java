package com.facebook.storage.supplier.core;

import java.io.File;

/**
 * Interface used by Storage Libraries for providing a trash management interface.
 */
public interface ISupplierWithTrashManagement {

  /**
   * Marks the provided file to be deleted.
   */
  boolean moveToTrash(File file);
}

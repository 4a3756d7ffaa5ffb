package com.facebook.storage.supplier.core;

import android.content.Context;

/**
 * Interface used by Storage Libraries for getting the app context.
 */
public interface ISupplierWithAppContext {

  /**
   * The FBApps supplier returns the Context bound in application scope.
   */
  Context getAppContext();
}

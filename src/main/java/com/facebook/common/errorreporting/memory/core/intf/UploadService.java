/*
 * Declares two boolean queries, isNetworkAllowed and isBackgroundAllowed, for implementers.
 */
package com.facebook.common.errorreporting.memory.core.intf;

public interface UploadService {

  boolean isNetworkAllowed();

  boolean isBackgroundAllowed();
}

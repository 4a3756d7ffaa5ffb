package com.facebook.fury.context;

/**
 * Supplies the id of the current thread.
 */
public interface ThreadIdProvider {
  /**
   * ReqContexts defaults this to Thread.currentThread().getId().
   */
  public long getId();
}

package com.facebook.fos.headersv2.core;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * Declared thread-safe: implementations can be called from several threads at once and must not
 * rely on callers to serialize access. Several getters return null when data is absent.
 */
@ThreadSafe
public interface ZeroHeadersServiceProvider {

  /**
   * Get the corresponding entry for the key
   *
   * @param key is the entry key
   * @return CarrierHeadersEntry is the entry value or null
   */
  public @Nullable CarrierHeadersEntry getEntry(String key);

  /**
   * Refreshes the headers.
   *
   * @param reason a descriptive reason for the refresh
   */
  public void refreshHeaders(String reason);

  /**
   * Return the unique network operator carrier id
   *
   * @return the operator id or null
   */
  public @Nullable String getCarrierId();

  /**
   * Return the retry count
   *
   * @return the retry count
   */
  public int getRetryCount();

  /**
   * Return the carrier name
   *
   * @return the carrier name in string
   */
  public @Nullable String getCarrierName();

  /**
   * Returns the number of entries in the current headers
   *
   * @return the number of entries
   */
  public int getEntryCount();

  /**
   * Returns the headers currently enabled state
   *
   * @return the headers enabled state
   */
  public boolean isHeadersEnabled();

  /**
   * Return if headers should be refreshed
   *
   * @return true, if entries should be refreshed
   */
  public boolean shouldRefresh();

  /** Registers the network change listener, once. */
  public void ensureInitialized();
}

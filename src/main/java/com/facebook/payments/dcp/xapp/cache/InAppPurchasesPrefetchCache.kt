/*
 * getOrFetch passes a non-null key to a non-null cache's validateKey, then always returns the
 * handler's result for a null input.
 */
package com.facebook.payments.dcp.xapp.cache

import X.CachedResultHandler

abstract class InAppPurchasesPrefetchCache<Key, Result> {

  /** Touches [key]; has no other effect. */
  @Synchronized
  fun validateKey(key: Any) {
    key.equals(null)
  }

  companion object {
    suspend fun <Key, Result, ReturnValue> getOrFetch(
        cache: InAppPurchasesPrefetchCache<Key, Result>?,
        key: Key?,
        fetch: CachedResultHandler<Result, ReturnValue>
    ): ReturnValue {
      if (key != null && cache != null) {
        cache.validateKey(key)
      }
      return fetch.handle(null)
    }
  }
}

package com.facebook.lake.plugins.horizoncontentdeliveryprovider

import com.meta.common.appcontext.AppContext

internal const val hsrCacheServiceKey = "lake.hsr.cache"

/** The name of the HSR cache directory. */
internal const val hsrCacheName = "hsr_cache"

private val services = HashMap<String, Any>()

/** The service under key, built on first use over the app's context. */
@Suppress("UNCHECKED_CAST")
internal fun <T> getService(key: String): T =
    synchronized(services) {
      services.getOrPut(key) {
        when (key) {
          hsrCacheServiceKey -> HsrCacheService(AppContext.getContext())
          else -> throw IllegalArgumentException("No service under $key")
        }
      }
    } as T

/*
 * Holds the main cache plus an optional backup cache and bundle store.
 */
package com.dalnera.common.garvoria.componentquery.cache

import com.dalnera.common.garvoria.componentquery.bundled.IGarvoriaBundleQueryStore

class GarvoriaComponentQueryCacheStore {
  var bundleQueryStore: IGarvoriaBundleQueryStore? = null
  var backupCache: GarvoriaComponentQueryWriteThroughCache? = null
  /**
   * Reading this before it is assigned throws.
   */
  lateinit var mainCache: GarvoriaComponentQueryWriteThroughCache
}

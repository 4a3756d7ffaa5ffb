/*
 * Bridges a React Native query about whether the live-editing cache is warmed for an asset,
 * resolving the promise with a boolean read from the cache's current session.
 */
package com.facebook.fbreact.libraries.liveeditingcachemodule

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.annotations.ReactModule
import common.EditorType
import common.LiveEditingCache
import common.LiveEditingCacheModuleSpec

@ReactModule(name = "LiveEditingCacheModule")
class ReactLiveEditingCacheModule(
    reactContext: ReactApplicationContext,
    val liveEditingCache: LiveEditingCache
) : LiveEditingCacheModuleSpec(reactContext) {
  override fun hasLEWarmedCache(
      assetId: String,
      category: String,
      locale: String,
      promise: Promise
  ) {
    // False when state or session is null; a non-prewarmed RUX session still counts if the asset
    // is cached.
    val cacheStatus =
        liveEditingCache.state?.session?.let { session ->
          // only a RUX editor session counts as a warmed cache
          session.mode.type == EditorType.RNEditorRUX &&
              (session.isPrewarmed || session.assetCache.cache.isAssetCached("avatar_3p", assetId))
        } ?: false
    promise.resolve(cacheStatus)
  }
}

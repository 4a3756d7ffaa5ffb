package com.facebook.utilisation.fbapps

import android.app.Application
import com.facebook.common.appjobs.AppJob
import com.facebook.inject.ScopedOn
import internal.FbIds
import internal.FbInjector
import internal.LazyHelperFactory
import internal.Provider
import internal.ProviderFactory

/**
 * Scoped on Application, so each provider below is created once, when this tracker is constructed,
 * from the injector's scope.
 */
@ScopedOn(Application::class)
@AppJob
class FbAssetUseTracker(@JvmField val injector: FbInjector) {
  @JvmField val lazyHelper = LazyHelperFactory.create(this, 22);
  @JvmField val assetCache: Provider = ProviderFactory.create(injector.scope, FbIds.ASSET_CACHE_ID);
  @JvmField val useCounter: Provider = ProviderFactory.create(injector.scope, FbIds.USE_COUNTER_ID);
}

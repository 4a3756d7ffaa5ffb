/*
 * Supplies the lifetime of cached on-demand results. Every surface id, trigger and trigger context
 * gets the same fixed time to live.
 */
package com.lorletix.quickpromotion.controller

import android.app.Application
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandCacheExpirationProvider
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandTriggerContext
import com.facebook.ultralight.Inject

@ScopedOn(Application::class)
class OcOnDemandCacheExpirationProvider @Inject constructor(private val injector: KInjector) :
    OnDemandCacheExpirationProvider<String> {

  /**
   * The result is in milliseconds. All arguments are ignored, so changing CACHE_TTL_MS changes
   * expiry for every surface at once.
   */
  override fun getCacheExpirationMs(
      surfaceId: String,
      trigger: String,
      triggerContext: OnDemandTriggerContext
  ): Long {
    return CACHE_TTL_MS
  }

  companion object {
    // Two hours, for every surface and trigger.
    private const val CACHE_TTL_MS = 7200000L
  }
}

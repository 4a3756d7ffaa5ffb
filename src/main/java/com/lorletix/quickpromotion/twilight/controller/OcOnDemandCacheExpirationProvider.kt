/*
 * Gives every on-demand cached result the same fixed lifetime, ignoring the surface, trigger and
 * trigger context passed in.
 */
package com.lorletix.quickpromotion.twilight.controller

import android.app.Application
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandCacheExpirationProvider
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandTriggerContext
import com.facebook.ultralight.Inject

@ScopedOn(Application::class)
class OcOnDemandCacheExpirationProvider
@Inject
constructor(private val injector: KInjector) :
    OnDemandCacheExpirationProvider<String> {
  // Works out to 1000 × 60 × 60 × 2 = 7,200,000 milliseconds for any input.
  override fun getExpirationMillis(
      surfaceId: String,
      trigger: String,
      triggerContext: OnDemandTriggerContext
  ): Long {
    // Expire in two hours
    return 1000L * 60 * 60 * 2
  }

  companion object
}

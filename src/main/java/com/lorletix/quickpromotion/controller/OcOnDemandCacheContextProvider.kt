/*
 * Builds the single OnDemandCacheContext that every on-demand surface controller shares. It is
 * assembled from four application-scope bindings: the quick promotion fetcher, the stash
 * serializer, the cache expiration provider and the error reporter. Nothing is looked up until a
 * controller first reads the lazy value.
 */
package com.lorletix.quickpromotion.controller

import android.app.Application
import com.facebook.common.errorreporting.FbErrorReporter
import com.facebook.inject.ApplicationScope
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandCacheContext
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandFetcher
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandTriggerContext
import com.lorletix.quickpromotion.fetcher.OCOnDemandQPPayload
import com.lorletix.quickpromotion.models.OCQuickPromotionAdapter
import com.lorletix.quickpromotion.twilight.session.OcQpUserSession

@ScopedOn(Application::class)
class OcOnDemandCacheContextProvider @Inject constructor(private val injector: KInjector) {
  /**
   * The property holds the Lazy itself, not the context, so callers read .value. Kotlin's default
   * lazy is synchronized, so concurrent first reads build only one context.
   */
  public val onDemandCacheContext =
      lazy {
        // Each binding is cast to the type the constructor expects. The fetcher's generic
        // arguments are erased at runtime, so only the raw OnDemandFetcher type is checked here.
        OnDemandCacheContext(
            ApplicationScope.get(UL.id.ocQuickPromotionFetcher)
                as OnDemandFetcher<
                    String,
                    OCQuickPromotionAdapter,
                    OnDemandTriggerContext,
                    OCOnDemandQPPayload,
                    OcQpUserSession>,
            ApplicationScope.get(UL.id.ocOnDemandStashSerializer) as OcOnDemandStashSerializer,
            ApplicationScope.get(UL.id.ocOnDemandCacheExpirationProvider)
                as OcOnDemandCacheExpirationProvider,
            ApplicationScope.get(UL.id.fbErrorReporter) as FbErrorReporter)
      }
}

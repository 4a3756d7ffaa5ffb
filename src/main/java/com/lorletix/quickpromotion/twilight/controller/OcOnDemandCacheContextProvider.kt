/*
 * Builds, once per application and only on first use, the OnDemandCacheContext that ties together
 * the on-demand fetcher, stash serializer, cache expiration provider and error reporter. Each
 * piece is pulled from ApplicationScope by id and cast to the generic SDK interface, with a String
 * first type argument, OCQuickPromotionAdapter promotions and OCOnDemandQPPayload payloads.
 */
package com.lorletix.quickpromotion.twilight.controller

import android.app.Application
import com.facebook.common.errorreporting.FbErrorReporter
import com.facebook.inject.ApplicationScope
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandCacheContext
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandCacheExpirationProvider
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandFetcher
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandStashSerializer
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandTriggerContext
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import com.lorletix.quickpromotion.twilight.fetcher.OCOnDemandQPPayload
import com.lorletix.quickpromotion.twilight.fetcher.OCQuickPromotionFetcher
import com.lorletix.quickpromotion.twilight.models.OCQuickPromotionAdapter

@ScopedOn(Application::class)
class OcOnDemandCacheContextProvider
@Inject
constructor(private val injector: KInjector) {

  // Kept as a Lazy so callers read .value, as OcQpControllerManager does; the ApplicationScope
  // lookups run only when the first controller is built, and Kotlin's default lazy is
  // synchronized, so concurrent first reads build the context once.
  internal val onDemandCacheContext =
      lazy {
        val fetcher =
            ApplicationScope.get<OCQuickPromotionFetcher>(UL.id.di)
                as OnDemandFetcher<String, OCQuickPromotionAdapter, OnDemandTriggerContext, OCOnDemandQPPayload>

        val onDemandStashSerializer =
            ApplicationScope.get<OcOnDemandStashSerializer>(UL.id.vb)
                as OnDemandStashSerializer<String, OCQuickPromotionAdapter, OCOnDemandQPPayload>

        val onDemandCacheExpirationProvider =
            ApplicationScope.get<OcOnDemandCacheExpirationProvider>(UL.id.ci)
                as OnDemandCacheExpirationProvider<String>

        val errorReporter = ApplicationScope.get<FbErrorReporter>(UL.id.gG)

        OnDemandCacheContext(
            onDemandFetcher = fetcher,
            onDemandStashSerializer = onDemandStashSerializer,
            onDemandCacheExpirationProvider = onDemandCacheExpirationProvider,
            errorReporter = errorReporter)
      }
}

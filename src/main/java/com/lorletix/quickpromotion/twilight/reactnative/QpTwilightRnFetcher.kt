/*
 * Bridges a React Native request for an eligible promotion to the shared quick-promotion fetcher.
 * fetchEligiblePromotion reads the optional "context_data_tuples" array from the JavaScript
 * trigger context and converts each entry into a key/value tuple. It wraps those tuples as the
 * server trigger context and starts the fetch on the background coroutine scope. Results reach the
 * caller only through the supplied fetch handler, and both collaborators are lazy
 * application-scope lookups.
 */
package com.lorletix.quickpromotion.twilight.reactnative

import android.app.Application
import com.facebook.inject.BindAs
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.kotlin.coroutines.FbCoroutineScopes
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandTriggerContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import com.lorletix.quickpromotion.models.OcQpTriggerContextTuple
import com.lorletix.quickpromotion.models.OcQpTriggerContextV2
import com.lorletix.quickpromotion.reactnative.RnFetchHandler
import com.lorletix.quickpromotion.reactnative.RnFetcher
import com.lorletix.quickpromotion.rnfetcher.QpRnFetcher
import com.lorletix.quickpromotion.rnmodelconverters.RnModelConverter

@ScopedOn(Application::class)
@BindAs(RnFetcher::class)
class QpTwilightRnFetcher @Inject constructor(private val kinjector: KInjector) : RnFetcher {
  private val qpRnFetcher: QpRnFetcher by ApplicationScope.getLazy(UL.id.qpRnFetcher)
  private val rnModelConverter: RnModelConverter by ApplicationScope.getLazy(UL.id.rnModelConverter)

  override fun fetchEligiblePromotion(
      surfaceId: Int,
      trigger: String,
      triggerContext: ReadableMap?,
      skipCache: Boolean,
      fetchHandler: RnFetchHandler
  ) {
    val converter = rnModelConverter
    // This is null when triggerContext is null or has no "context_data_tuples" array, and in that
    // case no conversion runs.
    val triggerContextV2: OcQpTriggerContextV2? =
        triggerContext?.getArray("context_data_tuples")?.let {
          converter.convert(
              it) { idx: Int ->
                val map = it.getMap(idx)
                // Every entry must carry both "context_key" and "context_value". If either is
                // missing, a RuntimeException is thrown before any fetch starts.
                OcQpTriggerContextTuple(
                    map.getString("context_key")
                        ?: throw RuntimeException("expecting context_key but none provided"),
                    map.getString("context_value")
                        ?: throw RuntimeException("expecting context_value but none provided"))
              }
              .let { OcQpTriggerContextV2(it) }
        }

    // Any array that is present, even an empty one, takes the V2 path. With no array, the plain
    // OcOnDemandTriggerContext is used.
    val serverTriggerContext: OnDemandTriggerContext =
        triggerContextV2?.let { OcOnDemandTriggerContextV2(it.contextDataTuples) }
            ?: OcOnDemandTriggerContext
    val fetcher = qpRnFetcher

    // The fetch is launched in the background scope, so this method returns before the fetch
    // finishes and reports its outcome through fetchHandler.
    val coroutineScope = FbCoroutineScopes.backgroundScope

    fetcher.fetchEligiblePromotion(
        coroutineScope, surfaceId, trigger, skipCache, serverTriggerContext, fetchHandler)
  }
}

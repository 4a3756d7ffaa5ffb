/*
 * Builds the quick-promotion eligibility context for one trigger on one surface, combining the
 * user session's persisted state with mostly no-op default behaviours. createContext turns the
 * numeric surface id into a string and loads the persisted state for that session and surface. It
 * hands that same state object both to the context and to the filter predicate provider, so the
 * filters and the context read identical data. The persisted-state provider is looked up from
 * application scope on first use, and each call returns a new context.
 */
package com.lorletix.quickpromotion.twilight.reactnative

import android.app.Application
import com.facebook.inject.BindAs
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.quickpromotion.sdk.defaults.NoCustomDelayEvaluator
import com.facebook.quickpromotion.sdk.defaults.NoDebuggingToolsFilterStateLoader
import com.facebook.quickpromotion.sdk.defaults.NoForceModeLoader
import com.facebook.quickpromotion.sdk.defaults.NoPostContentValidation
import com.facebook.quickpromotion.sdk.defaults.NoStickyPeriodSupportTriggerHashProvider
import com.facebook.quickpromotion.sdk.defaults.NoTriggerContextSupportAttributeProvider
import com.facebook.quickpromotion.sdk.eligibility.EligibilityWaterfallExtraDataBehavior
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityContext
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityPersistedState
import com.facebook.quickpromotion.sdk.impl.eligibility.logger.EligibilityLoggerImpl
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import com.google.common.collect.ImmutableSet
import com.lorletix.quickpromotion.eligibility.OcQpEligibilityContextProvider
import com.lorletix.quickpromotion.filters.OCQuickPromotionFilterPredicateProvider
import com.lorletix.quickpromotion.models.OCQuickPromotionAdapter
import com.lorletix.quickpromotion.session.OcQpUserSession
import com.lorletix.twilight.analytics.TwilightLogger

@ScopedOn(Application::class)
@BindAs(OcQpEligibilityContextProvider::class)
class QpTwilightEligibilityContextProvider
@Inject
constructor(private val kinjector: KInjector) : OcQpEligibilityContextProvider {
  // Lazy delegate: the provider is resolved from the application scope the first time
  // createContext reads it, not when this object is constructed.
  private val persistedStateProvider: OcQpEligilityPersistedStateProvider by
      ApplicationScope.getLazy(UL.id.ocQpEligilityPersistedStateProvider)

  override fun createContext(
      ocQpUserSession: OcQpUserSession,
      surfaceId: Int,
      trigger: String,
      skipCache: Boolean
  ): QPEligibilityContext<String, OCQuickPromotionAdapter> {

    // The same string form keys both the persisted-state lookup and the context's surface id, so
    // surface 42 becomes "42" in both places.
    val surfaceIdStr = surfaceId.toString()
    val persistedState: QPEligibilityPersistedState =
        persistedStateProvider.getPersistedState(ocQpUserSession, surfaceIdStr)
    com.facebook.inject.ApplicationScope.get<Any>(UL.id.eligibilityLoggerDependency)
    // Arguments are positional. The trigger becomes a one-element set and skipCache passes through
    // unchanged. The timestamp is read at call time, so each context reflects when it was built.
    // TwilightContentValidation receives the integer surface id, not the string.
    return QPEligibilityContext(
        ImmutableSet.of(trigger),
        surfaceIdStr,
        persistedState,
        NoCustomDelayEvaluator(),
        NoForceModeLoader,
        OCQuickPromotionFilterPredicateProvider(persistedState),
        NoDebuggingToolsFilterStateLoader,
        NoTriggerContextSupportAttributeProvider(),
        TwilightContentValidation(surfaceId),
        NoStickyPeriodSupportTriggerHashProvider(),
        NoPostContentValidation(),
        System.currentTimeMillis(),
        skipCache,
        EligibilityWaterfallExtraDataBehavior.Emit,
        EligibilityLoggerImpl(TwilightLogger.eventLogger))
  }
}

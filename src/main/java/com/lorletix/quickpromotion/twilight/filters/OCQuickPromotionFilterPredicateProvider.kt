/*
 * Maps a contextual filter's type to a predicate that evaluates it. The two supported types build
 * SDK filters over the shared persisted eligibility state, each wrapped in
 * OCSdkContextualFilterPredicate, and every other type gets null.
 */
package com.lorletix.quickpromotion.twilight.filters

import com.facebook.common.time.SystemClock
import com.facebook.kinject.ApplicationScope
import com.facebook.quickpromotion.sdk.defaults.filters.OtherQuickPromotionEventFilter
import com.facebook.quickpromotion.sdk.defaults.filters.TimeSinceImpressionFilter
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityPersistedState
import com.facebook.quickpromotion.sdk.eligibility.filter.ContextualFilterPredicate
import com.facebook.quickpromotion.sdk.eligibility.filter.ContextualFilterPredicateProvider
import com.facebook.quickpromotion.sdk.models.QuickPromotionContextualFilter
import com.facebook.ultralight.UL
import com.lorletix.quickpromotion.twilight.models.OCQuickPromotionAdapter
import com.lorletix.quickpromotion.twilight.models.OQuickPromotionContextualFilterType

class OCQuickPromotionFilterPredicateProvider(
    private val eligibilityPersistedState: QPEligibilityPersistedState
) : ContextualFilterPredicateProvider<String, OCQuickPromotionAdapter> {
  /**
   * The clock is resolved lazily from application scope on first use. The filters receive a lambda
   * over it, so they read the time when they call it rather than when they are built.
   */
  private val clock : SystemClock by ApplicationScope.lazyInject(UL.id.systemClock)

  override fun getFilterPredicate(contextualFilter: QuickPromotionContextualFilter):
      ContextualFilterPredicate<String, OCQuickPromotionAdapter>? {
    // A new SDK filter and wrapper are built on every call, and nothing is cached here.
    return when (contextualFilter.type) {
      OQuickPromotionContextualFilterType.SECONDS_SINCE_LAST_IMPRESSION -> {
        val sdkFilter = TimeSinceImpressionFilter(eligibilityPersistedState) { clock.now() }
        OCSdkContextualFilterPredicate(sdkFilter)
      }
      OQuickPromotionContextualFilterType.OTHER_PROMOTION_EVENT -> {
        val sdkFilter = OtherQuickPromotionEventFilter(eligibilityPersistedState) { clock.now() }
        OCSdkContextualFilterPredicate(sdkFilter)

      }
      else -> null
    }
  }

}

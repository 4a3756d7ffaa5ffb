package com.facebook.quickpromotion.sdk.defaults.filters

import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityPersistedState
import com.facebook.quickpromotion.sdk.models.QuickPromotion
import com.facebook.quickpromotion.sdk.models.QuickPromotionContextualFilter

/** Passes when the promotion was never seen, or last seen at least the filter's value in seconds ago. */
class TimeSinceImpressionFilter(
    private val persistedState: QPEligibilityPersistedState,
    private val clock: () -> Long
) : QpCommonFilter {
  override fun isPassing(promotion: QuickPromotion<*>, filter: QuickPromotionContextualFilter): Boolean {
    val seconds = filter.value?.toLong() ?: throw IllegalArgumentException("no seconds value")
    val last = persistedState.getLastImpressionTime(promotion.promotionId) ?: return true
    return (clock() - last) / 1000 >= seconds
  }
}

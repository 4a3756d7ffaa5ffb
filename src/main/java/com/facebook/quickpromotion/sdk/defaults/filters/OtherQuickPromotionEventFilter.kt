package com.facebook.quickpromotion.sdk.defaults.filters

import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityPersistedState
import com.facebook.quickpromotion.sdk.models.QuickPromotion
import com.facebook.quickpromotion.sdk.models.QuickPromotionContextualFilter

/**
 * Passes when another promotion (extra data "promotion_id") had the event (extra data "event") at
 * least the filter's value in seconds ago.
 */
class OtherQuickPromotionEventFilter(
    private val persistedState: QPEligibilityPersistedState,
    private val clock: () -> Long
) : QpCommonFilter {
  override fun isPassing(promotion: QuickPromotion<*>, filter: QuickPromotionContextualFilter): Boolean {
    val otherPromotionId =
        filter.extraData["promotion_id"] ?: throw IllegalArgumentException("no promotion_id")
    val event = filter.extraData["event"] ?: throw IllegalArgumentException("no event")
    val seconds = filter.value?.toLong() ?: 0L
    val eventTime = persistedState.getLastEventTime(otherPromotionId, event) ?: return false
    return (clock() - eventTime) / 1000 >= seconds
  }
}

package com.facebook.quickpromotion.sdk.impl.eligibility.logger

import com.facebook.analytics.structuredlogger.base.Logger
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityLogger
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityPersistedState
import com.facebook.quickpromotion.sdk.eligibility.logging.EligibilityWaterfallExtraDataSource
import com.facebook.quickpromotion.sdk.eligibility.logging.HoldoutExposureBehavior
import com.facebook.quickpromotion.sdk.models.QuickPromotion

/** Logs each eligibility step as a structured event. */
class EligibilityLoggerImpl<ConfigType>(
    private val logger: Logger<ConfigType>,
    private val persistedState: QPEligibilityPersistedState,
    private val holdoutExposureBehavior: HoldoutExposureBehavior
) : QPEligibilityLogger {
  override fun logWaterfallStep(
      promotionId: String,
      step: String,
      passed: Boolean,
      extraData: EligibilityWaterfallExtraDataSource?
  ) {
    val event = logger.createEvent("qp_eligibility_waterfall")
    event.set("promotion_id", promotionId)
    event.set("step", step)
    event.set("passed", passed)
    extraData?.buildExtraData()?.forEach { (key, value) -> event.set(key, value) }
    event.log()
  }

  override fun logLostPriority(promotion: QuickPromotion<*>) {
    logOutcome(promotion, "lost_priority")
  }

  override fun logBlocking(promotion: QuickPromotion<*>) {
    logOutcome(promotion, "blocking")
  }

  private fun logOutcome(promotion: QuickPromotion<*>, outcome: String) {
    val event = logger.createEvent("qp_eligibility_outcome")
    event.set("promotion_id", promotion.promotionId)
    event.set("outcome", outcome)
    event.set("holdout_exposure", holdoutExposureBehavior.name)
    event.set("impressions", persistedState.getImpressionCount(promotion.promotionId))
    event.log()
  }
}

package com.facebook.quickpromotion.sdk.eligibility

import com.facebook.quickpromotion.sdk.eligibility.logging.EligibilityWaterfallExtraDataSource
import com.facebook.quickpromotion.sdk.models.QuickPromotion
import com.google.common.collect.ImmutableMap

/**
 * Runs the validators in order. The first ineligible result ends the pass; an override result ends
 * it as eligible.
 */
class QPEligibilityEvaluator<TriggerType, QPType : QuickPromotion<TriggerType>>(
    private val validators: List<QPSurfaceEligibilityEvaluator<TriggerType, QPType>>
) {
  fun evaluate(
      promotion: QPType,
      eligibilityContext: QPEligibilityContext<TriggerType, QPType>
  ): QPEligibilityResult {
    for (validator in validators) {
      val result = validator.evaluate(promotion, eligibilityContext)
      if (!result.isEligible || result.isOverridePromotion) {
        eligibilityContext.logger.logWaterfallStep(
            promotion.promotionId,
            validator.javaClass.simpleName,
            result.isEligible,
            if (eligibilityContext.extraDataBehavior == EligibilityWaterfallExtraDataBehavior.Emit &&
                result.failedStep != null)
                createExtraDataSource("failed_step", result.failedStep)
            else null)
        return result
      }
    }
    return QPEligibilityResult.eligible()
  }

  companion object {
    @JvmStatic
    fun createExtraDataSource(key: String, value: String): EligibilityWaterfallExtraDataSource =
        EligibilityWaterfallExtraDataSource { ImmutableMap.of(key, value) }
  }
}

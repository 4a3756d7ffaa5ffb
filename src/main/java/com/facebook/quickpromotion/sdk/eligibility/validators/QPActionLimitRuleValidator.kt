package com.facebook.quickpromotion.sdk.eligibility.validators


import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityContext
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityResult
import com.facebook.quickpromotion.sdk.eligibility.QPSurfaceEligibilityEvaluator
import com.facebook.quickpromotion.sdk.models.QuickPromotion

/** A promotion shown its maximum number of times (0 for no limit) is done. */
class QPActionLimitRuleValidator<TriggerType, QPType : QuickPromotion<TriggerType>> :
    QPSurfaceEligibilityEvaluator<TriggerType, QPType> {
  override fun evaluate(
      qp: QPType,
      eligibilityContext: QPEligibilityContext<TriggerType, QPType>
  ): QPEligibilityResult {
    val max = qp.maxImpressions
    return if (max > 0 && eligibilityContext.persistedState.getImpressionCount(qp.promotionId) >= max)
        QPEligibilityResult.ineligible("action_limit")
    else QPEligibilityResult.eligible()
  }
}

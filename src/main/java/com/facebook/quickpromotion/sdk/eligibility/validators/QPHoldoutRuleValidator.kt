package com.facebook.quickpromotion.sdk.eligibility.validators


import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityContext
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityResult
import com.facebook.quickpromotion.sdk.eligibility.QPSurfaceEligibilityEvaluator
import com.facebook.quickpromotion.sdk.models.QuickPromotion

/** A promotion whose user was put in its holdout is logged, never shown. */
class QPHoldoutRuleValidator<TriggerType, QPType : QuickPromotion<TriggerType>> :
    QPSurfaceEligibilityEvaluator<TriggerType, QPType> {
  override fun evaluate(
      qp: QPType,
      eligibilityContext: QPEligibilityContext<TriggerType, QPType>
  ): QPEligibilityResult {
    return if (eligibilityContext.persistedState.getLastEventTime(qp.promotionId, HOLDOUT_EVENT) != null)
        QPEligibilityResult.ineligible("holdout")
    else QPEligibilityResult.eligible()
  }

  companion object {
    const val HOLDOUT_EVENT = "holdout"
  }
}

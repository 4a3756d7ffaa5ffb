package com.facebook.quickpromotion.sdk.eligibility.validators


import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityContext
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityResult
import com.facebook.quickpromotion.sdk.eligibility.QPSurfaceEligibilityEvaluator
import com.facebook.quickpromotion.sdk.models.QuickPromotion

/** A surface delay holds promotions back unless the promotion bypasses it. */
class QPSurfaceDelayRuleValidator<TriggerType, QPType : QuickPromotion<TriggerType>> :
    QPSurfaceEligibilityEvaluator<TriggerType, QPType> {
  override fun evaluate(
      qp: QPType,
      eligibilityContext: QPEligibilityContext<TriggerType, QPType>
  ): QPEligibilityResult {
    val delayPassed = eligibilityContext.customDelayEvaluator.evaluate(eligibilityContext.triggers)
    return if (delayPassed == false && !qp.isRecurring) QPEligibilityResult.ineligible("surface_delay")
    else QPEligibilityResult.eligible()
  }
}

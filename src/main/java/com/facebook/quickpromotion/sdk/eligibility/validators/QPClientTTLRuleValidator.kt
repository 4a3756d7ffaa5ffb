package com.facebook.quickpromotion.sdk.eligibility.validators


import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityContext
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityResult
import com.facebook.quickpromotion.sdk.eligibility.QPSurfaceEligibilityEvaluator
import com.facebook.quickpromotion.sdk.models.QuickPromotion

/** The promotion's end time (seconds, 0 for none) must not have passed. */
class QPClientTTLRuleValidator<TriggerType, QPType : QuickPromotion<TriggerType>> :
    QPSurfaceEligibilityEvaluator<TriggerType, QPType> {
  override fun evaluate(
      qp: QPType,
      eligibilityContext: QPEligibilityContext<TriggerType, QPType>
  ): QPEligibilityResult {
    val nowSeconds = eligibilityContext.currentTime / 1000
    return if (qp.endTime > 0 && nowSeconds >= qp.endTime) QPEligibilityResult.ineligible("client_ttl")
    else QPEligibilityResult.eligible()
  }
}

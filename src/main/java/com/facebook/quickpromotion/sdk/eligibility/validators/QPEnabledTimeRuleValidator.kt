package com.facebook.quickpromotion.sdk.eligibility.validators


import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityContext
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityResult
import com.facebook.quickpromotion.sdk.eligibility.QPSurfaceEligibilityEvaluator
import com.facebook.quickpromotion.sdk.models.QuickPromotion

/** The promotion's start time (seconds, 0 for none) must have come. */
class QPEnabledTimeRuleValidator<TriggerType, QPType : QuickPromotion<TriggerType>> :
    QPSurfaceEligibilityEvaluator<TriggerType, QPType> {
  override fun evaluate(
      qp: QPType,
      eligibilityContext: QPEligibilityContext<TriggerType, QPType>
  ): QPEligibilityResult {
    val nowSeconds = eligibilityContext.currentTime / 1000
    if (qp.startTime > 0 && nowSeconds < qp.startTime) {
      return QPEligibilityResult.ineligible("enabled_time")
    }
    if (eligibilityContext.customContentValidation.rejectsSchedule(qp)) {
      return QPEligibilityResult.ineligible("custom_schedule_validation")
    }
    return QPEligibilityResult.eligible()
  }
}

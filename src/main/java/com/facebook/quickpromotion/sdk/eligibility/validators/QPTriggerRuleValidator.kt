package com.facebook.quickpromotion.sdk.eligibility.validators


import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityContext
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityResult
import com.facebook.quickpromotion.sdk.eligibility.QPSurfaceEligibilityEvaluator
import com.facebook.quickpromotion.sdk.models.QuickPromotion

/** One of the promotion's triggers must be among the fired ones. */
class QPTriggerRuleValidator<TriggerType, QPType : QuickPromotion<TriggerType>> :
    QPSurfaceEligibilityEvaluator<TriggerType, QPType> {
  override fun evaluate(
      qp: QPType,
      eligibilityContext: QPEligibilityContext<TriggerType, QPType>
  ): QPEligibilityResult {
    if (qp.triggers.none { it in eligibilityContext.triggers }) {
      return QPEligibilityResult.ineligible("trigger")
    }
    if (eligibilityContext.customContentValidation.rejectsTrigger(qp)) {
      return QPEligibilityResult.ineligible("custom_trigger_validation")
    }
    return QPEligibilityResult.eligible()
  }
}

package com.facebook.quickpromotion.sdk.eligibility.validators


import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityContext
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityResult
import com.facebook.quickpromotion.sdk.eligibility.QPSurfaceEligibilityEvaluator
import com.facebook.quickpromotion.sdk.models.QuickPromotion

/** Needs a creative to show, and no app rejection of the content. */
class QPContentRuleValidator<TriggerType, QPType : QuickPromotion<TriggerType>> :
    QPSurfaceEligibilityEvaluator<TriggerType, QPType> {
  override fun evaluate(
      qp: QPType,
      eligibilityContext: QPEligibilityContext<TriggerType, QPType>
  ): QPEligibilityResult {
    if (qp.primaryCreative == null) {
      return QPEligibilityResult.ineligible("no_creative")
    }
    if (eligibilityContext.customContentValidation.rejectsPromotion(qp)) {
      return QPEligibilityResult.ineligible("custom_content_validation")
    }
    return QPEligibilityResult.eligible()
  }
}

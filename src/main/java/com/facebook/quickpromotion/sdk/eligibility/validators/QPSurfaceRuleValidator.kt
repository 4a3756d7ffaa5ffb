package com.facebook.quickpromotion.sdk.eligibility.validators


import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityContext
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityResult
import com.facebook.quickpromotion.sdk.eligibility.QPSurfaceEligibilityEvaluator
import com.facebook.quickpromotion.sdk.models.QuickPromotion

/** The surface's own check of the promotion after its content is in. */
class QPSurfaceRuleValidator<TriggerType, QPType : QuickPromotion<TriggerType>> :
    QPSurfaceEligibilityEvaluator<TriggerType, QPType> {
  override fun evaluate(
      qp: QPType,
      eligibilityContext: QPEligibilityContext<TriggerType, QPType>
  ): QPEligibilityResult {
    val result = eligibilityContext.postContentValidation.evaluate(qp, eligibilityContext)
    return if (result.isEligible) QPEligibilityResult.eligible()
    else QPEligibilityResult.ineligible("surface")
  }
}

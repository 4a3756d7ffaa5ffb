package com.facebook.quickpromotion.sdk.eligibility.validators


import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityContext
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityResult
import com.facebook.quickpromotion.sdk.eligibility.QPSurfaceEligibilityEvaluator
import com.facebook.quickpromotion.sdk.models.QuickPromotion

/** In a dry run every rule is logged but nothing is selected for display. */
class QPClientSideDryRunValidator<TriggerType, QPType : QuickPromotion<TriggerType>> :
    QPSurfaceEligibilityEvaluator<TriggerType, QPType> {
  override fun evaluate(
      qp: QPType,
      eligibilityContext: QPEligibilityContext<TriggerType, QPType>
  ): QPEligibilityResult {
    return if (eligibilityContext.isDryRun) QPEligibilityResult.ineligible("client_side_dry_run")
    else QPEligibilityResult.eligible()
  }
}

package com.facebook.quickpromotion.sdk.eligibility.validators


import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityContext
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityResult
import com.facebook.quickpromotion.sdk.eligibility.QPSurfaceEligibilityEvaluator
import com.facebook.quickpromotion.sdk.models.QuickPromotion

/** An interstitial promotion waits while another promotion of the surface was seen in the sticky period. */
class QPClashManagementRuleValidator<TriggerType, QPType : QuickPromotion<TriggerType>> :
    QPSurfaceEligibilityEvaluator<TriggerType, QPType> {
  override fun evaluate(
      qp: QPType,
      eligibilityContext: QPEligibilityContext<TriggerType, QPType>
  ): QPEligibilityResult {
    if (!qp.isInterstitial || eligibilityContext.stickyPeriod <= 0) {
      return QPEligibilityResult.eligible()
    }
    // The surface's last impression is the promotion's own when the two times match.
    val lastOther = eligibilityContext.persistedState.getLastSurfaceImpressionTime()
        ?.takeIf { it != eligibilityContext.persistedState.getLastImpressionTime(qp.promotionId) }
    return if (lastOther != null && eligibilityContext.currentTime - lastOther < eligibilityContext.stickyPeriod)
        QPEligibilityResult.ineligible("clash_management", blocking = true)
    else QPEligibilityResult.eligible()
  }
}

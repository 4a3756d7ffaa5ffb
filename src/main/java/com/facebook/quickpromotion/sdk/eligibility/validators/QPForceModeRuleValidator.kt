package com.facebook.quickpromotion.sdk.eligibility.validators

import com.facebook.quickpromotion.sdk.models.PromotionForceMode
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityContext
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityResult
import com.facebook.quickpromotion.sdk.eligibility.QPSurfaceEligibilityEvaluator
import com.facebook.quickpromotion.sdk.models.QuickPromotion

/** A forced pass makes the promotion win outright; a forced fail drops it. */
class QPForceModeRuleValidator<TriggerType, QPType : QuickPromotion<TriggerType>> :
    QPSurfaceEligibilityEvaluator<TriggerType, QPType> {
  override fun evaluate(
      qp: QPType,
      eligibilityContext: QPEligibilityContext<TriggerType, QPType>
  ): QPEligibilityResult {
    return when (eligibilityContext.forceModeLoader.load(qp.promotionId)) {
      PromotionForceMode.FORCE_PASS -> QPEligibilityResult.overridePromotion()
      PromotionForceMode.FORCE_FAIL -> QPEligibilityResult.ineligible("force_mode")
      PromotionForceMode.DEFAULT -> QPEligibilityResult.eligible()
    }
  }
}

package com.facebook.quickpromotion.sdk.eligibility.validators

import com.facebook.quickpromotion.sdk.eligibility.filter.QuickPromotionFilterClauseChecker
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityContext
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityResult
import com.facebook.quickpromotion.sdk.eligibility.QPSurfaceEligibilityEvaluator
import com.facebook.quickpromotion.sdk.models.QuickPromotion

/** The promotion's filter tree must pass for this context. */
class QPFiltersRuleValidator<TriggerType, QPType : QuickPromotion<TriggerType>> :
    QPSurfaceEligibilityEvaluator<TriggerType, QPType> {
  override fun evaluate(
      qp: QPType,
      eligibilityContext: QPEligibilityContext<TriggerType, QPType>
  ): QPEligibilityResult {
    if (eligibilityContext.customContentValidation.rejectsFilter(qp)) {
      return QPEligibilityResult.ineligible("custom_filter_validation")
    }
    val rootClause = qp.booleanFilter?.rootClause ?: return QPEligibilityResult.eligible()
    val result =
        QuickPromotionFilterClauseChecker<TriggerType, QPType>()
            .check(qp, rootClause, eligibilityContext, true)
    return if (result.passed) QPEligibilityResult.eligible()
    else QPEligibilityResult.ineligible("filters")
  }
}

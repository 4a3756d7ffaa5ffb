package com.facebook.quickpromotion.sdk.eligibility.validators

import com.facebook.quickpromotion.sdk.models.QuickPromotionFilterClause
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityContext
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityResult
import com.facebook.quickpromotion.sdk.eligibility.QPSurfaceEligibilityEvaluator
import com.facebook.quickpromotion.sdk.models.QuickPromotion

/** Required filters must carry the value they are checked against. */
class QPDynamicParameterRuleValidator<TriggerType, QPType : QuickPromotion<TriggerType>> :
    QPSurfaceEligibilityEvaluator<TriggerType, QPType> {
  override fun evaluate(
      qp: QPType,
      eligibilityContext: QPEligibilityContext<TriggerType, QPType>
  ): QPEligibilityResult {
    val root = qp.booleanFilter?.rootClause ?: return QPEligibilityResult.eligible()
    return if (hasMissingValue(root)) QPEligibilityResult.ineligible("dynamic_parameter")
    else QPEligibilityResult.eligible()
  }

  private fun hasMissingValue(clause: QuickPromotionFilterClause): Boolean =
      clause.filters.any { it.isEnabled() && it.value == null } ||
          clause.clauses.any { hasMissingValue(it) }
}

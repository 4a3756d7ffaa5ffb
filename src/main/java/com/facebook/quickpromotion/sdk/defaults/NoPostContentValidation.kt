/*
 * Supplies a surface eligibility evaluator that performs no post-content-fetch checks: evaluate
 * ignores both the promotion and the context and reports eligible.
 */
package com.facebook.quickpromotion.sdk.defaults

import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityContext
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityResult
import com.facebook.quickpromotion.sdk.eligibility.QPSurfaceEligibilityEvaluator
import com.facebook.quickpromotion.sdk.models.QuickPromotion

/**
 * Implementation of [QPSurfaceEligibilityEvaluator] that doesn't provide any
 * post-content-fetch validation.
 */
class NoPostContentValidation<TriggerType, QPType : QuickPromotion<TriggerType>> :
    QPSurfaceEligibilityEvaluator<TriggerType, QPType> {

  override fun evaluate(
      quickPromotion: QPType,
      context: QPEligibilityContext<TriggerType, QPType>
  ): QPEligibilityResult {
    // Every call reaches this line, so no promotion is ever filtered out at this stage.
    return QPEligibilityResult.eligible()
  }
}

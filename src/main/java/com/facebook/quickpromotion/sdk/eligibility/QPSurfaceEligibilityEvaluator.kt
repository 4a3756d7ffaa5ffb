/*
 * Contract for deciding whether one promotion is eligible on a surface, using a shared eligibility
 * context.
 */
package com.facebook.quickpromotion.sdk.eligibility

import com.facebook.quickpromotion.sdk.models.QuickPromotion

interface QPSurfaceEligibilityEvaluator<TriggerType, QPType : QuickPromotion<TriggerType>> {
    fun evaluate(
        qp: QPType,
        eligibilityContext: QPEligibilityContext<TriggerType, QPType>
    ): QPEligibilityResult
}

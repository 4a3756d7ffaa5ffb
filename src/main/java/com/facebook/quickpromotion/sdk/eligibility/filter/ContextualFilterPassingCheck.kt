/*
 * Decides whether one contextual filter passes for a promotion. It first asks the context's
 * debugging filter-state loader for an override. It then gets a predicate from the context's
 * provider, falling back to the provider's default. Finally it runs that predicate against the
 * context's triggers and notifies the predicate when the filter fails.
 */
package com.facebook.quickpromotion.sdk.eligibility.filter

import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityContext
import com.facebook.quickpromotion.sdk.models.QuickPromotion
import com.facebook.quickpromotion.sdk.models.QuickPromotionClauseType
import com.facebook.quickpromotion.sdk.models.QuickPromotionContextualFilter

class ContextualFilterPassingCheck<TriggerType, QPType : QuickPromotion<TriggerType>> {

    fun check(
        quickPromotion: QPType,
        context: QPEligibilityContext<TriggerType, QPType>,
        filter: QuickPromotionContextualFilter,
        logEnabled: Boolean
    ): ContextFilterValidationResult {
        val filterState = context.filterStateLoader.loadFilterState(
            filter.type
        )
        // ALWAYS_PASS returns before any predicate lookup, so no predicate is needed and
        // recordFailure is never called.
        if (filterState == QuickPromotionClauseType.ALWAYS_PASS) {
            return ContextFilterValidationResult.passing(
                logEnabled
            )
        }
        val predicateProvider = context.predicateProvider
        var predicate = predicateProvider.getPredicate(filter)
        if (predicate == null) {
            predicate = predicateProvider.getDefaultPredicate()
        }
        // With neither a specific nor a default predicate the filter fails, and recordFailure is
        // skipped because there is no predicate to notify.
        if (predicate == null) {
            return ContextFilterValidationResult.failingOnFilter(
                filter,
                logEnabled
            )
        }
        // ALWAYS_FAIL skips the matches call but still notifies the predicate through
        // recordFailure. Exceptions thrown by matches propagate to the caller.
        if (filterState == QuickPromotionClauseType.ALWAYS_FAIL ||
            !passesPredicate(predicate, quickPromotion, filter, context)
        ) {
            predicate.recordFailure(quickPromotion, filter)
            return ContextFilterValidationResult.failingOnFilter(
                filter,
                logEnabled
            )
        }
        return ContextFilterValidationResult.passing(
            logEnabled
        )
    }

    /**
     * Passes the context's triggers, not the filter alone, to the predicate.
     */
    private fun <TriggerType, QPType : QuickPromotion<TriggerType>> passesPredicate(
        predicate: ContextualFilterPredicate<TriggerType, QPType>,
        qp: QPType,
        filter: QuickPromotionContextualFilter,
        eligibilityContext: QPEligibilityContext<TriggerType, QPType>
    ): Boolean {
        return try {
            val result = predicate.matches(qp, filter, eligibilityContext.triggers)
            result
        } catch (ex: Exception) {
            throw ex
        }
    }
}

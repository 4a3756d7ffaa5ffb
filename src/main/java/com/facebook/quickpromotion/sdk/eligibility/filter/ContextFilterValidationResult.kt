/*
 * Carries the outcome of checking a promotion's contextual filters, with the filters or clause
 * behind a failure and whether logging is enabled. The companion factories build the common
 * shapes: a pass with no filters and no clause, and failures that list filters but leave
 * failedClause null. Callers that need to report a failed clause call the constructor directly
 * instead.
 */
package com.facebook.quickpromotion.sdk.eligibility.filter

import com.facebook.quickpromotion.sdk.models.QuickPromotionContextualFilter
import com.facebook.quickpromotion.sdk.models.QuickPromotionFilterClause
import com.google.common.collect.ImmutableList

import kotlin.jvm.JvmStatic

class ContextFilterValidationResult(
    val passed: Boolean,
    // Only filters on the "failed path" will be returned
    val filters: ImmutableList<QuickPromotionContextualFilter>?,
    // only the clause that failed will be returned.
    val failedClause: QuickPromotionFilterClause?,
    val logEnabled: Boolean
) {
    companion object {
        @JvmStatic
        fun passing(
            logEnabled: Boolean
        ): ContextFilterValidationResult {
            return ContextFilterValidationResult(
                true,
                null,
                null,
                logEnabled
            )
        }

        @JvmStatic
        fun failingOnFilter(
            contextualFilter: QuickPromotionContextualFilter?,
            logEnabled: Boolean
        ): ContextFilterValidationResult {
            // A null filter still yields a failure, with an empty list rather than null, so
            // results from this factory always have a non-null filter list.
            return if (contextualFilter == null) {
                failingWithFilters(ImmutableList.of(), logEnabled)
            } else {
                failingWithFilters(ImmutableList.of(contextualFilter), logEnabled)
            }
        }

        @JvmStatic
        fun failingWithFilters(
            filters: ImmutableList<QuickPromotionContextualFilter>?,
            logEnabled: Boolean
        ): ContextFilterValidationResult {
            return ContextFilterValidationResult(
                false,
                filters,
                null,
                logEnabled
            )
        }
    }
}

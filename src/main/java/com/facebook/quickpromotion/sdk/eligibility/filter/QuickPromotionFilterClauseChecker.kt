/*
 * Evaluates a promotion's boolean filter tree, in which each clause combines its own contextual
 * filters and nested clauses with AND, OR or NOR. checkClause walks a clause depth first, checking
 * its direct filters before its sub-clauses. It returns as soon as resolveState reports a decided
 * outcome, and ContextualFilterPassingCheck evaluates each single filter. check wraps the walk and
 * turns malformed-clause and selected runtime exceptions into a failure tied to the root clause.
 */
package com.facebook.quickpromotion.sdk.eligibility.filter

import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityContext
import com.facebook.quickpromotion.sdk.eligibility.util.BooleanTriState
import com.facebook.quickpromotion.sdk.models.BooleanType
import com.facebook.quickpromotion.sdk.models.QuickPromotion
import com.facebook.quickpromotion.sdk.models.QuickPromotionContextualFilter
import com.facebook.quickpromotion.sdk.models.QuickPromotionFilterClause
import com.google.common.collect.ImmutableList

import java.util.ArrayList

class QuickPromotionFilterClauseChecker<TriggerType, QPType : QuickPromotion<TriggerType>> private constructor(
    private val contextualFilterPassingCheck: ContextualFilterPassingCheck<TriggerType, QPType>
) {
    /**
     * The passing check is injected through the private constructor; this public constructor
     * creates a fresh one.
     */
    constructor() : this(
        ContextualFilterPassingCheck<TriggerType, QPType>()
    )

    /**
     * Check a [QuickPromotion]'s [QuickPromotionFilterClause] against a
     * [QPEligibilityContext].
     *
     * @param[promo] The [QuickPromotion] whose [QuickPromotionFilterClause] we want to validate.
     * @param[rootClause] The [QuickPromotionFilterClause] to validate.
     * @param[context] The [QPEligibilityContext] the filter clause will be validated
     * against.
     *
     * @return [ContextFilterValidationResult] containing whether the check was passed or failed.
     */
    fun check(
        promo: QPType,
        rootClause: QuickPromotionFilterClause,
        context: QPEligibilityContext<TriggerType, QPType>,
        logEnabled: Boolean
    ): ContextFilterValidationResult {
        return try {
            checkClause(rootClause, promo, context, logEnabled)
        } catch (e: InvalidClauseException) {
            // Any of these exceptions, whether from this clause or a nested one, yields a failure
            // that names the root clause and has null filters, so the nested clause that failed is
            // not identified.
            ContextFilterValidationResult(
                false, null, rootClause, logEnabled
            )
        } catch (e: IllegalArgumentException) {
            ContextFilterValidationResult(
                false, null, rootClause, logEnabled
            )
        } catch (e: NullPointerException) {
            ContextFilterValidationResult(
                false, null, rootClause, logEnabled
            )
        }
    }

    @Throws(InvalidClauseException::class)
    private fun checkClause(
        rootClause: QuickPromotionFilterClause,
        qp: QPType,
        eligibilityContext: QPEligibilityContext<TriggerType, QPType>,
        logEnabled: Boolean
    ): ContextFilterValidationResult {

        // A null or UNKNOWN type, or a clause with neither filters nor sub-clauses, is malformed
        // and throws InvalidClauseException.
        val booleanType: BooleanType =
            rootClause.type?.takeUnless { it === BooleanType.UNKNOWN } ?: throw InvalidClauseException()
        if (rootClause.filters.isNullOrEmpty() &&
            rootClause.clauses.isNullOrEmpty()
        ) {
            throw InvalidClauseException()
        }

        // Filters run before sub-clauses, so a filter that decides the outcome skips every nested
        // clause. Example: AND with filter A passing and B failing returns a failure listing only
        // B, and later filters are never checked.
        for (filter in rootClause.filters) {
            val result = contextualFilterPassingCheck.check(
                qp,
                eligibilityContext,
                filter,
                logEnabled
            ).passed
            val booleanTriState = resolveState(booleanType, result)
            if (booleanTriState.isSet) {
                return if (booleanTriState.asBoolean()) {
                    ContextFilterValidationResult.passing(
                        logEnabled
                    )
                } else {
                    ContextFilterValidationResult.failingOnFilter(
                        filter,
                        logEnabled
                    )
                }
            }
        }

        // A failing OR clause that has filters returns all of its filters. Otherwise the
        // failing filters of its failed sub-clauses are collected and returned.
        val failingResults = ArrayList<ContextFilterValidationResult>()

        for (clause in rootClause.clauses) {
            val result = checkClause(clause, qp, eligibilityContext, logEnabled)
            // Only OR keeps failed sub-results, for the merged filter list built below.
            if (booleanType == BooleanType.OR && !result.passed) {
                failingResults.add(result)
            }
            val booleanTriState = resolveState(booleanType, result.passed)
            if (booleanTriState.isSet) {
                return if (booleanTriState.asBoolean()) {
                    ContextFilterValidationResult.passing(
                        logEnabled
                    )
                } else {
                    // For AND the failed sub-clause's filters are forwarded; for NOR the deciding
                    // sub-result passed, so its filters are null.
                    ContextFilterValidationResult.failingWithFilters(
                        result.filters,
                        logEnabled
                    )
                }
            }
        }
        // Reaching here means no child decided the outcome: every child failed for OR, none failed
        // for AND, and none passed for NOR.
        return when (booleanType) {
            BooleanType.OR -> {
                // A failing OR with direct filters reports all of them and drops the sub-clause
                // failures; e.g. filters A and B failing plus a sub-clause failing on C yields [A,
                // B].
                if (rootClause.filters.isEmpty()) {
                    ContextFilterValidationResult.failingWithFilters(
                        mergeFilters(failingResults),
                        logEnabled
                    )
                } else {
                    ContextFilterValidationResult.failingWithFilters(
                        ImmutableList.copyOf(rootClause.filters),
                        logEnabled
                    )
                }
            }
            BooleanType.NOR, BooleanType.AND -> {
                ContextFilterValidationResult.passing(
                    logEnabled
                )
            }
            else -> throw InvalidClauseException()
        }
    }

    /**
     * Maps one child result to YES (decided pass), NO (decided fail) or UNSET (keep going). AND
     * decides only on a failure, NOR and OR only on a pass, and other types never decide.
     */
    private fun resolveState(
        booleanType: BooleanType,
        passing: Boolean
    ): BooleanTriState {
        when (booleanType) {
            BooleanType.AND -> {
                if (!passing) {
                    return BooleanTriState.NO
                }
            }
            BooleanType.NOR -> {
                if (passing) {
                    return BooleanTriState.NO
                }
            }
            BooleanType.OR -> {
                if (passing) {
                    return BooleanTriState.YES
                }
            }
            else -> Unit
        }
        return BooleanTriState.UNSET
    }

    companion object {
        /**
         * Signals a malformed clause; check converts it into a failure result.
         */
        class InvalidClauseException : Exception()

        /**
         * Concatenates the filters of the given results in order, skipping null lists and keeping
         * duplicates; an empty input gives an empty list.
         */
        fun mergeFilters(
            failingClauses: List<ContextFilterValidationResult>
        ): ImmutableList<QuickPromotionContextualFilter> {
            return collectFilters(failingClauses)
        }

        private fun collectFilters(
            failingClauses: List<ContextFilterValidationResult>
        ): ImmutableList<QuickPromotionContextualFilter> {
            val filters = ImmutableList.builder<QuickPromotionContextualFilter>()
            for (result in failingClauses) {
                val failingFilters = result.filters
                if (failingFilters != null) {
                    filters.addAll(failingFilters)
                }
            }
            return filters.build()
        }
    }
}

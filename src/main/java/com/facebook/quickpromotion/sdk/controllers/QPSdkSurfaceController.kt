/*
 * Picks at most one promotion per call by running each candidate, in list order, through an
 * evaluator obtained from the supplier. The first eligible promotion wins unless a later eligible
 * one is an override, which replaces it and ends the scan. Each choice is remembered per trigger
 * hash with its time, so a call with the same triggers inside the sticky period returns that
 * choice without evaluating anything. Lost-priority and blocking promotions are logged after the
 * loop, but not when an override ended it or the run is a dry run.
 */
package com.facebook.quickpromotion.sdk.controllers

import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityContext
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityEvaluator
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityLogger
import com.facebook.quickpromotion.sdk.models.QuickPromotion
import com.google.common.collect.ImmutableList

/** Provides shared functionality for surface controllers. */
open class QPSdkSurfaceController<TriggerType, QPType : QuickPromotion<TriggerType>> {

    @get:JvmName("getCurrentPromotions")
    var currentPromotions: ImmutableList<QPType> = ImmutableList.of()
        private set
    /**
     * Invoked once per call that misses the cache, so each selection run uses whatever evaluator
     * the supplier returns at that moment.
     */
    private val evaluatorSupplier: () -> QPEligibilityEvaluator<TriggerType, QPType>

    /**
     * Keyed by the trigger hash. It is read only when stickyPeriod is positive, written when a
     * promotion is selected and cleared when none is.
     */
    private val chosenPromotions:
            @JvmSuppressWildcards MutableMap<Int, ChosenPromotionData<TriggerType, QPType>> =
        HashMap<Int, ChosenPromotionData<TriggerType, QPType>>()

    constructor(
        eligibilityEvaluatorSupplier: () -> QPEligibilityEvaluator<TriggerType, QPType>
    ) {
        this.evaluatorSupplier = eligibilityEvaluatorSupplier
    }

    protected fun chooseBestPromotion(
        promotionsToCheck: List<QPType>,
        eligibilityContext: QPEligibilityContext<TriggerType, QPType>
    ): ChooseBestPromotionResult<TriggerType, QPType> {
        // A null hash, as NoStickyPeriodSupportTriggerHashProvider returns, disables both reading
        // and updating the cache.
        val boxedTriggerHash =
            eligibilityContext.triggerHashProvider.computeHash(eligibilityContext.triggers)
        if (eligibilityContext.stickyPeriod > 0 && boxedTriggerHash != null) {
            val chosenPromotionData = chosenPromotions[boxedTriggerHash]
            // Example: chosenTime 1000, currentTime 1400, stickyPeriod 500 gives 400 < 500, so the
            // cached promotion is reused; at currentTime 1500 the difference equals 500 and
            // evaluation runs again.
            if (chosenPromotionData != null &&
                eligibilityContext.currentTime - chosenPromotionData.chosenTime < eligibilityContext.stickyPeriod
            ) {
                // This promotion was chosen for the same triggers within the sticky period, so reuse it.
                return ChooseBestPromotionResult(chosenPromotionData.promotion, /* fromCache= */ true)
            }
        }

        val evaluator = evaluatorSupplier.invoke()
        var selectedPromotions = SelectedPromotions<TriggerType, QPType>()
        val losingPromotionsInPriorityOrder = ArrayList<QPType>()
        // Blocking promotions are collected here so they can be logged as blocking after the loop.
        val blockingPromotions = ArrayList<QPType>()
        var foundOverride = false
        for (promotion in promotionsToCheck) {

            val eligibilityResult = evaluator.evaluate(promotion, eligibilityContext)
            if (!eligibilityResult.isEligible) {
                // Ineligible promotions that are not blocking are dropped without any logging.
                if (eligibilityResult.isBlocking) {
                    blockingPromotions.add(promotion)
                }
                continue
            }

            // A fresh SelectedPromotions discards any earlier winner, so the override is returned
            // even when a higher-priority promotion was already selected.
            if (eligibilityResult.isOverridePromotion) {
                // Stop here since we got an override promotion
                selectedPromotions = SelectedPromotions()
                selectedPromotions.select(promotion)
                foundOverride = true
                break
            }

            val selectedPromotion: QPType? = selectedPromotions.selected

            // Unlike the lost-priority logging after the loop, this step is logged even during a
            // dry run.
            if (selectedPromotion != null) {
                // We lost to the current selected promotion.
                eligibilityContext.logger.logWaterfallStep(
                    promotion.promotionId,
                    "client_promotion_lost_priority_selection",
                    /*passed=*/ false,
                    QPEligibilityEvaluator.createExtraDataSource(
                        "client_promotion_selected",
                        selectedPromotion.promotionId
                    )
                )
            }

            // Only the first eligible promotion makes select return true; every later one is kept
            // as a loser in priority order.
            val shouldTake = selectedPromotions.select(promotion)
            if (shouldTake) {
                eligibilityContext.logger
                    .logWaterfallStep(promotion.promotionId, "client_promotion_selected", true, null)
            } else {
                losingPromotionsInPriorityOrder.add(promotion)
            }
        }

        // Log the promotions that lost priority and the blocking promotions, unless an override
        // promotion ended the loop early.
        if (!foundOverride && !eligibilityContext.isDryRun) {
            for (loser in losingPromotionsInPriorityOrder) {
                (eligibilityContext.logger as QPEligibilityLogger).logLostPriority(loser)
            }
            for (blocker in blockingPromotions) {
                (eligibilityContext.logger as QPEligibilityLogger).logBlocking(blocker)
            }
        }
        val selectedPromotion: QPType? = selectedPromotions.selected
        // The cache is updated even when stickyPeriod is zero or the run is a dry run, so a later
        // call with a positive sticky period can reuse this choice.
        if (boxedTriggerHash != null) {
            if (selectedPromotion != null) {
                chosenPromotions[boxedTriggerHash] =
                    ChosenPromotionData(
                        selectedPromotion, eligibilityContext.currentTime
                    )
            } else {
                // No promotion was selected, so forget any earlier choice for these triggers.
                chosenPromotions.remove(boxedTriggerHash)
            }
        }
        return ChooseBestPromotionResult(
            promotion = selectedPromotion, /* fromCache= */ false
        )
    }


    companion object {

        /**
         * Pairs a chosen promotion with the context's currentTime at the moment it was chosen; the
         * internal constructor keeps entry creation inside the module.
         */
        class ChosenPromotionData<TriggerType, QPType : QuickPromotion<TriggerType>> internal constructor(
            val promotion: QPType, val chosenTime: Long
        )
    }
}

/*
 * Supplies predicates: a possibly null one per contextual filter, and an optional default.
 * ContextualFilterPassingCheck uses the default only when the specific lookup returns null, and it
 * fails the filter when both are null.
 */
package com.facebook.quickpromotion.sdk.eligibility.filter

import com.facebook.quickpromotion.sdk.models.QuickPromotion
import com.facebook.quickpromotion.sdk.models.QuickPromotionContextualFilter

/**
 * Provider for [ContextualFilterPredicate]s.
 */
interface ContextualFilterPredicateProvider<TriggerType, QPType : QuickPromotion<TriggerType>> {

    fun getPredicate(contextualFilter: QuickPromotionContextualFilter): ContextualFilterPredicate<TriggerType, QPType>?

    fun getDefaultPredicate(): ContextualFilterPredicate<TriggerType, QPType>?
}

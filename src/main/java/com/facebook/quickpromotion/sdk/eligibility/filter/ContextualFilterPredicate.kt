package com.facebook.quickpromotion.sdk.eligibility.filter

import com.facebook.quickpromotion.sdk.models.QuickPromotion
import com.facebook.quickpromotion.sdk.models.QuickPromotionContextualFilter

/**
 * Filter predicate implemented by application developer in order to customize the behavior
 * of a particular filter type.
 *
 * Based on the [QuickPromotion], the [QuickPromotionContextualFilter] and the current
 * [TriggerType]s, the predicate returns a boolean to indicate if the [QuickPromotion] is eligible.
 */
interface ContextualFilterPredicate<TriggerType, QPType : QuickPromotion<TriggerType>> {

    /**
     * Returns true when the promotion passes this filter for the current triggers. An
     * IllegalArgumentException or NullPointerException thrown here makes the whole clause check
     * fail; other exceptions propagate.
     */
    fun matches(
        qp: QPType,
        filter: QuickPromotionContextualFilter,
        triggers: Set<TriggerType>
    ): Boolean

    /**
     * Callback invoked to notify the predicate that the filter has failed for a
     * [QuickPromotion].
     */
    fun recordFailure(qp: QPType, filter: QuickPromotionContextualFilter)
}

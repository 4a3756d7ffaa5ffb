/*
 * Holds one SDK filter and answers every match by asking it; nothing is recorded when a match
 * fails.
 */
package com.lorletix.quickpromotion.filters

import com.facebook.quickpromotion.sdk.defaults.filters.QpCommonFilter
import com.facebook.quickpromotion.sdk.eligibility.filter.ContextualFilterPredicate
import com.facebook.quickpromotion.sdk.models.QuickPromotionContextualFilter
import com.lorletix.quickpromotion.models.OCQuickPromotionAdapter

/** Adapt an SDK QpCommonFilter to a ContextualFilterPredicate.  */
class OCSdkContextualFilterPredicate(
    private val sdkFilter: QpCommonFilter
) : ContextualFilterPredicate<String, OCQuickPromotionAdapter> {

    /**
     * Empty body, so failures are not recorded anywhere.
     */
    override fun recordFailure(
        promo: OCQuickPromotionAdapter,
        filter: QuickPromotionContextualFilter
    ) {
    }

    /**
     * The trigger set is ignored; the result depends only on the promotion and filter passed to
     * isPassing.
     */
    override fun matches(
        promo: OCQuickPromotionAdapter,
        filter: QuickPromotionContextualFilter,
        triggers: Set<String>
    ): Boolean = sdkFilter.isPassing(promo, filter)

}

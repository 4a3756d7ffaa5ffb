/*
 * Maps each contextual filter on a promotion to the predicate that evaluates it. The
 * seconds-since-last-impression and other-promotion-event types get SDK filters built over the
 * shared persisted eligibility state and the clock. Every other type is delegated to the app-level
 * provider. getDefaultPredicate supplies a predicate wrapping the SDK UnknownFilter.
 */
package com.lorletix.quickpromotion.filters

import com.facebook.common.time.SystemClock
import com.facebook.kinject.ApplicationScope
import com.facebook.quickpromotion.sdk.defaults.filters.OtherQuickPromotionEventFilter
import com.facebook.quickpromotion.sdk.defaults.filters.TimeSinceImpressionFilter
import com.facebook.quickpromotion.sdk.defaults.filters.UnknownFilter
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityPersistedState
import com.facebook.quickpromotion.sdk.eligibility.filter.ContextualFilterPredicate
import com.facebook.quickpromotion.sdk.eligibility.filter.ContextualFilterPredicateProvider
import com.facebook.quickpromotion.sdk.models.QuickPromotionContextualFilter
import com.facebook.ultralight.UL
import com.lorletix.quickpromotion.models.OCQuickPromotionAdapter
import com.lorletix.quickpromotion.models.OCQuickPromotionContextualFilterType

class OCQuickPromotionFilterPredicateProvider(
    private val eligibilityPersistedState: QPEligibilityPersistedState
) : ContextualFilterPredicateProvider<String, OCQuickPromotionAdapter> {
    /**
     * Both dependencies are resolved lazily from the application scope on first use, not at
     * construction.
     */
    private val clock: SystemClock by ApplicationScope.getLazy(UL.id.gQ)
    private val appFilter: OcAppFilterPredicateProvider by ApplicationScope.getLazy(UL.id.Co)

    // Required in interface
    override fun getPredicate(
        contextualFilter: QuickPromotionContextualFilter
    ): ContextualFilterPredicate<String, OCQuickPromotionAdapter>? {
        val type = contextualFilter.type
        // Compared by reference with ===, so the type must be the very same constant instance.
        if (type === OCQuickPromotionContextualFilterType.SECONDS_SINCE_LAST_IMPRESSION) {
            // The clock is read through a lambda, so each evaluation uses the current time rather
            // than a time captured here.
            val sdkFilter = TimeSinceImpressionFilter(
                eligibilityPersistedState, { clock.now() }
            )
            return OCSdkContextualFilterPredicate(sdkFilter)
        }
        if (type === OCQuickPromotionContextualFilterType.OTHER_PROMOTION_EVENT) {
            val sdkFilter = OtherQuickPromotionEventFilter(
                eligibilityPersistedState, { clock.now() }
            )
            return OCSdkContextualFilterPredicate(sdkFilter)
        }
        // May return null for types the app provider does not handle.
        return appFilter.providePredicate(contextualFilter)
    }

    // Required in interface
    override fun getDefaultPredicate(): ContextualFilterPredicate<String, OCQuickPromotionAdapter>? =
        OCSdkContextualFilterPredicate(UnknownFilter())
}

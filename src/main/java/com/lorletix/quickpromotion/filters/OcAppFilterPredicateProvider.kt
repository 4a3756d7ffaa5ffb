package com.lorletix.quickpromotion.filters

import android.app.Application
import com.facebook.inject.RequiresBinding
import com.facebook.inject.ScopedOn
import com.facebook.quickpromotion.sdk.eligibility.filter.ContextualFilterPredicate
import com.facebook.quickpromotion.sdk.models.QuickPromotionContextualFilter
import com.lorletix.quickpromotion.models.OCQuickPromotionAdapter

// Supplies predicates for contextual filter types that are handled by the app itself.
@ScopedOn(Application::class)
@RequiresBinding
interface OcAppFilterPredicateProvider {
    /**
     * OCQuickPromotionFilterPredicateProvider passes this nullable result straight through for
     * every type it does not handle itself.
     */
    fun providePredicate(
        contextualFilter: QuickPromotionContextualFilter
    ): ContextualFilterPredicate<String, OCQuickPromotionAdapter>?
}

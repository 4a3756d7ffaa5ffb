/*
 * Lets an SDK common filter act as a contextual filter predicate by delegating evaluation to its
 * isPassing check on the promotion and filter.
 */
package com.lorletix.quickpromotion.twilight.filters

import com.facebook.quickpromotion.sdk.defaults.filters.QpCommonFilter
import com.facebook.quickpromotion.sdk.eligibility.filter.ContextualFilterPredicate
import com.facebook.quickpromotion.sdk.models.QuickPromotionContextualFilter
import com.lorletix.quickpromotion.twilight.models.OCQuickPromotionAdapter

/** Adapts an SDK [QpCommonFilter] to a [ContextualFilterPredicate]. */
class OCSdkContextualFilterPredicate(
    private val sdkFilter: QpCommonFilter
) : ContextualFilterPredicate<String, OCQuickPromotionAdapter> {
  /**
   * The trigger set is ignored, so the result depends only on the promotion and the filter.
   */
  override fun evaluate(
      promo: OCQuickPromotionAdapter,
      filter: QuickPromotionContextualFilter,
      triggers: Set<String?>
  ): Boolean = sdkFilter.isPassing(promo, filter)

  override fun prepare(
      promo: OCQuickPromotionAdapter,
      filter: QuickPromotionContextualFilter,
  ) { /* no-op */}
}

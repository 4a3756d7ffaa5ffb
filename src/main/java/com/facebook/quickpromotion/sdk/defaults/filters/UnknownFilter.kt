package com.facebook.quickpromotion.sdk.defaults.filters

import com.facebook.quickpromotion.sdk.models.QuickPromotion
import com.facebook.quickpromotion.sdk.models.QuickPromotionContextualFilter

/** A filter type nobody can check never passes. */
class UnknownFilter : QpCommonFilter {
  override fun isPassing(promotion: QuickPromotion<*>, filter: QuickPromotionContextualFilter): Boolean =
      false
}

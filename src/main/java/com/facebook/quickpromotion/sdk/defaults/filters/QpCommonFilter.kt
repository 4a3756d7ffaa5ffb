package com.facebook.quickpromotion.sdk.defaults.filters

import com.facebook.quickpromotion.sdk.models.QuickPromotion
import com.facebook.quickpromotion.sdk.models.QuickPromotionContextualFilter

/** A filter the SDK itself knows how to check. */
interface QpCommonFilter {
  fun isPassing(promotion: QuickPromotion<*>, filter: QuickPromotionContextualFilter): Boolean
}

package com.facebook.quickpromotion.sdk.eligibility

import com.facebook.quickpromotion.sdk.models.PromotionForceMode

interface QPForceModeLoader {
  fun load(promotionId: String): PromotionForceMode
}

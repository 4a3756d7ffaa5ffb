package com.facebook.quickpromotion.sdk.eligibility

import com.facebook.quickpromotion.sdk.eligibility.logging.EligibilityWaterfallExtraDataSource
import com.facebook.quickpromotion.sdk.models.QuickPromotion

interface QPEligibilityLogger {
  fun logWaterfallStep(
      promotionId: String,
      step: String,
      passed: Boolean,
      extraData: EligibilityWaterfallExtraDataSource?
  )

  fun logLostPriority(promotion: QuickPromotion<*>)

  fun logBlocking(promotion: QuickPromotion<*>)
}

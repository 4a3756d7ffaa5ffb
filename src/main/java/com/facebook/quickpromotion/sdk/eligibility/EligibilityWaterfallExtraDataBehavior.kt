package com.facebook.quickpromotion.sdk.eligibility

/** Whether waterfall steps carry their extra data when logged. */
enum class EligibilityWaterfallExtraDataBehavior {
  Emit,
  Skip
}

package com.facebook.quickpromotion.sdk.eligibility.logging

/** How exposure is logged for a QP that has a holdout. */
enum class HoldoutExposureBehavior {
  /** Log exposure through the QP holdout exposure. */
  UseQpHoldoutExposure,

  /** Log exposure as part of the regular QP exposure. */
  UseQpExposure
}

package com.facebook.quickpromotion.sdk.eligibility

class QPEligibilityResult
private constructor(
    val isEligible: Boolean,
    val isBlocking: Boolean,
    val isOverridePromotion: Boolean,
    /** The rule that failed, for ineligible results. */
    val failedStep: String?
) {
  companion object {
    private val ELIGIBLE = QPEligibilityResult(true, false, false, null)
    private val OVERRIDE = QPEligibilityResult(true, false, true, null)

    @JvmStatic fun eligible(): QPEligibilityResult = ELIGIBLE

    @JvmStatic fun overridePromotion(): QPEligibilityResult = OVERRIDE

    @JvmStatic
    fun ineligible(failedStep: String, blocking: Boolean = false): QPEligibilityResult =
        QPEligibilityResult(false, blocking, false, failedStep)
  }
}

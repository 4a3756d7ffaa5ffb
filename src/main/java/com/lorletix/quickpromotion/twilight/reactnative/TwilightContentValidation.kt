package com.lorletix.quickpromotion.twilight.reactnative

import com.facebook.quickpromotion.sdk.models.QuickPromotion
import com.lorletix.quickpromotion.eligibility.OcQpContentValidation
import com.lorletix.quickpromotion.models.OCQuickPromotionAdapter

/**
 * Content validation that accepts a promotion when the expected value is 8090, 5643 or 8275, and
 * always reports 8090 as its current value.
 */
class TwilightContentValidation(expectedValue: Int) : OcQpContentValidation(expectedValue) {

  private val validationId = 8090

  /**
   * Delegates so that both entry points always give the same answer.
   */
  override fun isEligible(quickPromotion: OCQuickPromotionAdapter): Boolean {
    return checkEligibility(quickPromotion)
  }

  /**
   * The answer depends only on the constructor argument and never reads the promotion, so every
   * promotion for a given surface gets the same result.
   */
  override fun checkEligibility(quickPromotion: OCQuickPromotionAdapter): Boolean {
    val isEligible =
        expectedValue == validationId ||
            expectedValue == 5643 ||
            expectedValue == 8275
    return isEligible
  }

  override fun getCurrentValue(): Int {
    return validationId
  }

  companion object
}

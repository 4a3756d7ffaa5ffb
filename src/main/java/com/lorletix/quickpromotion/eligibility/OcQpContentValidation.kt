/*
 * Base eligibility check for quick-promotion content: a subclass supplies currentValue, and the
 * check passes when it equals the expectedValue given at construction. Of the four interface
 * hooks, a and c forward to the overridable isEligible and checkEligibility. b and d are final and
 * return false for every promotion.
 */
package com.lorletix.quickpromotion.eligibility

import androidx.annotation.VisibleForTesting
import com.facebook.quickpromotion.sdk.eligibility.CustomContentValidation
import com.lorletix.quickpromotion.models.OCQuickPromotionAdapter

abstract class OcQpContentValidation(
    @get:VisibleForTesting val expectedValue: Int
) : CustomContentValidation<OCQuickPromotionAdapter> {

    // Required in interface
    override fun a(quickPromotion: OCQuickPromotionAdapter): Boolean {
        return this.isEligible(quickPromotion)
    }
    // Required in interface
    override final fun b(quickPromotion: OCQuickPromotionAdapter): Boolean {
        return false
    }
    // Required in interface
    override fun c(quickPromotion: OCQuickPromotionAdapter): Boolean {
        return checkEligibility(quickPromotion)
    }
    // Required in interface
    override final fun d(quickPromotion: OCQuickPromotionAdapter): Boolean {
        return false
    }

    /**
     * Read again on every check, so its value may change between calls.
     */
    abstract val currentValue: Int

    /**
     * The promotion argument is ignored; for example, expectedValue 3 with currentValue 3 gives
     * true, and 4 gives false.
     */
    open fun isEligible(quickPromotion: OCQuickPromotionAdapter): Boolean {
        return expectedValue == currentValue
    }

    open fun checkEligibility(quickPromotion: OCQuickPromotionAdapter): Boolean {
        return expectedValue == currentValue
    }
}

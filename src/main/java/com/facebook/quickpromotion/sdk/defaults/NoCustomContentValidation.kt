/*
 * Supplies a CustomContentValidation that rejects nothing: all four checks return false for every
 * promotion, so plugging it in adds no custom rejection of any kind.
 */
package com.facebook.quickpromotion.sdk.defaults

import com.facebook.quickpromotion.sdk.eligibility.CustomContentValidation
import com.facebook.quickpromotion.sdk.models.QuickPromotion

/**
 * Generic only in TriggerType, so one class fits promotions of any trigger type.
 */
class NoCustomContentValidation<TriggerType> :
    CustomContentValidation<TriggerType, QuickPromotion<TriggerType>> {
  override fun rejectsPromotion(quickPromotion: QuickPromotion<TriggerType>): Boolean = false

  override fun rejectsTrigger(quickPromotion: QuickPromotion<TriggerType>): Boolean = false

  override fun rejectsFilter(quickPromotion: QuickPromotion<TriggerType>): Boolean = false

  override fun rejectsSchedule(quickPromotion: QuickPromotion<TriggerType>): Boolean = false
}

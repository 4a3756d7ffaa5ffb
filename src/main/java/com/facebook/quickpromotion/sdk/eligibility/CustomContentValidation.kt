package com.facebook.quickpromotion.sdk.eligibility

import com.facebook.quickpromotion.sdk.models.QuickPromotion

/** App checks on a promotion's content; a true answer rejects it. */
interface CustomContentValidation<TriggerType, QPType : QuickPromotion<TriggerType>> {
  fun rejectsPromotion(quickPromotion: QPType): Boolean

  fun rejectsTrigger(quickPromotion: QPType): Boolean

  fun rejectsFilter(quickPromotion: QPType): Boolean

  fun rejectsSchedule(quickPromotion: QPType): Boolean
}

package com.facebook.quickpromotion.sdk.controllers

import com.facebook.quickpromotion.sdk.models.QuickPromotion

/** Represents the current state of the selection process  */
class SelectedPromotions<TriggerType, QPType : QuickPromotion<TriggerType>> {

  /** The promotion that should be shown. Null indicates that no promotion was selected. */
  var selected: QPType? = null
    private set

  /** All promotions that have been considered and deemed eligible for display */
  private val candidates = mutableListOf<QPType>()

  /** Selects the promotion if none was selected yet; returns whether it was selected. */
  fun select(promotion: QPType): Boolean =
      if (selected == null) {
        // The first promotion wins and later calls never replace it, so callers must pass
        // promotions in priority order.
        selected = promotion
        candidates.add(promotion)
        true
      } else {
        // Later promotions are still recorded as candidates.
        candidates.add(promotion)
        false
      }

  companion object
}

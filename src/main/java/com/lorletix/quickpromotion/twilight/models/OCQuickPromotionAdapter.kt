/*
 * Presents a GraphQL promotion model as the SDK's QuickPromotion keyed by a String id, pulling
 * fields from its promotion, timeRange and edge parts. Scalar fields read through on each access,
 * while triggers, the primary creative and the boolean filter are built once on first use and then
 * reused.
 */
package com.lorletix.quickpromotion.twilight.models

import com.facebook.quickpromotion.sdk.models.BooleanFilter
import com.facebook.quickpromotion.sdk.models.QuickPromotion
import com.facebook.quickpromotion.sdk.models.QuickPromotionCreative

class OCQuickPromotionAdapter(val graphlPromotion: OCQuickPromotionGraphQLModel) : QuickPromotion<String> {
  /**
   * The id comes from sourceId, not from the promotion itself.
   */
  override val id: String
    get() = graphlPromotion.sourceId

  override val triggers: Set<String> by lazy {
    // Converting to a set drops duplicate trigger names.
    return@lazy graphlPromotion.promotion.triggers.toSet()
  }

  override val isEnabled: Boolean
    get() = graphlPromotion.promotion.isEnabled

  override val startTime: Long
    get() = graphlPromotion.timeRange.startTime

  override val endTime: Long
    get() = graphlPromotion.timeRange.endTime

  override val priority: Long
    get() = graphlPromotion.edge.priority

  override val isDismissible: Boolean
    get() = graphlPromotion.promotion.isDismissible

  override val isAutoDismiss: Boolean
    get() = graphlPromotion.promotion.isAutoDismiss

  override val isFrequencyCapped: Boolean
    get() = graphlPromotion.edge.isFrequencyCapped

  override val impressionLimit: Int
    get() = graphlPromotion.promotion.impressionLimit

  override val primaryCreative: QuickPromotionCreative? by lazy {
    // Only the first creative is used, and a null or empty creative list, or a null creative,
    // gives no primary creative.
    graphlPromotion.promotion.promotionCreatives?.firstOrNull()?.creative?.let {
      OCQuickPromotionCreativeAdapter(it)
    }
  }

  override val booleanFilter: BooleanFilter? by lazy {
    // No filter object is made when the promotion has no contextual filters.
    graphlPromotion.promotion.contextualFilters?.let { OCQuickPromotionBooleanFilterAdapter(it) }
  }

  override val maxImpressions: Long
    get() = graphlPromotion.edge.maxImpressions
}

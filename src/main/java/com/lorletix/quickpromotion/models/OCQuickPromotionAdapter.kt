/*
 * Presents a GraphQL promotion model as the SDK's QuickPromotion keyed by String ids. Scalar
 * getters read straight from the promotion, its edge or its time range on every call. The trigger
 * set, primary creative and boolean filter are built lazily once and then reused.
 */
package com.lorletix.quickpromotion.models

import com.facebook.quickpromotion.sdk.models.BooleanFilter
import com.facebook.quickpromotion.sdk.models.QuickPromotion
import com.facebook.quickpromotion.sdk.models.QuickPromotionCreative

class OCQuickPromotionAdapter(val graphlPromotion: OCQuickPromotionGraphQLModel) :
    QuickPromotion<String> {

  /**
   * toSet removes duplicate triggers, so ["a", "a"] becomes {"a"}.
   */
  private val _triggers: Set<String> by lazy { graphlPromotion.promotion.triggers.toSet() }

  private val _primaryCreative: OCQuickPromotionCreativeAdapter? by lazy {
    // Only the first creative is used; a null or empty list, or a null creative, gives no primary
    // creative.
    graphlPromotion.promotion.promotionCreatives
        ?.firstOrNull()
        ?.creative
        ?.let { OCQuickPromotionCreativeAdapter(it) }
  }

  private val _booleanFilter: OCQuickPromotionBooleanFilterAdapter? by lazy {
    // Without contextual filters there is no boolean filter, and getBooleanFilter returns null.
    graphlPromotion.promotion.contextualFilters?.let {
      OCQuickPromotionBooleanFilterAdapter(it)
    }
  }

  override fun getPromotionId(): String = graphlPromotion.promotionId

  override fun getTriggers(): Set<String> = _triggers

  override fun isDismissible(): Boolean = graphlPromotion.promotion.isServerForcePass

  override fun getStartTime(): Long = graphlPromotion.timeRange.startTime

  override fun getEndTime(): Long = graphlPromotion.timeRange.endTime

  override fun getPriority(): Long = graphlPromotion.edge.priority

  override fun isInterstitial(): Boolean = graphlPromotion.promotion.isUncancelable

  override fun isRecurring() = graphlPromotion.promotion.isBypassSurfaceDelay

  override fun isSticky() = graphlPromotion.edge.isSticky

  override fun getMaxImpressions(): Int = graphlPromotion.promotion.maxImpressions

  override fun getPrimaryCreative(): QuickPromotionCreative? {
    return _primaryCreative
  }

  override fun getBooleanFilter(): BooleanFilter? {
    return _booleanFilter
  }

  override fun getRankingWeight(): Long = graphlPromotion.edge.rankingWeight
}

/*
 * Pairs a promotion with its source id, edge and time range; the constructor is private, so only
 * this class and its companion can create instances.
 */
package com.lorletix.quickpromotion.twilight.models

import com.lorletix.quickpromotion.graphql.OCGraphQLQuickPromotionEdge
import com.lorletix.quickpromotion.graphql.OCQuickPromotion

class OCQuickPromotionGraphQLModel private constructor(
    private val edge: OCGraphQLQuickPromotionEdge,
    val promotion: OCQuickPromotion,
    val sourceId: String,
    private val timeRange: OCGraphQLQuickPromotionEdge.TimeRange
) {

  companion object
}

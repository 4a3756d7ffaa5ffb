package com.lorletix.quickpromotion.models

import com.lorletix.quickpromotion.graphql.OCGraphQLQuickPromotionEdge
import com.lorletix.quickpromotion.graphql.OCQuickPromotion

/**
 * A wrapper around a `QuickPromotion` object, represented by a graphql edge.
 *
 * This class contains the edge, the promotion, its ID and its time range.
 */
class OCQuickPromotionGraphQLModel
(
    internal val edge: OCGraphQLQuickPromotionEdge,
    val promotion: OCQuickPromotion,
    val promotionId: String,
    internal val timeRange: OCGraphQLQuickPromotionEdge.TimeRange
) {

  companion object {}
}

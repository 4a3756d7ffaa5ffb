/*
 * Converts an optional GraphQL response into a payload of adapted promotions. fromResponse folds
 * the response edges into an immutable list, and the payload exposes that list unchanged as
 * promotions.
 */
package com.lorletix.quickpromotion.twilight.fetcher

import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandQPPayload
import com.google.common.collect.ImmutableList
import com.lorletix.quickpromotion.graphql.OCOnDemandQuickPromotionResponse
import com.lorletix.quickpromotion.twilight.models.OCQuickPromotionAdapter
import com.lorletix.quickpromotion.twilight.models.OCQuickPromotionGraphQLModel

/**
 * Promotions fetched through GraphQL, adapted to [OCQuickPromotionAdapter].
 */
class OCOnDemandQPPayload(
    _promotions: ImmutableList<OCQuickPromotionAdapter>
) : OnDemandQPPayload<String, OCQuickPromotionAdapter> {
  companion object {
    /**
     * A null response, viewer or eligible-promotions connection gives an empty payload instead of
     * an error.
     */
    fun fromResponse(response: OCOnDemandQuickPromotionResponse?): OCOnDemandQPPayload {
      (response?.viewer?.eligiblePromotions ?: return OCOnDemandQPPayload(ImmutableList.of()))
          .edges
          .map { it.quickPromotionEdge }
          .fold(ImmutableList.Builder<OCQuickPromotionAdapter>()) {builder, edge ->
            edge.node?.quickPromotion?.let { promotion ->
              runCatching {
                // Edges without a time range or promotion id are skipped
                val timeRange = edge.timeRange ?: return@let null
                val promotionId: String = promotion.promotionId ?: return@let null

                // runCatching turns any exception thrown while building the model into null, so
                // only that edge is dropped and the rest still load.
                OCQuickPromotionGraphQLModel(edge, promotion, promotionId, timeRange)
              }.getOrNull()?.let { qp ->
                builder.add(OCQuickPromotionAdapter(qp))
              }
            }
            // The builder is returned for every edge, including skipped ones, so the fold keeps
            // accumulating.
            builder
          }
          .build()
          .let { return OCOnDemandQPPayload(it) }
    }
  }

  override val promotions: ImmutableList<OCQuickPromotionAdapter> = _promotions
}

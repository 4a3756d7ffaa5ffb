/*
 * Wraps a fixed, immutable list of promotion adapters as an on-demand quick-promotion payload, and
 * can build one from an optional GraphQL response. fromResponse walks from viewer to eligible
 * promotions to edges, turns each usable edge into a GraphQL model wrapped in an adapter, and
 * keeps the response order.
 */
package com.lorletix.quickpromotion.fetcher

import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandQPPayload
import com.google.common.collect.ImmutableList
import com.lorletix.quickpromotion.graphql.OCOnDemandQuickPromotionResponse
import com.lorletix.quickpromotion.models.OCQuickPromotionAdapter
import com.lorletix.quickpromotion.models.OCQuickPromotionGraphQLModel

class OCOnDemandQPPayload(private val promotions: ImmutableList<OCQuickPromotionAdapter>) :
    OnDemandQPPayload<String, OCQuickPromotionAdapter> {

    override fun getPromotions(): ImmutableList<OCQuickPromotionAdapter> {
        return this.promotions
    }

    companion object {
        fun fromResponse(response: OCOnDemandQuickPromotionResponse?): OCOnDemandQPPayload {
            // A null at any step of this chain yields an empty list, so a null response gives an
            // empty payload instead of failing.
            val eligiblePromotions = response
                ?.viewer
                ?.eligiblePromotions
                ?.edges
                ?.map { it.edge }
                ?: emptyList()

            val builder = ImmutableList.builder<OCQuickPromotionAdapter>()

            for (edge in eligiblePromotions) {
                // Continue when node is null and ignore any errors
                val node = edge.node ?: continue
                val promotion = node.quickPromotion
                builder.apply {
                    // Exceptions thrown while building the model are swallowed and that edge is
                    // dropped. An edge with no timeRange, no quickPromotion or no promotionId is
                    // dropped the same way.
                    runCatching {
                       edge.timeRange?.let { timeRange ->
                            val promotionID = promotion?.promotionId
                            if (promotion != null && promotionID != null) {
                                OCQuickPromotionGraphQLModel(
                                    edge, promotion, promotionID, timeRange
                                )
                            } else {
                                null
                            }
                        }
                    }.getOrNull()?.let { m -> add(OCQuickPromotionAdapter(m)) }
                }
            }
            // Only edges that passed every check above reach the payload; with none, the list is
            // empty.
            return OCOnDemandQPPayload(builder.build())
        }
    }
}

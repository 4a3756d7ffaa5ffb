/*
 * Fetches the quick promotions a user is eligible for. fetchEligiblePromotions builds query
 * variables from the pending promotion and its trigger, runs the query, and suspends until the
 * deferred result arrives. It then reads viewer and eligible_promotions from the response and
 * hands that model to handleResponse. handleResponse turns each usable edge into a QuickPromotion.
 * If any step yields nothing, the caller gets an empty result rather than an error.
 */
package com.lorletix.quickpromotion.fetcher

import common.BindingIds
import common.BindingProvider
import common.BindingResolver
import common.Bindings
import common.CallInput
import common.ContextDataTrigger
import common.DeferredResult
import common.EligiblePromotionsModel
import common.GraphQlQueries
import common.GraphQlQuery
import common.GraphQlResult
import common.OnDemandQuickPromotionResponse
import common.PendingQuickPromotion
import common.PromotionCallback
import common.PromotionEdge
import common.PromotionEdgeModel
import common.PromotionNode
import common.PromotionNodeModel
import common.PromotionTrigger
import common.QueryOptions
import common.QueryParams
import common.QuickPromotion
import common.QuickPromotionData
import common.QuickPromotionResult
import common.RequestContexts
import common.TimeRangeModel
import common.UserContext
import common.ViewerModel

import android.app.Application

import com.facebook.inject.ScopedOn
import com.facebook.ultralight.Inject
import com.google.common.collect.ImmutableList

@ScopedOn(Application::class)
class OCQuickPromotionFetcher @Inject constructor() {
    @JvmField
    val promotionSource: BindingProvider = Bindings.provider(BindingIds.GRAPHQL_EXECUTOR)

    suspend fun fetchEligiblePromotions(
        userContext: UserContext,
        pendingQuickPromotion: PendingQuickPromotion<String>,
        promotionTrigger: PromotionTrigger,
        promotionCallback: PromotionCallback,
        enabled: Boolean,
    ): QuickPromotionResult {
        val inputVars = QueryParams().apply {
            putString("nux_id", pendingQuickPromotion.nuxId)
            putString("qp_trigger", pendingQuickPromotion.trigger)
            // Only a ContextDataTrigger adds trigger_context_v2; any other trigger sends just
            // nux_id and qp_trigger.
            if (promotionTrigger is ContextDataTrigger) {
                val data = promotionTrigger

                putInput("trigger_context_v2", CallInput(23).apply {
                    // Each context entry becomes one tuple holding its key and value, so empty
                    // context data sends an empty list.
                    setList("context_data_tuples", data.contextData.map {
                        CallInput(22).apply {
                            setString("context_key", it.key)
                            setString("context_value", it.value)
                        }
                    })
                })
            }
        }

        return GraphQlQuery<OnDemandQuickPromotionResponse>(
            /* opName = */ "OCOnDemandQuickPromotion",
            /* variables = */ inputVars,
            /* responseClass = */ OnDemandQuickPromotionResponse::class.java,
            null,
            null,
            false,
            "oculus-android-oculus-schema",
        ).let {
            BindingResolver.resolve(promotionSource)
            // The query result is delivered through the deferred and awaited here.
            val result = DeferredResult<GraphQlResult?>(null)
            GraphQlQueries.execute(it, QueryOptions.from(RequestContexts.current()), result, 12)
            // A null result falls through the chain below to the empty QuickPromotionResult.
            result.await() as GraphQlResult?
        }?.let {
            // A null at any step (no data, no viewer, no eligible_promotions) also ends in an
            // empty result.
            GraphQlResult.getData(it)
        }?.getTree("viewer", ViewerModel::class.java)
            ?.getTree("eligible_promotions", EligiblePromotionsModel::class.java)
            ?.let { prefetch -> handleResponse(prefetch) }
            ?: QuickPromotionResult(ImmutableList.of())
    }

    private fun handleResponse(
        eligiblePromotionsPrefetchedResult: EligiblePromotionsModel,
    ): QuickPromotionResult = ImmutableList.builder<QuickPromotion>().also { promotionBuilder ->
        eligiblePromotionsPrefetchedResult.getTreeList("edges", PromotionEdgeModel::class.java).map {
            PromotionEdge(it.json)
        }.mapNotNull {
            // An edge with no node is dropped here.
            it.getTree("node", PromotionNodeModel::class.java)?.let { node ->
                val promotion = PromotionNode(node.json)

                // Edges whose promotion data cannot be read are skipped.
                runCatching {
                    // An edge with no time_range, or a node with no promotion_id, yields null and
                    // is dropped. An exception while reading is caught by runCatching and also
                    // becomes null. For example, three edges where one lacks promotion_id give a
                    // result of two promotions.
                    it.getTree("time_range", TimeRangeModel::class.java)?.let { timeRange ->
                        val promotionId = promotion.getString("promotion_id") ?: return@runCatching null

                        QuickPromotionData(
                            timeRanges = timeRange,
                            edge = it,
                            node = promotion,
                            promotionId = promotionId,
                        )
                    }
                }.getOrNull()
            }
        }.mapNotNull { promotion ->
            promotion?.let { QuickPromotion(promotion) }
        }.forEach(promotionBuilder::add)
    }.build().let { edges ->
        QuickPromotionResult(edges)
    }
}

/*
 * Application-scoped contract that sends an on-demand quick-promotion GraphQL request for a given
 * trigger context and returns the pending result as a Deferred. The response type is the one
 * OCOnDemandQPPayload.fromResponse turns into promotions.
 */
package com.lorletix.quickpromotion.fetcher

import android.app.Application
import com.facebook.graphql.query.interfaces.IGraphQLRequest
import com.facebook.graphql.query.interfaces.IGraphQLResult
import com.facebook.inject.RequiresBinding
import com.facebook.inject.ScopedOn
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandTriggerContext
import com.lorletix.quickpromotion.graphql.OCOnDemandQuickPromotionResponse
import kotlinx.coroutines.Deferred

@ScopedOn(Application::class)
@RequiresBinding
interface QpGraphqlFetcher {
    fun fetch(
        request: IGraphQLRequest<OCOnDemandQuickPromotionResponse>,
        onDemandTriggerContext: OnDemandTriggerContext
    ): Deferred<IGraphQLResult<OCOnDemandQuickPromotionResponse>>
}

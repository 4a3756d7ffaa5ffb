/*
 * Fetches on-demand promotions for a fetch key by running a GraphQL query and suspending until its
 * callback fires. The key's surface and trigger fill the query, and the payload's fromResponse
 * converts the result. A CompletableDeferred connects the callback-based execute to the suspending
 * fetchPromotions.
 */
package com.lorletix.quickpromotion.twilight.fetcher

import android.app.Application
import com.facebook.crudolib.appcontext.AppContext
import com.facebook.graphql.query.interfaces.IGraphQLResult
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandFetcher
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandTriggerContext
import com.facebook.quickpromotion.sdk.models.ondemand.OnDemandFetchKey
import com.facebook.ultralight.Inject
import com.google.common.util.concurrent.FutureCallback
import com.lorletix.quickpromotion.graphql.OCOnDemandQuickPromotionQueryImpl
import com.lorletix.quickpromotion.graphql.OCOnDemandQuickPromotionResponse
import com.lorletix.quickpromotion.fetcher.OCOnDemandQPPayload
import com.lorletix.quickpromotion.models.OCQuickPromotionAdapter
import com.lorletix.quickpromotion.twilight.session.OcQpUserSession
import com.lorletix.twilight.graphql.GraphQLUtil
import kotlinx.coroutines.CompletableDeferred

@ScopedOn(Application::class)
class OCQuickPromotionFetcher @Inject constructor(
    private val kinjector: KInjector
) : OnDemandFetcher<String, OCQuickPromotionAdapter, OnDemandTriggerContext, OCOnDemandQPPayload,
    OcQpUserSession> {
  override suspend fun fetchPromotions(key: OnDemandFetchKey): OCOnDemandQPPayload {
    val request = OCOnDemandQuickPromotionQueryImpl.Builder()
        .setNuxId(key.surface)
        .setQpTrigger(key.trigger as String)
        .build()

    val deferred = CompletableDeferred<OCOnDemandQPPayload>()
    GraphQLUtil.getInstance(AppContext.get()).execute(request, object : FutureCallback<IGraphQLResult<OCOnDemandQuickPromotionResponse>?> {
      override fun onSuccess(result: IGraphQLResult<OCOnDemandQuickPromotionResponse>?) {
        // A null result passes a null response, which becomes an empty payload rather than a
        // failure.
        deferred.complete(OCOnDemandQPPayload.fromResponse(result?.result))
      }

      override fun onFailure(t: Throwable) {
        deferred.completeExceptionally(t)
      }
    })

    // await suspends until one callback completes the deferred, and it rethrows any Throwable
    // passed to onFailure.
    return deferred.await()
  }
}

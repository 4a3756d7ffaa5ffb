/*
 * Turns a callback-based GraphQL execution into a coroutine Deferred for on-demand quick-promotion
 * requests. fetch starts the request through the app-wide GraphQL helper and returns at once
 * without waiting for a response. The callback completes the deferred with the result on success
 * or with the exception on failure. A caller that awaits it therefore either gets the result or
 * has the failure rethrown.
 */
package com.lorletix.quickpromotion.twilight.reactnative

import android.app.Application
import com.facebook.crudolib.appcontext.AppContext
import com.facebook.graphql.query.interfaces.IGraphQLRequest
import com.facebook.graphql.query.interfaces.IGraphQLResult
import com.facebook.inject.BindAs
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandTriggerContext
import com.facebook.ultralight.Inject
import com.google.common.util.concurrent.FutureCallback
import com.lorletix.quickpromotion.fetcher.QpGraphqlFetcher
import com.lorletix.quickpromotion.graphql.OCOnDemandQuickPromotionResponse
import com.lorletix.twilight.graphql.GraphQLUtil
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

@ScopedOn(Application::class)
@BindAs(QpGraphqlFetcher::class)
class QpTwilightGraphqlFetcher @Inject constructor(private val kinjector: KInjector) :
    QpGraphqlFetcher {
  @Suppress("UNCHECKED_CAST")
  override fun fetch(
      request: IGraphQLRequest<OCOnDemandQuickPromotionResponse>,
      serverTriggerContext: OnDemandTriggerContext
  ): Deferred<IGraphQLResult<OCOnDemandQuickPromotionResponse>> {
    // The result type is nullable because onSuccess receives a nullable result and forwards it
    // unchanged.
    val deferred = CompletableDeferred<IGraphQLResult<OCOnDemandQuickPromotionResponse>?>()
    GraphQLUtil.getInstance(AppContext.get())
        .execute<OCOnDemandQuickPromotionResponse>(
            request,
            object : FutureCallback<IGraphQLResult<OCOnDemandQuickPromotionResponse>> {
              override fun onFailure(t: Throwable) {
                // Completing exceptionally makes await rethrow t in the caller's coroutine.
                deferred.completeExceptionally(t)
              }

              override fun onSuccess(result: IGraphQLResult<OCOnDemandQuickPromotionResponse>?) {
                deferred.complete(result)
              }
            })
    // The unchecked cast only changes the static type to match the interface; the deferred object
    // and its value are not converted.
    return deferred as Deferred<IGraphQLResult<OCOnDemandQuickPromotionResponse>>
  }
}

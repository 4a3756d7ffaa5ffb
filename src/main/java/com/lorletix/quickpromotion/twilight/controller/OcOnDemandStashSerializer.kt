/*
 * Implements the on-demand stash serializer without persisting anything: stash discards what it is
 * given and loadStash always hands back an empty result. Both return already-completed Deferreds,
 * so callers that await them resume at once, and nothing is launched in the supplied coroutine
 * scope.
 */
package com.lorletix.quickpromotion.twilight.controller

import android.app.Application
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandStashResult
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandStashSerializer
import com.facebook.ultralight.Inject
import com.lorletix.quickpromotion.twilight.fetcher.OCOnDemandQPPayload
import com.lorletix.quickpromotion.twilight.models.OCQuickPromotionAdapter
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

@ScopedOn(Application::class)
class OcOnDemandStashSerializer
@Inject
constructor(private val injector: KInjector) :
    OnDemandStashSerializer<String, OCQuickPromotionAdapter, OCOnDemandQPPayload> {
  override fun stash(
      stashKey: String,
      onDemandStashResult: OnDemandStashResult<String, OCQuickPromotionAdapter, OCOnDemandQPPayload>,
      coroutineScope: CoroutineScope
  ): Deferred<Unit> {
    // Completed immediately with Unit; the key and result are dropped, so a later loadStash cannot
    // see them.
    return CompletableDeferred(Unit)
  }

  override fun loadStash(
      stashKey: String,
      coroutineScope: CoroutineScope
  ): Deferred<OnDemandStashResult<String, OCQuickPromotionAdapter, OCOnDemandQPPayload>> {
    // The same empty result, built from 0L and null, for every key.
    return CompletableDeferred(OnDemandStashResult(0L, null))
  }
}

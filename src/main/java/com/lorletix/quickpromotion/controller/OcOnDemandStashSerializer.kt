/*
 * Provides a stash serializer that stores nothing. Saving finishes at once without writing
 * anything, and loading finishes at once with a result built from 0L and null. Both methods return
 * deferreds that are already complete, so the coroutine scope is never used and awaiting them
 * never suspends.
 */
package com.lorletix.quickpromotion.controller

import android.app.Application
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandStashResult
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandStashSerializer
import com.facebook.ultralight.Inject
import com.lorletix.quickpromotion.fetcher.OCOnDemandQPPayload
import com.lorletix.quickpromotion.models.OCQuickPromotionAdapter
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

@ScopedOn(Application::class)
class OcOnDemandStashSerializer @Inject constructor(private val injector: KInjector) :
    OnDemandStashSerializer<String, OCQuickPromotionAdapter, OCOnDemandQPPayload> {

  override fun saveStash(
      stashKey: String,
      onDemandStashResult: OnDemandStashResult,
      coroutineScope: CoroutineScope
  ): Deferred<Unit> {
    // Don't perform any serialization.
    return CompletableDeferred(Unit)
  }

  /**
   * The deferred always holds a non-null OnDemandStashResult, so callers never receive null from
   * this method, even for a stash key that was saved earlier.
   */
  override fun loadStash(
      stashKey: String,
      coroutineScope: CoroutineScope
  ): Deferred<OnDemandStashResult?> {
    // Don't perform any serialization; always hand back an empty result.
    return CompletableDeferred(OnDemandStashResult(0L, null))
  }
}

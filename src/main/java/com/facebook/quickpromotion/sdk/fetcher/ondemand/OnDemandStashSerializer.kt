package com.facebook.quickpromotion.sdk.fetcher.ondemand

import com.facebook.quickpromotion.sdk.models.QuickPromotion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/** Keeps fetched payloads across process restarts. */
interface OnDemandStashSerializer<
    TriggerType, QPType : QuickPromotion<TriggerType>, Payload : OnDemandQPPayload<TriggerType, QPType>> {
  fun saveStash(
      stashKey: String,
      onDemandStashResult: OnDemandStashResult,
      coroutineScope: CoroutineScope
  ): Deferred<Unit>

  fun loadStash(stashKey: String, coroutineScope: CoroutineScope): Deferred<OnDemandStashResult?>
}

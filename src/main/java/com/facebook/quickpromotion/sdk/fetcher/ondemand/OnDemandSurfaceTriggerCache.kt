package com.facebook.quickpromotion.sdk.fetcher.ondemand

import com.facebook.quickpromotion.sdk.models.QuickPromotion
import com.facebook.quickpromotion.sdk.models.ondemand.OnDemandFetchKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The payload of one (surface, trigger): kept while younger than the expiry the provider gives,
 * fetched again after that. A failed fetch is reported and gives no payload.
 */
class OnDemandSurfaceTriggerCache<
    TriggerType,
    QPType : QuickPromotion<TriggerType>,
    TriggerContext : OnDemandTriggerContext,
    Payload : OnDemandQPPayload<TriggerType, QPType>,
    UserSession>(
    private val surfaceId: String,
    private val trigger: TriggerType,
    private val cacheContext: OnDemandCacheContext<TriggerType, QPType, TriggerContext, Payload, UserSession>
) {
  private val mutex = Mutex()
  private var entry: OnDemandStashResult? = null

  @Suppress("UNCHECKED_CAST")
  suspend fun getPayload(
      userSession: UserSession,
      triggerContext: TriggerContext,
      nowMs: Long,
      fetchCoroutineContext: OnDemandFetchCoroutineContext
  ): Payload? =
      mutex.withLock {
        val stashKey = "$surfaceId:$trigger"
        val scope = fetchCoroutineContext.coroutineScope
        val current =
            entry ?: cacheContext.onDemandStashSerializer.loadStash(stashKey, scope).await()
        val expirationMs =
            cacheContext.onDemandCacheExpirationProvider.getCacheExpirationMs(
                surfaceId, trigger, triggerContext)
        if (current?.payload != null && nowMs - current.fetchTimeMs < expirationMs) {
          entry = current
          return@withLock current.payload as Payload
        }
        val payload =
            try {
              cacheContext.onDemandFetcher.fetchPromotions(
                  OnDemandFetchKey(userSession, surfaceId, trigger, triggerContext))
            } catch (e: CancellationException) {
              throw e
            } catch (e: Exception) {
              cacheContext.errorReporter.softReport(
                  "qp_on_demand_fetch", "fetch failed for $stashKey", e)
              return@withLock null
            }
        val fetched = OnDemandStashResult(nowMs, payload)
        entry = fetched
        cacheContext.onDemandStashSerializer.saveStash(stashKey, fetched, scope)
        payload
      }
}

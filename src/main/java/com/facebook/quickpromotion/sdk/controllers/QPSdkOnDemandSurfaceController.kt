package com.facebook.quickpromotion.sdk.controllers

import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityContext
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityEvaluator
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandCacheContext
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandFetchCoroutineContext
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandQPPayload
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandSurfaceTriggerCache
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandTriggerContext
import com.facebook.quickpromotion.sdk.models.QuickPromotion

/**
 * The controller of one user's surface: gets each trigger's promotions from its on-demand cache,
 * then chooses the best eligible one.
 */
class QPSdkOnDemandSurfaceController<
    TriggerType,
    QPType : QuickPromotion<TriggerType>,
    TriggerContext : OnDemandTriggerContext,
    Payload : OnDemandQPPayload<TriggerType, QPType>,
    UserSession>(
    val userId: String,
    val surfaceId: String,
    private val onDemandCacheContext:
        OnDemandCacheContext<TriggerType, QPType, TriggerContext, Payload, UserSession>,
    private val triggerNameHelper: TriggerNameHelper<TriggerType>,
    eligibilityEvaluatorProvider: () -> QPEligibilityEvaluator<TriggerType, QPType>,
    private val onDemandSurfaceTriggerCacheFactory:
        (
            String,
            TriggerType,
            OnDemandCacheContext<TriggerType, QPType, TriggerContext, Payload, UserSession>) -> OnDemandSurfaceTriggerCache<
                TriggerType, QPType, TriggerContext, Payload, UserSession>
) : QPSdkSurfaceController<TriggerType, QPType>(eligibilityEvaluatorProvider) {

  private val triggerCaches =
      HashMap<String, OnDemandSurfaceTriggerCache<TriggerType, QPType, TriggerContext, Payload, UserSession>>()

  /** Fetches (or reuses) the promotions of every trigger and returns the best eligible one. */
  suspend fun fetchAndChooseBestPromotion(
      userSession: UserSession,
      eligibilityContext: QPEligibilityContext<TriggerType, QPType>,
      triggers: Set<TriggerType>,
      triggerContext: TriggerContext,
      fetchCoroutineContext: OnDemandFetchCoroutineContext
  ): ChooseBestPromotionResult<TriggerType, QPType> {
    val promotions = LinkedHashMap<String, QPType>()
    for (trigger in triggers) {
      val name = triggerNameHelper.getTriggerName(trigger)
      val cache =
          synchronized(triggerCaches) {
            triggerCaches.getOrPut(name) {
              onDemandSurfaceTriggerCacheFactory(surfaceId, trigger, onDemandCacheContext)
            }
          }
      val payload =
          cache.getPayload(
              userSession, triggerContext, eligibilityContext.currentTime, fetchCoroutineContext)
      payload?.getPromotions()?.forEach { promotions.putIfAbsent(it.promotionId, it) }
    }
    return synchronized(this) { chooseBestPromotion(promotions.values.toList(), eligibilityContext) }
  }
}

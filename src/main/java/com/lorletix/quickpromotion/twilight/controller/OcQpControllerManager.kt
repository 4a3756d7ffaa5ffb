/*
 * Hands out one QPSdkOnDemandSurfaceController per user id and surface id, creating it on the
 * first request and returning that same instance afterwards. Controllers live in a two-level map
 * keyed first by the session's userId and then by the Int surface id, guarded by the manager's own
 * lock. Every controller shares the single lazily built cache context and trigger name helper, and
 * gets a provider that builds a fresh eligibility evaluator with a fixed list of twelve rule
 * validators.
 */
package com.lorletix.quickpromotion.twilight.controller

import android.app.Application
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.quickpromotion.sdk.controllers.QPSdkOnDemandSurfaceController
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityEvaluator
import com.facebook.quickpromotion.sdk.eligibility.validators.QPActionLimitRuleValidator
import com.facebook.quickpromotion.sdk.eligibility.validators.QPClashManagementRuleValidator
import com.facebook.quickpromotion.sdk.eligibility.validators.QPClientTTLRuleValidator
import com.facebook.quickpromotion.sdk.eligibility.validators.QPContentRuleValidator
import com.facebook.quickpromotion.sdk.eligibility.validators.QPDynamicParameterRuleValidator
import com.facebook.quickpromotion.sdk.eligibility.validators.QPEnabledTimeRuleValidator
import com.facebook.quickpromotion.sdk.eligibility.validators.QPFiltersRuleValidator
import com.facebook.quickpromotion.sdk.eligibility.validators.QPForceModeRuleValidator
import com.facebook.quickpromotion.sdk.eligibility.validators.QPHoldoutRuleValidator
import com.facebook.quickpromotion.sdk.eligibility.validators.QPSurfaceDelayRuleValidator
import com.facebook.quickpromotion.sdk.eligibility.validators.QPSurfaceRuleValidator
import com.facebook.quickpromotion.sdk.eligibility.validators.QPTriggerRuleValidator
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandSurfaceTriggerCache
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandTriggerContext
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import com.lorletix.quickpromotion.twilight.fetcher.OCOnDemandQPPayload
import com.lorletix.quickpromotion.twilight.models.OCQuickPromotionAdapter
import com.lorletix.quickpromotion.twilight.session.OcQpUserSession

@ScopedOn(Application::class)
class OcQpControllerManager @Inject constructor(private val injector: KInjector) {

  /**
   * Resolved from ApplicationScope on first access; its onDemandCacheContext is itself lazy, so
   * the fetcher and serializer are not looked up until a controller is built.
   */
  private val onDemandCacheContextProvider by ApplicationScope.lazyGet<OcOnDemandCacheContextProvider>(UL.id.BD)
  private val triggerNameHelper by ApplicationScope.lazyGet<OcTriggerNameHelper>(UL.id.cd)
  /**
   * Maps userId to a map of surface id to controller; nothing here removes entries, so a
   * controller lives as long as this application-scoped manager.
   */
  private val controllers =
      HashMap<
          String,
          HashMap<
              Int,
              QPSdkOnDemandSurfaceController<
                  String,
                  OCQuickPromotionAdapter,
                  OnDemandTriggerContext,
                  OCOnDemandQPPayload,
                  OcQpUserSession>>>()

  fun getController(
      ocQpUserSession: OcQpUserSession,
      surfaceId: Int
  ): QPSdkOnDemandSurfaceController<
      String, OCQuickPromotionAdapter, OnDemandTriggerContext, OCOnDemandQPPayload, OcQpUserSession
  > {
    // The whole lookup-or-create runs under one lock, so two threads asking for the same user and
    // surface cannot each build and store a separate controller; the inner HashMaps are not
    // thread-safe on their own.
    synchronized(this) {
      var userControllers = controllers[ocQpUserSession.userId]
      if (userControllers == null) {
        userControllers = HashMap()
        controllers[ocQpUserSession.userId] = userControllers
      }
      // Example: user "u1" asking for surface 5 twice gets the instance created on the first call,
      // while surface 6 for the same user gets its own controller.
      var controller = userControllers[surfaceId]
      if (controller == null) {
        // The surface id is passed with toString, so surface 5 reaches the controller as "5"; the
        // evaluator lambda is stored rather than called, so the validators are created only when
        // the controller invokes it.
        controller =
            QPSdkOnDemandSurfaceController(
                userId = ocQpUserSession.userId,
                surfaceId = surfaceId.toString(),
                onDemandCacheContext = onDemandCacheContextProvider.onDemandCacheContext.value,
                triggerNameHelper = triggerNameHelper,
                eligibilityEvaluatorProvider = {

                  QPEligibilityEvaluator(
                      eligibilityValdiators =
                          listOf(
                              QPContentRuleValidator(),
                              QPSurfaceRuleValidator(),
                              QPTriggerRuleValidator(),
                              QPForceModeRuleValidator(),
                              QPEnabledTimeRuleValidator(),
                              QPClientTTLRuleValidator(),
                              QPSurfaceDelayRuleValidator(),
                              QPActionLimitRuleValidator(),
                              QPFiltersRuleValidator(),
                              QPDynamicParameterRuleValidator(),
                              QPClashManagementRuleValidator(),
                              QPHoldoutRuleValidator(),
                          ))
                },
                onDemandSurfaceTriggerCacheFactory = ::OnDemandSurfaceTriggerCache)
        userControllers.put(surfaceId, controller)
      }
      return controller
    }
  }
}

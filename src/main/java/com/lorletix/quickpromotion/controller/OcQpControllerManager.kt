/*
 * Creates and caches one on-demand surface controller per user id and surface id, so repeated
 * requests for the same pair return the same instance. getController first finds or creates the
 * per-user map, then looks up the surface. On a miss it builds a controller from the shared cache
 * context, the trigger name helper, an evaluator factory and a trigger cache constructor. The
 * whole lookup and creation runs under the manager's lock. Nothing here removes entries, so the
 * map grows with each new user id and surface id pair.
 */
package com.lorletix.quickpromotion.controller

import android.app.Application
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.quickpromotion.sdk.controllers.QPSdkOnDemandSurfaceController
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityEvaluator
import com.facebook.quickpromotion.sdk.eligibility.validators.QPActionLimitRuleValidator
import com.facebook.quickpromotion.sdk.eligibility.validators.QPClashManagementRuleValidator
import com.facebook.quickpromotion.sdk.eligibility.validators.QPClientSideDryRunValidator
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
import com.lorletix.quickpromotion.fetcher.OCOnDemandQPPayload
import com.lorletix.quickpromotion.models.OCQuickPromotionAdapter
import com.lorletix.quickpromotion.twilight.session.OcQpUserSession

/**
 * Manager that is responsible for creating controllers for the corresponding user sessions and
 * promotion surfaces.
 */
@ScopedOn(Application::class)
class OcQpControllerManager @Inject constructor(private val injector: KInjector) {
  // A map containing all the controllers that have been created, first by their user sessions and
  // then their surface ids.
  private val controllers:
      HashMap<
          String,
          HashMap<
              Int,
              QPSdkOnDemandSurfaceController<
                  String,
                  OCQuickPromotionAdapter,
                  OnDemandTriggerContext,
                  OCOnDemandQPPayload,
                  OcQpUserSession>>> =
      HashMap()
  /**
   * Both dependencies are resolved lazily, on first use inside getController when a controller is
   * built.
   */
  private val onDemandCacheContextProvider: OcOnDemandCacheContextProvider by
      ApplicationScope.getLazy(UL.id.ocOnDemandCacheContextProvider)
  private val triggerNameHelper: OcTriggerNameHelper by
      ApplicationScope.getLazy(UL.id.ocTriggerNameHelper)

  fun getController(
      ocQpUserSession: OcQpUserSession,
      surfaceId: Int
  ): QPSdkOnDemandSurfaceController<
      String,
      OCQuickPromotionAdapter,
      OnDemandTriggerContext,
      OCOnDemandQPPayload,
      OcQpUserSession> {
    // Locking on the manager serializes access to both levels of HashMap, which are not
    // thread-safe. It also stops two concurrent calls from creating two controllers for the same
    // pair.
    synchronized(this) {
      // Keyed by userId, not by the session object, so two session objects with the same id
      // share controllers.
      var controllersForUserSession = controllers.get(ocQpUserSession.userId)
      // The first call for a user id stores an empty inner map before the controller is built.
      // That map stays in place even if construction then throws.
      if (controllersForUserSession == null) {
        controllersForUserSession = HashMap()
        controllers.put(ocQpUserSession.userId, controllersForUserSession)
      }

      var controller = controllersForUserSession.get(surfaceId)
      if (controller == null) {
        // The surface id is passed in string form, so 1234 becomes "1234", while the user id is
        // passed unchanged. Reading .value here forces the shared cache context to be built the
        // first time any controller is created.
        controller =
            QPSdkOnDemandSurfaceController(
                ocQpUserSession.userId,
                surfaceId.toString(),
                onDemandCacheContextProvider.onDemandCacheContext.value,
                triggerNameHelper,
                {
                  // The evaluator is passed as a lambda, so the controller decides when to build
                  // it. Each call of the lambda produces a new evaluator with new validator
                  // instances. ::OnDemandSurfaceTriggerCache passes that constructor as a factory.
                  QPEligibilityEvaluator(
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
                          QPClientSideDryRunValidator(),
                          QPHoldoutRuleValidator()))
                },
                ::OnDemandSurfaceTriggerCache)

        // The controller is stored only after construction succeeds. A throwing constructor leaves
        // no entry, and the next call for the same pair tries again.
        controllersForUserSession.put(surfaceId, controller)
      }

      return controller
    }
  }
}

/*
 * Implements RnFetcher by finding the best eligible quick promotion for one surface and trigger,
 * then handing it to React Native as nested maps. fetchEligiblePromotion launches a background
 * coroutine that calls getEligiblePromotion. That method builds a QPEligibilityContext from the
 * user session and persisted state and asks the surface's controller to choose a promotion. The
 * chosen adapter is then converted by the toRnModel overloads: promotion, then template and its
 * parameters, then each creative. The collaborators are shared application-scoped instances that
 * are looked up lazily on first use.
 */
package com.lorletix.quickpromotion.twilight.reactnative

import android.app.Application
import com.facebook.inject.BindAs
import com.facebook.inject.ScopedOn
import com.facebook.inject.Ultralight
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.kotlin.coroutines.FbCoroutineScopes
import com.facebook.quickpromotion.sdk.defaults.NoCustomContentValidation
import com.facebook.quickpromotion.sdk.defaults.NoCustomDelayEvaluator
import com.facebook.quickpromotion.sdk.defaults.NoDebuggingToolsFilterStateLoader
import com.facebook.quickpromotion.sdk.defaults.NoForceModeLoader
import com.facebook.quickpromotion.sdk.defaults.NoPostContentValidation
import com.facebook.quickpromotion.sdk.defaults.NoStickyPeriodSupportTriggerHashProvider
import com.facebook.quickpromotion.sdk.defaults.NoTriggerContextSupportAttributeProvider
import com.facebook.quickpromotion.sdk.eligibility.EligibilityWaterfallExtraDataBehavior
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityContext
import com.facebook.quickpromotion.sdk.eligibility.logging.HoldoutExposureBehavior
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandFetchCoroutineContext
import com.facebook.quickpromotion.sdk.impl.eligibility.logger.EligibilityLoggerImpl
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import com.google.common.collect.ImmutableSet
import com.lorletix.quickpromotion.graphql.OCQPCreative
import com.lorletix.quickpromotion.graphql.OCQPParameter
import com.lorletix.quickpromotion.graphql.OCQPTemplate
import com.lorletix.quickpromotion.reactnative.RnFetchHandler
import com.lorletix.quickpromotion.reactnative.RnFetcher
import com.lorletix.quickpromotion.controller.OcQpControllerManager
import com.lorletix.quickpromotion.filters.OCQuickPromotionFilterPredicateProvider
import com.lorletix.quickpromotion.models.OCQuickPromotionAdapter
import com.lorletix.quickpromotion.twilight.session.OcQpUserSessionProvider
import com.lorletix.twilight.analytics.TwilightLogger
import kotlinx.coroutines.launch

/**
 * Scoped to the Application and bound as the RnFetcher implementation.
 */
@ScopedOn(Application::class)
@BindAs(RnFetcher::class)
class OcRnFetcher
@Inject
constructor(
    private val kinjector: KInjector
) : RnFetcher {

    // Each collaborator is resolved from the application scope by id on first access, not when the
    // constructor runs.
    private val ocQpUserSessionProvider: OcQpUserSessionProvider by ApplicationScope.getLazy(
        UL.id.wA
    )
    private val ocQpEligibilityContextProvider: OcQpEligibilityContextProvider by ApplicationScope.getLazy(
        UL.id.sV
    )
    private val controllerManager: OcQpControllerManager by ApplicationScope.getLazy(
        UL.id.cJ
    )
    private val rnModelConverter: RnModelConverter by ApplicationScope.getLazy(
        UL.id.vj
    )

    // Returns at once. The outcome arrives later on the handler from the background scope, either
    // as a map or as the thrown error.
    override fun fetchEligiblePromotion(
        surfaceId: Int,
        trigger: String,
        handler: RnFetchHandler
    ) {
        FbCoroutineScopes.backgroundScope.launch {
            // Any exception from the lookup or from building the context goes to handler.onFailure
            // instead of escaping the coroutine.
            runCatching {
                getEligiblePromotion(
                    surfaceId = surfaceId,
                    trigger = trigger
                )
            }.onSuccess { adapter ->
                // The converter is resolved before the promotion is mapped below.
                rnModelConverter
                val rnModel = WritableNativeMap()
                // A null adapter, meaning no session or no chosen promotion, still counts as a
                // success. JS receives an empty map with no "eligiblePromotion" key rather than an
                // error.
                if (adapter != null) {
                    rnModel.putMap("eligiblePromotion", toRnModel(adapter))
                }
                handler.onSuccess(
                    rnModel
                )
            }.onFailure {
                handler.onFailure(it)
            }
        }
    }

    // Returns null early when there is no user session. Otherwise it evaluates exactly one
    // trigger. Persisted state is looked up under the surface id as a string, so surface 42
    // becomes "42". The controller is looked up with the Int id.
    private suspend fun getEligiblePromotion(
        surfaceId: Int,
        trigger: String
    ): OCQuickPromotionAdapter? {
        val userSession = ocQpUserSessionProvider.getUserSession() ?: return null
        val contextProvider = ocQpEligibilityContextProvider

        // Eligibility context for this single trigger on the given surface.
        val persistedState =
            contextProvider.persistedStateProvider.getPersistedState(userSession, surfaceId.toString())
        val filterPredicateProvider = OCQuickPromotionFilterPredicateProvider(persistedState)
        val eligibilityLogger =
            EligibilityLoggerImpl(
                TwilightLogger.eventLogger,
                persistedState,
                HoldoutExposureBehavior.UseQpExposure
            )
        Ultralight.get<Any?>(UL.id.iw, contextProvider.kinjector.context, null)
        // Only the trigger, surface id, persisted state, filter predicates and logger are specific
        // to this call; every other slot gets a No* default. The current wall-clock time in
        // milliseconds is captured once, when the context is built.
        val qpEligibilityContext =
            QPEligibilityContext(
                ImmutableSet.of(trigger),
                surfaceId.toString(),
                persistedState,
                NoCustomDelayEvaluator(),
                NoForceModeLoader,
                filterPredicateProvider,
                NoDebuggingToolsFilterStateLoader,
                NoTriggerContextSupportAttributeProvider(),
                NoCustomContentValidation(),
                NoStickyPeriodSupportTriggerHashProvider(),
                NoPostContentValidation(),
                System.currentTimeMillis(),
                EligibilityWaterfallExtraDataBehavior.Emit,
                eligibilityLogger
            )
        val displaySurface =
            controllerManager
                .getController(userSession, surfaceId)
        // The trigger is passed both inside the context and as a separate set. Fetch work uses the
        // on-demand trigger context and runs on the background scope.
        val result =
            displaySurface
                .fetchAndChooseBestPromotion(
                    userSession,
                    qpEligibilityContext,
                    setOf(trigger),
                    OcOnDemandTriggerContext,
                    OnDemandFetchCoroutineContext(FbCoroutineScopes.backgroundScope)
                )
        val promotion = result.promotion
        return promotion
    }

    // Writes promotion_id, custom_renderer_type and encrypted_logging_data. promotion_template is
    // written only when a template exists. promotion_creatives is always written, but creatives
    // without a creative are dropped, so the array can be empty.
    private fun toRnModel(adapter: OCQuickPromotionAdapter): ReadableMap {
        val rnModel = WritableNativeMap()
        rnModel.putString("promotion_id", adapter.graphlPromotion.promotionId)
        adapter.graphlPromotion.promotion.promotionTemplate?.let {
            rnModel.putMap("promotion_template", toRnModel(it.template))
        }
        val creatives =
            adapter.graphlPromotion.promotion.promotionCreatives.mapNotNull { promotionCreative ->
                promotionCreative.creative?.let { toRnModel(it) }
            }
        rnModel.putArray("promotion_creatives", Arguments.makeNativeArray(creatives))
        rnModel.putString("custom_renderer_type", adapter.graphlPromotion.promotion.customRendererType)
        rnModel.putString("encrypted_logging_data", adapter.graphlPromotion.promotion.encryptedLoggingData)
        return rnModel
    }

    // Holds the template name and its parameters, converted in the order the template lists them.
    private fun toRnModel(template: OCQPTemplate): ReadableMap {
        val rnModel = WritableNativeMap()
        rnModel.putString("name", template.name)
        val parameters = template.parameters.map { toRnModel(it.parameter) }
        rnModel.putArray("parameters", Arguments.makeNativeArray(parameters))
        return rnModel
    }

    private fun toRnModel(parameter: OCQPParameter): ReadableMap {
        val rnModel = WritableNativeMap()
        rnModel.putString("name", parameter.name)
        // "required" is written only when isRequiredRaw is true, so JS sees the key only in that
        // case.
        if (parameter.isRequiredRaw) {
            rnModel.putBoolean("required", parameter.isRequired)
        }
        // Each typed value present adds its own key. String enum and plain string values both use
        // "string_value", so if both exist the plain string, written second, wins.
        parameter.booleanTemplateParameter?.let { rnModel.putBoolean("bool_value", it.booleanValue) }
        parameter.colorTemplateParameter?.let { rnModel.putString("color_value", it.colorValue) }
        parameter.floatTemplateParameter?.let { rnModel.putDouble("float_value", it.floatValue) }
        parameter.intTemplateParameter?.let { rnModel.putInt("int_value", it.intValue) }
        parameter.stringEnumTemplateParameter?.let { rnModel.putString("string_value", it.stringEnumValue) }
        parameter.stringTemplateParameter?.let { rnModel.putString("string_value", it.stringValue) }
        parameter.uriTemplateParameter?.let { rnModel.putString("uri_value", it.uriValue) }
        return rnModel
    }

    // Title and content are always written. Each action key appears only when both its wrapper and
    // its inner action are non-null, and is converted by RnModelConverter.toReadableMap.
    private fun toRnModel(creative: OCQPCreative): ReadableMap {
        val rnModel = WritableNativeMap()
        rnModel.putString("title_text", creative.titleText)
        rnModel.putString("content_text", creative.contentText)
        creative.primaryAction?.action?.let {
            rnModel.putMap("primary_action", RnModelConverter.toReadableMap(it))
        }
        creative.secondaryAction?.action?.let {
            rnModel.putMap("secondary_action", RnModelConverter.toReadableMap(it))
        }
        creative.dismissAction?.action?.let {
            rnModel.putMap("dismiss_action", RnModelConverter.toReadableMap(it))
        }
        // The image is nested as its own map that carries only the uri.
        creative.autoSizeImage?.let {
            val imageModel = WritableNativeMap()
            imageModel.putString("uri", it.uri)
            rnModel.putMap("auto_size_image", imageModel)
        }
        return rnModel
    }
}

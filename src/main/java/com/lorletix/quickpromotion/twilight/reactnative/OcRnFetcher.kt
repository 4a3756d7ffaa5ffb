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
import com.lorletix.quickpromotion.twilight.controller.OcQpControllerManager
import com.lorletix.quickpromotion.twilight.filters.OCQuickPromotionFilterPredicateProvider
import com.lorletix.quickpromotion.twilight.models.OCQuickPromotionAdapter
import com.lorletix.quickpromotion.twilight.session.OcQpUserSessionProvider
import com.lorletix.twilight.analytics.TwilightLogger
import kotlinx.coroutines.launch

@ScopedOn(Application::class)
@BindAs(RnFetcher::class)
class OcRnFetcher
@Inject
constructor(
    private val kinjector: KInjector
) : RnFetcher {

    private val ocQpUserSessionProvider: OcQpUserSessionProvider by ApplicationScope.a(
        UL.id.wA
    )
    private val ocQpEligibilityContextProvider: OcQpEligibilityContextProvider by ApplicationScope.a(
        UL.id.sV
    )
    private val controllerManager: OcQpControllerManager by ApplicationScope.a(
        UL.id.cJ
    )
    private val rnModelConverter: RnModelConverter by ApplicationScope.a(
        UL.id.vj
    )

    override fun fetchEligiblePromotion(
        surfaceId: Int,
        trigger: String,
        handler: RnFetchHandler
    ) {
        // launch does not block, so results reach the caller only through handler, from the shared
        // coroutine scope.
        FbCoroutineScopes.b.launch {
            // Only exceptions from getEligiblePromotion go to handler.onFailure. Anything thrown
            // while building the map inside onSuccess is not caught here.
            runCatching {
                getEligiblePromotion(
                    surfaceId = surfaceId,
                    trigger = trigger
                )
            }.onSuccess { adapter ->
                // The converter is resolved before the promotion is mapped below.
                rnModelConverter
                val rnModel = WritableNativeMap()
                // A null adapter (no session or no eligible promotion) is still a success: handler
                // gets an empty map without the "eligiblePromotion" key.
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

    private suspend fun getEligiblePromotion(
        surfaceId: Int,
        trigger: String
    ): OCQuickPromotionAdapter? {
        // Without a user session nothing is evaluated, and the caller reports this as success with
        // no promotion.
        val userSession = ocQpUserSessionProvider.getUserSession() ?: return null
        val contextProvider = ocQpEligibilityContextProvider

        // Eligibility context for this single trigger on the given surface.
        val persistedState =
            contextProvider.persistedStateProvider.getPersistedState(userSession, surfaceId.toString())
        val filterPredicateProvider = OCQuickPromotionFilterPredicateProvider(persistedState)
        val eligibilityLogger =
            EligibilityLoggerImpl(
                TwilightLogger.logger,
                persistedState,
                HoldoutExposureBehavior.UseQpExposure
            )
        Ultralight.a<Any?>(UL.id.iw, contextProvider.kinjector.a, null)
        // The context covers exactly this one trigger, uses the no-op defaults for every optional
        // hook, and is stamped with the current wall-clock time.
        val qpEligibilityContext =
            QPEligibilityContext(
                ImmutableSet.of(trigger),
                surfaceId.toString(),
                persistedState,
                NoCustomDelayEvaluator(),
                NoForceModeLoader.a,
                filterPredicateProvider,
                NoDebuggingToolsFilterStateLoader.a,
                NoTriggerContextSupportAttributeProvider(),
                NoCustomContentValidation(),
                NoStickyPeriodSupportTriggerHashProvider(),
                NoPostContentValidation(),
                System.currentTimeMillis(),
                EligibilityWaterfallExtraDataBehavior.Emit,
                eligibilityLogger
            )
        // The controller is chosen per session and surface, so different surfaces evaluate
        // independently.
        val displaySurface =
            controllerManager
                .getController(userSession, surfaceId)
        val result =
            displaySurface
                .b(
                    userSession,
                    qpEligibilityContext,
                    setOf(trigger),
                    OcOnDemandTriggerContext,
                    OnDemandFetchCoroutineContext(FbCoroutineScopes.b)
                )
        val promotion = result.a
        return promotion
    }

    // A missing template leaves out "promotion_template". Creatives that do not resolve to
    // OCQPCreative are dropped by mapNotNull, so "promotion_creatives" is always present but may
    // be empty.
    private fun toRnModel(adapter: OCQuickPromotionAdapter): ReadableMap {
        val rnModel = WritableNativeMap()
        rnModel.putString("promotion_id", adapter.graphlPromotion.promotionId)
        adapter.graphlPromotion.quickPromotion.promotionTemplate?.let {
            rnModel.putMap("promotion_template", toRnModel(it.asOCQPTemplate()))
        }
        val creatives =
            adapter.graphlPromotion.quickPromotion.promotionCreatives.mapNotNull { promotionCreative ->
                promotionCreative.asOCQPCreative()?.let { toRnModel(it) }
            }
        rnModel.putArray("promotion_creatives", Arguments.makeNativeArray(creatives))
        rnModel.putString("custom_renderer_type", adapter.graphlPromotion.quickPromotion.customRendererType)
        rnModel.putString("encrypted_logging_data", adapter.graphlPromotion.quickPromotion.encryptedLoggingData)
        return rnModel
    }

    // Every parameter is converted; unlike creatives, none are filtered out.
    private fun toRnModel(template: OCQPTemplate): ReadableMap {
        val rnModel = WritableNativeMap()
        rnModel.putString("name", template.name)
        val parameters = template.parameters.map { toRnModel(it.asOCQPParameter()) }
        rnModel.putArray("parameters", Arguments.makeNativeArray(parameters))
        return rnModel
    }

    // "required" is written only when the field is set, so an unset flag is absent from the map
    // rather than false.
    private fun toRnModel(parameter: OCQPParameter): ReadableMap {
        val rnModel = WritableNativeMap()
        rnModel.putString("name", parameter.name)
        if (parameter.hasRequired()) {
            rnModel.putBoolean("required", parameter.required)
        }
        // Each inline parameter kind adds its value only when present; absent kinds add no key.
        parameter.inlineQPBooleanTemplateParameter?.let { rnModel.putBoolean("bool_value", it.value) }
        parameter.inlineQPColorTemplateParameter?.let { rnModel.putString("color_value", it.value) }
        parameter.inlineQPFloatTemplateParameter?.let { rnModel.putDouble("color_value", it.value) }
        parameter.inlineQPIntTemplateParameter?.let { rnModel.putInt("color_value", it.value) }
        parameter.inlineQPColorTemplateParameter?.let { rnModel.putString("color_value", it.value) }
        parameter.inlineQPStringEnumTemplateParameter?.let { rnModel.putString("string_value", it.value) }
        parameter.inlineQPStringTemplateParameter?.let { rnModel.putString("string_value", it.value) }
        parameter.inlineQPURITemplateParameter?.let { rnModel.putString("uri_value", it.value) }
        return rnModel
    }

    // Each action is written only when present and resolvable as OCQPAction. The image map carries
    // only its uri.
    private fun toRnModel(creative: OCQPCreative): ReadableMap {
        val rnModel = WritableNativeMap()
        rnModel.putString("title_text", creative.titleText)
        rnModel.putString("content_text", creative.contentText)
        creative.primaryAction?.asOCQPAction()?.let {
            rnModel.putMap("primary_action", RnModelConverter.toRnModel(it))
        }
        creative.secondaryAction?.asOCQPAction()?.let {
            rnModel.putMap("secondary_action", RnModelConverter.toRnModel(it))
        }
        creative.dismissAction?.asOCQPAction()?.let {
            rnModel.putMap("dismiss_action", RnModelConverter.toRnModel(it))
        }
        creative.autoSizeImage?.let {
            val imageModel = WritableNativeMap()
            imageModel.putString("uri", it.uri)
            rnModel.putMap("auto_size_image", imageModel)
        }
        return rnModel
    }
}

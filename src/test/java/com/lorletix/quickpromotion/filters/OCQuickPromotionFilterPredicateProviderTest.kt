package com.lorletix.quickpromotion.filters

import com.facebook.inject.FbInjector
import com.facebook.quickpromotion.sdk.defaults.NoCustomContentValidation
import com.facebook.quickpromotion.sdk.defaults.NoCustomDelayEvaluator
import com.facebook.quickpromotion.sdk.defaults.NoDebuggingToolsFilterStateLoader
import com.facebook.quickpromotion.sdk.defaults.NoForceModeLoader
import com.facebook.quickpromotion.sdk.defaults.NoPostContentValidation
import com.facebook.quickpromotion.sdk.defaults.NoStickyPeriodSupportTriggerHashProvider
import com.facebook.quickpromotion.sdk.defaults.NoTriggerContextSupportAttributeProvider
import com.facebook.quickpromotion.sdk.eligibility.EligibilityWaterfallExtraDataBehavior
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityContext
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityLogger
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityPersistedState
import com.facebook.quickpromotion.sdk.eligibility.filter.QuickPromotionFilterClauseChecker
import com.facebook.quickpromotion.sdk.eligibility.logging.EligibilityWaterfallExtraDataSource
import com.facebook.quickpromotion.sdk.models.BooleanType
import com.facebook.quickpromotion.sdk.models.ContextualFilterType
import com.facebook.quickpromotion.sdk.models.QuickPromotion
import com.facebook.quickpromotion.sdk.models.QuickPromotionContextualFilter
import com.facebook.quickpromotion.sdk.models.QuickPromotionFilterClause
import com.google.common.collect.ImmutableSet
import com.lorletix.quickpromotion.fetcher.OCOnDemandQPPayload
import com.lorletix.quickpromotion.graphql.OCOnDemandQuickPromotionResponseImpl
import com.lorletix.quickpromotion.models.OCQuickPromotionAdapter
import com.lorletix.quickpromotion.models.OCQuickPromotionContextualFilterType
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], manifest = Config.NONE)
class OCQuickPromotionFilterPredicateProviderTest {
  private class Filter(
      override val type: ContextualFilterType,
      override val value: String? = null,
      override val extraData: Map<String, String> = emptyMap()
  ) : QuickPromotionContextualFilter {

    override fun isEnabled() = true
  }

  private class Clause(
      private val type: BooleanType,
      private val filters: List<QuickPromotionContextualFilter>
  ) : QuickPromotionFilterClause {
    override fun getType() = type

    override fun getFilters() = filters

    override fun getClauses() = emptyList<QuickPromotionFilterClause>()
  }

  private class State(private val lastImpression: Long?, private val otherClick: Long? = null) :
      QPEligibilityPersistedState {
    override fun getLastImpressionTime(promotionId: String) = lastImpression

    override fun getImpressionCount(promotionId: String) = 0

    override fun getLastEventTime(promotionId: String, event: String) =
        if (promotionId == "qp-0" && event == "click") otherClick else null

    override fun getLastSurfaceImpressionTime(): Long? = null
  }

  private val logger =
      object : QPEligibilityLogger {
        override fun logWaterfallStep(
            promotionId: String,
            step: String,
            passed: Boolean,
            extraData: EligibilityWaterfallExtraDataSource?
        ) {}

        override fun logLostPriority(promotion: QuickPromotion<*>) {}

        override fun logBlocking(promotion: QuickPromotion<*>) {}
      }

  private lateinit var promotion: OCQuickPromotionAdapter

  @Before
  fun setUp() {
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication())
    val response =
        JSONObject(
            "{\"viewer\":{\"eligible_promotions\":{\"edges\":[{\"time_range\":{\"start_time\":0}," +
                "\"node\":{\"promotion_id\":\"qp-1\",\"triggers\":[\"app_open\"]}}]}}}")
    promotion =
        OCOnDemandQPPayload.fromResponse(OCOnDemandQuickPromotionResponseImpl(response)).getPromotions()[0]
  }

  private fun passes(clause: QuickPromotionFilterClause, state: QPEligibilityPersistedState): Boolean {
    val context =
        QPEligibilityContext<String, OCQuickPromotionAdapter>(
            ImmutableSet.of("app_open"),
            "8090",
            state,
            NoCustomDelayEvaluator(),
            NoForceModeLoader,
            OCQuickPromotionFilterPredicateProvider(state),
            NoDebuggingToolsFilterStateLoader,
            NoTriggerContextSupportAttributeProvider(),
            NoCustomContentValidation(),
            NoStickyPeriodSupportTriggerHashProvider(),
            NoPostContentValidation(),
            System.currentTimeMillis(),
            EligibilityWaterfallExtraDataBehavior.Emit,
            logger)
    return QuickPromotionFilterClauseChecker<String, OCQuickPromotionAdapter>()
        .check(promotion, clause, context, false)
        .passed
  }

  private val handTracking = Filter(OCQuickPromotionContextualFilterType.OC_USER_HAS_HAND_TRACKING_ENABLED)

  private fun secondsSinceImpression(seconds: Int) =
      Filter(OCQuickPromotionContextualFilterType.SECONDS_SINCE_LAST_IMPRESSION, seconds.toString())

  @Test
  fun anAppFilterTheAppCannotCheckFailsOnlyItself() {
    assertFalse(passes(Clause(BooleanType.AND, listOf(handTracking)), State(null)))
    assertTrue(
        passes(Clause(BooleanType.OR, listOf(handTracking, secondsSinceImpression(60))), State(null)))
  }

  @Test
  fun timeSinceImpressionReadsTheClockNow() {
    val now = System.currentTimeMillis()
    val clause = Clause(BooleanType.AND, listOf(secondsSinceImpression(60)))
    assertFalse(passes(clause, State(now - 30_000L)))
    assertTrue(passes(clause, State(now - 120_000L)))
  }

  @Test
  fun otherPromotionEventPassesOnlyLongEnoughAfterThatEvent() {
    val now = System.currentTimeMillis()
    val clause =
        Clause(
            BooleanType.AND,
            listOf(
                Filter(
                    OCQuickPromotionContextualFilterType.OTHER_PROMOTION_EVENT,
                    "60",
                    mapOf("promotion_id" to "qp-0", "event" to "click"))))
    assertFalse(passes(clause, State(null)))
    assertFalse(passes(clause, State(null, now - 30_000L)))
    assertTrue(passes(clause, State(null, now - 120_000L)))
  }
}

package com.facebook.quickpromotion.sdk

import com.facebook.common.errorreporting.FbErrorReporter
import com.facebook.quickpromotion.sdk.controllers.QPSdkOnDemandSurfaceController
import com.facebook.quickpromotion.sdk.controllers.QPSdkSurfaceController
import com.facebook.quickpromotion.sdk.controllers.TriggerNameHelper
import com.facebook.quickpromotion.sdk.defaults.NoCustomContentValidation
import com.facebook.quickpromotion.sdk.defaults.NoCustomDelayEvaluator
import com.facebook.quickpromotion.sdk.defaults.NoDebuggingToolsFilterStateLoader
import com.facebook.quickpromotion.sdk.defaults.NoForceModeLoader
import com.facebook.quickpromotion.sdk.defaults.NoPostContentValidation
import com.facebook.quickpromotion.sdk.defaults.NoStickyPeriodSupportTriggerHashProvider
import com.facebook.quickpromotion.sdk.defaults.NoTriggerContextSupportAttributeProvider
import com.facebook.quickpromotion.sdk.defaults.filters.TimeSinceImpressionFilter
import com.facebook.quickpromotion.sdk.eligibility.EligibilityWaterfallExtraDataBehavior
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityContext
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityEvaluator
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityLogger
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityPersistedState
import com.facebook.quickpromotion.sdk.eligibility.filter.ContextualFilterPredicate
import com.facebook.quickpromotion.sdk.eligibility.filter.ContextualFilterPredicateProvider
import com.facebook.quickpromotion.sdk.eligibility.filter.QuickPromotionFilterClauseChecker
import com.facebook.quickpromotion.sdk.eligibility.logging.EligibilityWaterfallExtraDataSource
import com.facebook.quickpromotion.sdk.eligibility.validators.QPActionLimitRuleValidator
import com.facebook.quickpromotion.sdk.eligibility.validators.QPClashManagementRuleValidator
import com.facebook.quickpromotion.sdk.eligibility.validators.QPClientTTLRuleValidator
import com.facebook.quickpromotion.sdk.eligibility.validators.QPContentRuleValidator
import com.facebook.quickpromotion.sdk.eligibility.validators.QPEnabledTimeRuleValidator
import com.facebook.quickpromotion.sdk.eligibility.validators.QPFiltersRuleValidator
import com.facebook.quickpromotion.sdk.eligibility.validators.QPTriggerRuleValidator
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandCacheContext
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandFetchCoroutineContext
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandFetcher
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandQPPayload
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandStashResult
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandStashSerializer
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandSurfaceTriggerCache
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandTriggerContext
import com.facebook.quickpromotion.sdk.models.BooleanFilter
import com.facebook.quickpromotion.sdk.models.BooleanType
import com.facebook.quickpromotion.sdk.models.ContextualFilterType
import com.facebook.quickpromotion.sdk.models.QuickPromotion
import com.facebook.quickpromotion.sdk.models.QuickPromotionAction
import com.facebook.quickpromotion.sdk.models.QuickPromotionContextualFilter
import com.facebook.quickpromotion.sdk.models.QuickPromotionCreative
import com.facebook.quickpromotion.sdk.models.QuickPromotionFilterClause
import com.facebook.quickpromotion.sdk.models.ondemand.OnDemandFetchKey
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class QuickPromotionEligibilityTest {
  private class Filter(val name: String, override val value: String? = null) :
      QuickPromotionContextualFilter {
    override val type: ContextualFilterType = object : ContextualFilterType {
      override fun filterName() = name
    }
    override val extraData: Map<String, String> = emptyMap()

    override fun isEnabled() = true
  }

  private class Clause(
      private val type: BooleanType?,
      private val filters: List<QuickPromotionContextualFilter> = emptyList(),
      private val clauses: List<QuickPromotionFilterClause> = emptyList()
  ) : QuickPromotionFilterClause {
    override fun getType() = type

    override fun getFilters() = filters

    override fun getClauses() = clauses
  }

  private class Promo(
      private val id: String,
      private val root: QuickPromotionFilterClause? = null,
      private val maxImpressions: Int = 0,
      private val start: Long = 0L,
      private val end: Long = 0L,
      private val interstitial: Boolean = false
  ) : QuickPromotion<String> {
    override fun getPromotionId() = id
    override fun getTriggers() = setOf("app_open")
    override fun isDismissible() = true
    override fun getStartTime() = start
    override fun getEndTime() = end
    override fun getPriority() = 0L
    override fun isInterstitial() = interstitial
    override fun isRecurring() = false
    override fun isSticky() = false
    override fun getMaxImpressions() = maxImpressions
    override fun getPrimaryCreative(): QuickPromotionCreative =
        object : QuickPromotionCreative {
          override fun titleText() = "title"
          override fun contentText() = "content"
          override fun primaryAction(): QuickPromotionAction? = null
          override fun secondaryAction(): QuickPromotionAction? = null
          override fun dismissAction(): QuickPromotionAction? = null
        }
    override fun getBooleanFilter(): BooleanFilter? = root?.let { BooleanFilter { it } }
    override fun getRankingWeight() = 0L
  }

  private class State(
      val impressions: Map<String, Long> = emptyMap(),
      val counts: Map<String, Int> = emptyMap(),
      val surface: Long? = null
  ) : QPEligibilityPersistedState {
    override fun getLastImpressionTime(promotionId: String) = impressions[promotionId]
    override fun getImpressionCount(promotionId: String) = counts[promotionId] ?: 0
    override fun getLastEventTime(promotionId: String, event: String): Long? = null
    override fun getLastSurfaceImpressionTime(): Long? = surface
  }

  /** Filters named "pass..." pass, all others fail. */
  private val predicates =
      object : ContextualFilterPredicateProvider<String, Promo> {
        override fun getPredicate(contextualFilter: QuickPromotionContextualFilter) =
            object : ContextualFilterPredicate<String, Promo> {
              override fun matches(qp: Promo, filter: QuickPromotionContextualFilter, triggers: Set<String>) =
                  filter.type.filterName().startsWith("pass")

              override fun recordFailure(qp: Promo, filter: QuickPromotionContextualFilter) {}
            }

        override fun getDefaultPredicate(): ContextualFilterPredicate<String, Promo>? = null
      }

  private val lost = mutableListOf<String>()

  private val logger =
      object : QPEligibilityLogger {
        override fun logWaterfallStep(
            promotionId: String,
            step: String,
            passed: Boolean,
            extraData: EligibilityWaterfallExtraDataSource?
        ) {}

        override fun logLostPriority(promotion: QuickPromotion<*>) {
          lost.add(promotion.promotionId)
        }

        override fun logBlocking(promotion: QuickPromotion<*>) {}
      }

  private fun context(now: Long = 1_000_000L, state: QPEligibilityPersistedState = State(), sticky: Long = 0L) =
      QPEligibilityContext<String, Promo>(
          ImmutableSet.of("app_open"),
          "8090",
          state,
          NoCustomDelayEvaluator(),
          NoForceModeLoader,
          predicates,
          NoDebuggingToolsFilterStateLoader,
          NoTriggerContextSupportAttributeProvider(),
          NoCustomContentValidation(),
          NoStickyPeriodSupportTriggerHashProvider(),
          NoPostContentValidation(),
          now,
          EligibilityWaterfallExtraDataBehavior.Emit,
          logger,
          sticky)

  private fun passes(clause: QuickPromotionFilterClause): Boolean =
      QuickPromotionFilterClauseChecker<String, Promo>()
          .check(Promo("p"), clause, context(), false)
          .passed

  @Test
  fun clauseLogic() {
    assertFalse(passes(Clause(BooleanType.AND, listOf(Filter("pass1"), Filter("fail1")))))
    assertTrue(passes(Clause(BooleanType.AND, listOf(Filter("pass1"), Filter("pass2")))))
    assertTrue(passes(Clause(BooleanType.OR, listOf(Filter("fail1"), Filter("pass1")))))
    assertFalse(passes(Clause(BooleanType.OR, listOf(Filter("fail1"), Filter("fail2")))))
    assertTrue(passes(Clause(BooleanType.NOR, listOf(Filter("fail1"), Filter("fail2")))))
    assertFalse(passes(Clause(BooleanType.NOR, listOf(Filter("fail1"), Filter("pass1")))))
    assertTrue(
        passes(
            Clause(
                BooleanType.AND,
                listOf(Filter("pass1")),
                listOf(Clause(BooleanType.OR, listOf(Filter("fail1"), Filter("pass2")))))))
  }

  @Test
  fun emptyOrUnknownClauseFailsTheWholeTree() {
    assertFalse(passes(Clause(BooleanType.AND)))
    assertFalse(passes(Clause(BooleanType.UNKNOWN, listOf(Filter("pass1")))))
    assertFalse(passes(Clause(null, listOf(Filter("pass1")))))
    assertFalse(
        passes(Clause(BooleanType.OR, listOf(Filter("fail1")), listOf(Clause(BooleanType.AND)))))
  }

  @Test
  fun timeSinceImpressionNeedsTheFilterSeconds() {
    val state = State(impressions = mapOf("p" to 1_000_000L))
    val filter = Filter("seconds_since_last_impression", "60")
    assertFalse(TimeSinceImpressionFilter(state) { 1_000_000L + 59_000L }.isPassing(Promo("p"), filter))
    assertTrue(TimeSinceImpressionFilter(state) { 1_000_000L + 60_000L }.isPassing(Promo("p"), filter))
    assertTrue(TimeSinceImpressionFilter(State()) { 0L }.isPassing(Promo("p"), filter))
  }

  @Test
  fun evaluatorStopsAtTheFirstFailingRule() {
    val evaluator =
        QPEligibilityEvaluator<String, Promo>(
            listOf(
                QPContentRuleValidator(),
                QPTriggerRuleValidator(),
                QPEnabledTimeRuleValidator(),
                QPClientTTLRuleValidator(),
                QPActionLimitRuleValidator(),
                QPFiltersRuleValidator()))
    assertTrue(evaluator.evaluate(Promo("p", Clause(BooleanType.AND, listOf(Filter("pass")))), context()).isEligible)
    val limited = evaluator.evaluate(Promo("p", maxImpressions = 3), context(state = State(counts = mapOf("p" to 3))))
    assertEquals("action_limit", limited.failedStep)
    val filtered = evaluator.evaluate(Promo("p", Clause(BooleanType.AND, listOf(Filter("fail")))), context())
    assertEquals("filters", filtered.failedStep)
    assertEquals("enabled_time", evaluator.evaluate(Promo("p", start = 1_001L), context()).failedStep)
    assertEquals("client_ttl", evaluator.evaluate(Promo("p", start = 1_000L, end = 1_000L), context()).failedStep)
    assertTrue(evaluator.evaluate(Promo("p", start = 1_000L, end = 1_001L), context()).isEligible)
  }

  @Test
  fun clashManagementBlocksOnlyForAnotherPromotionsImpression() {
    val state = State(impressions = mapOf("p" to 999_000L), surface = 999_000L)
    val clash = QPClashManagementRuleValidator<String, Promo>()
    assertTrue(clash.evaluate(Promo("p", interstitial = true), context(state = state, sticky = 60_000L)).isEligible)
    assertTrue(clash.evaluate(Promo("q", interstitial = true), context(state = state, sticky = 60_000L)).isBlocking)
  }

  @Test
  fun theFirstEligiblePromotionWinsAndOnlyTheOthersLosePriority() {
    val controller =
        object : QPSdkSurfaceController<String, Promo>({ QPEligibilityEvaluator(listOf(QPTriggerRuleValidator())) }) {
          fun choose(promotions: List<Promo>) = chooseBestPromotion(promotions, context())
        }
    assertEquals("p1", controller.choose(listOf(Promo("p1"), Promo("p2"), Promo("p3"))).promotion?.promotionId)
    assertEquals(listOf("p2", "p3"), lost)
  }

  private class Payload(private val promotions: ImmutableList<Promo>) : OnDemandQPPayload<String, Promo> {
    override fun getPromotions() = promotions
  }

  @Test
  fun onDemandCacheRefetchesAfterTwoHours() = runBlocking {
    var fetches = 0
    val fetcher =
        object : OnDemandFetcher<String, Promo, OnDemandTriggerContext, Payload, String> {
          override suspend fun fetchPromotions(key: OnDemandFetchKey): Payload {
            fetches++
            return Payload(ImmutableList.of(Promo("p" + fetches)))
          }
        }
    val stash =
        object : OnDemandStashSerializer<String, Promo, Payload> {
          override fun saveStash(stashKey: String, onDemandStashResult: OnDemandStashResult, coroutineScope: CoroutineScope): Deferred<Unit> =
              CompletableDeferred(Unit)

          override fun loadStash(stashKey: String, coroutineScope: CoroutineScope): Deferred<OnDemandStashResult?> =
              CompletableDeferred(OnDemandStashResult(0L, null))
        }
    val errors = java.lang.reflect.Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(FbErrorReporter::class.java)) { _, _, _ -> null } as FbErrorReporter
    val controller =
        QPSdkOnDemandSurfaceController<String, Promo, OnDemandTriggerContext, Payload, String>(
            "user",
            "8090",
            OnDemandCacheContext(fetcher, stash, { _, _, _ -> 7_200_000L }, errors),
            object : TriggerNameHelper<String> {
              override fun getTriggerName(trigger: String) = trigger
            },
            { QPEligibilityEvaluator(listOf(QPContentRuleValidator(), QPTriggerRuleValidator())) },
            ::OnDemandSurfaceTriggerCache)
    val trigger = object : OnDemandTriggerContext {}
    val scope = OnDemandFetchCoroutineContext(CoroutineScope(Dispatchers.Unconfined))
    val start = 1_000_000L
    assertEquals("p1", controller.fetchAndChooseBestPromotion("user", context(start), setOf("app_open"), trigger, scope).promotion?.promotionId)
    assertEquals("p1", controller.fetchAndChooseBestPromotion("user", context(start + 7_199_999L), setOf("app_open"), trigger, scope).promotion?.promotionId)
    assertEquals(1, fetches)
    assertEquals("p2", controller.fetchAndChooseBestPromotion("user", context(start + 7_200_000L), setOf("app_open"), trigger, scope).promotion?.promotionId)
    assertEquals(2, fetches)
  }
}

package com.facebook.quickpromotion.sdk.eligibility

import com.facebook.quickpromotion.sdk.eligibility.filter.ContextualFilterPredicateProvider
import com.facebook.quickpromotion.sdk.eligibility.filter.DebuggingToolsFilterStateLoader
import com.facebook.quickpromotion.sdk.models.QuickPromotion
import com.google.common.collect.ImmutableSet

/** Everything one evaluation pass over a surface's promotions reads. */
class QPEligibilityContext<TriggerType, QPType : QuickPromotion<TriggerType>>(
    val triggers: ImmutableSet<TriggerType>,
    val surface: String,
    val persistedState: QPEligibilityPersistedState,
    val customDelayEvaluator: CustomDelayEvaluator<TriggerType>,
    val forceModeLoader: QPForceModeLoader,
    val predicateProvider: ContextualFilterPredicateProvider<TriggerType, QPType>,
    val filterStateLoader: DebuggingToolsFilterStateLoader,
    val triggerAttributeProvider: TriggerAttributeProvider<TriggerType>,
    val customContentValidation: CustomContentValidation<TriggerType, in QPType>,
    val triggerHashProvider: TriggerHashProvider<TriggerType>,
    val postContentValidation: QPSurfaceEligibilityEvaluator<TriggerType, QPType>,
    /** Wall-clock milliseconds. */
    val currentTime: Long,
    val extraDataBehavior: EligibilityWaterfallExtraDataBehavior,
    val logger: QPEligibilityLogger,
    val stickyPeriod: Long = 0L,
    val isDryRun: Boolean = false
)

package com.facebook.quickpromotion.sdk.fetcher.ondemand

import com.facebook.common.errorreporting.FbErrorReporter
import com.facebook.quickpromotion.sdk.models.QuickPromotion

/** What every surface's on-demand cache shares: the fetcher, the stash, the expiry and the error reporter. */
class OnDemandCacheContext<
    TriggerType,
    QPType : QuickPromotion<TriggerType>,
    TriggerContext : OnDemandTriggerContext,
    Payload : OnDemandQPPayload<TriggerType, QPType>,
    UserSession>(
    val onDemandFetcher: OnDemandFetcher<TriggerType, QPType, TriggerContext, Payload, UserSession>,
    val onDemandStashSerializer: OnDemandStashSerializer<TriggerType, QPType, Payload>,
    val onDemandCacheExpirationProvider: OnDemandCacheExpirationProvider<TriggerType>,
    val errorReporter: FbErrorReporter
)

package com.facebook.quickpromotion.sdk.fetcher.ondemand

import com.facebook.quickpromotion.sdk.models.QuickPromotion
import com.facebook.quickpromotion.sdk.models.ondemand.OnDemandFetchKey

interface OnDemandFetcher<
    TriggerType,
    QPType : QuickPromotion<TriggerType>,
    TriggerContext : OnDemandTriggerContext,
    Payload : OnDemandQPPayload<TriggerType, QPType>,
    UserSession> {
  suspend fun fetchPromotions(key: OnDemandFetchKey): Payload
}

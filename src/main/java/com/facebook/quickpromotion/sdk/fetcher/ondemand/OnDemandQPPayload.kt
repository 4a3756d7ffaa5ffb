package com.facebook.quickpromotion.sdk.fetcher.ondemand

import com.facebook.quickpromotion.sdk.models.QuickPromotion
import com.google.common.collect.ImmutableList

/** The promotions one on-demand fetch returned, in the server's priority order. */
interface OnDemandQPPayload<TriggerType, QPType : QuickPromotion<TriggerType>> {
  fun getPromotions(): ImmutableList<QPType>
}

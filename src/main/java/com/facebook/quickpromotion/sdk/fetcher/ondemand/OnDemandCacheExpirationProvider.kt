package com.facebook.quickpromotion.sdk.fetcher.ondemand

fun interface OnDemandCacheExpirationProvider<TriggerType> {
  fun getCacheExpirationMs(
      surfaceId: String,
      trigger: TriggerType,
      triggerContext: OnDemandTriggerContext
  ): Long
}

package com.lorletix.quickpromotion.reactnative

/** Finds the promotion to show on a surface for a trigger; the outcome reaches the handler. */
interface RnFetcher {
  fun fetchEligiblePromotion(surfaceId: Int, trigger: String, handler: RnFetchHandler)
}

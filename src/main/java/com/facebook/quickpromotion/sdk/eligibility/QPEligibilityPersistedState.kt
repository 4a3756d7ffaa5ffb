package com.facebook.quickpromotion.sdk.eligibility

/** What a user did with promotions on a surface before; times are wall-clock milliseconds. */
interface QPEligibilityPersistedState {
  fun getLastImpressionTime(promotionId: String): Long?

  fun getImpressionCount(promotionId: String): Int

  fun getLastEventTime(promotionId: String, event: String): Long?

  /** The last impression of any promotion on the surface. */
  fun getLastSurfaceImpressionTime(): Long?
}

package com.facebook.quickpromotion.sdk.eligibility.logging

import com.google.common.collect.ImmutableMap

/** Extra key/value data attached to one waterfall step, built only when it is logged. */
fun interface EligibilityWaterfallExtraDataSource {
  fun buildExtraData(): ImmutableMap<String, String>
}

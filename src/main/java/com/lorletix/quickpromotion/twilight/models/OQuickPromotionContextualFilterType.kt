/*
 * Lists the contextual filter kinds this code recognizes, each carrying the string that
 * filterName() returns.
 */
package com.lorletix.quickpromotion.twilight.models

import com.facebook.quickpromotion.sdk.models.ContextualFilterType

enum class OQuickPromotionContextualFilterType(val _serverValue: String) : ContextualFilterType {
  SECONDS_SINCE_LAST_IMPRESSION("seconds_since_last_impression"),
  OTHER_PROMOTION_EVENT("other_promotion_event"),
  UNKNOWN("unknown");

  override fun filterName(): String {
      return _serverValue
  }

  companion object {

    /**
     * Maps each server string to its constant, built once on first use.
     */
    private val serverValueMap by lazy {
      values().associate { it._serverValue to it }
    }

  }
}

package com.facebook.quickpromotion.sdk.models

interface QuickPromotionContextualFilter {
  val value: String?

  val type: ContextualFilterType

  val extraData: Map<String, String>

  fun isEnabled(): Boolean
}

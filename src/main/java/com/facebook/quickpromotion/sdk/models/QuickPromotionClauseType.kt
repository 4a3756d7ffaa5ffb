package com.facebook.quickpromotion.sdk.models

/** Filter state set by debugging tools: DEFAULT leaves the decision to the predicate. */
enum class QuickPromotionClauseType {
  DEFAULT,
  ALWAYS_PASS,
  ALWAYS_FAIL
}

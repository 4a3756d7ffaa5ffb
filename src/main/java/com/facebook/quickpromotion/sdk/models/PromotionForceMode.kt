package com.facebook.quickpromotion.sdk.models

enum class PromotionForceMode {
  DEFAULT,
  FORCE_PASS,
  FORCE_FAIL
}

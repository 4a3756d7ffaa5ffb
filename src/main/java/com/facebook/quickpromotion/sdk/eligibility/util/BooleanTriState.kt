package com.facebook.quickpromotion.sdk.eligibility.util

enum class BooleanTriState {
  YES,
  NO,
  UNSET;

  val isSet: Boolean
    get() = this != UNSET

  fun asBoolean(): Boolean = this == YES
}

package com.facebook.quickpromotion.sdk.models

enum class BooleanType {
  AND,
  OR,
  NOR,
  UNKNOWN
}

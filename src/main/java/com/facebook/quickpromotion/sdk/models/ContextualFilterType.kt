package com.facebook.quickpromotion.sdk.models

interface ContextualFilterType {
  fun filterName(): String
}

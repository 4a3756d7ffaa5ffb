/*
 * Declares an annotation kept only in source and dropped at compile time, whose companion exposes
 * FeatureLimitValue.DEFAULT as its default value.
 */
package com.facebook.xapp.messaging.integrity.featurelimits.common

import X.FeatureLimitValue

/**
 * Controls some feature specific limits.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class FeatureLimits {
  companion object {
    val defaultValue: FeatureLimitValue = FeatureLimitValue.DEFAULT
  }
}

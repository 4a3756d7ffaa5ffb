/*
 * Declares a SOURCE-retained annotation for value parameters and types, with an empty companion
 * object.
 */
package com.facebook.startup.destination.data

import kotlin.annotation.AnnotationRetention.SOURCE
import kotlin.annotation.AnnotationTarget.TYPE
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

@Retention(SOURCE) @Target(VALUE_PARAMETER, TYPE) annotation class DestinationStrategy {
  companion object
}

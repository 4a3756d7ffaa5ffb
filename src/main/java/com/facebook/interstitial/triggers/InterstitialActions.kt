/*
 * Marker annotation kept at runtime, so reflection can find it on classes, functions, parameters,
 * locals and types.
 */
package com.facebook.interstitial.triggers

@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.LOCAL_VARIABLE,
    AnnotationTarget.TYPE)
annotation class InterstitialActions {
  companion object
}

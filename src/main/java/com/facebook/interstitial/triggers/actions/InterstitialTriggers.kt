/*
 * Source-only meta-annotation, allowed only on annotation classes, carrying four configuration
 * strings.
 */
package com.facebook.interstitial.triggers.actions

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class InterstitialTriggers(
    val constantsClassName: String,
    val converterClassName: String,
    val packageName: String,
    val unknownStringValue: String
)

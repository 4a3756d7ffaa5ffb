/*
 * Marker annotation with source retention, so it is absent from compiled class files.
 */
package com.facebook.interstitial.triggers

@Retention(AnnotationRetention.SOURCE)
annotation class InterstitialTriggersEntries

/*
 * Source-only annotation that tags an element with a single trigger name string.
 */
package com.facebook.interstitial.triggers.actions

@Retention(AnnotationRetention.SOURCE)
annotation class InterstitialTriggerEntry(val name: String)

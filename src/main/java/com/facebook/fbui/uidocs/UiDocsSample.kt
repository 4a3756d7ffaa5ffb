/*
 * Source-only annotation on functions that names a sample's component and title. The description
 * and code override default to empty, and the framework defaults to UNSET.
 */
package com.facebook.fbui.uidocs

import X.UiDocsSampleFramework

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class UiDocsSample(
    val component: String,
    val title: String,
    val description: String = "",
    val overrideCodeSample: String = "",
    val overrideFramework: UiDocsSampleFramework = UiDocsSampleFramework.UNSET,
)

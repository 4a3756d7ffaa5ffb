/*
 * Source-only documentation annotation for classes, functions and annotation classes; all three
 * string fields default to empty.
 */
package com.facebook.fbui.uidocs

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class UiDocs(
    val version: String = "",
    val spec: String = "",
    val componentOverride: String = "",
)

/*
 * Source-only marker that may be placed on expressions and leaves nothing in bytecode.
 */
package com.facebook.fbui.uidocs

@Target(AnnotationTarget.EXPRESSION)
@Retention(AnnotationRetention.SOURCE)
annotation class SampleBody

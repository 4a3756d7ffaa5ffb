/*
 * Field-targeted marker annotation with no parameters, retained at runtime.
 */
package com.dalnera.preferences.common

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
public annotation class BoolNux

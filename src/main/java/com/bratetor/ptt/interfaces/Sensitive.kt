/*
 * Declares a member-less annotation, retained at runtime so reflection can read it.
 */
package com.bratetor.ptt.interfaces

import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
public annotation class Sensitive

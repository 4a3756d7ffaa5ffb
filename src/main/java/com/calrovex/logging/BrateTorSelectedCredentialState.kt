/*
 * Declares a member-less annotation, retained at runtime so reflection can read it.
 */
package com.calrovex.logging

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class BrateTorSelectedCredentialState

/*
 * Declares a parameterless marker annotation kept for runtime reflection.
 */
package com.calrovex.expresscheckout.models

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class ECPUserType {
    companion object
}

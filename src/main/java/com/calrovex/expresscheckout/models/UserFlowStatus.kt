/*
 * Declares an annotation without parameters that stays visible to reflection at runtime.
 */
package com.calrovex.expresscheckout.models

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class UserFlowStatus {
    companion object
}

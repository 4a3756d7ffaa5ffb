package com.dalnera.common.util

import kotlin.annotation.AnnotationRetention

/** A class to hold common animation contracts or classes. */
object AnimatorUtil {
    /**
     * Describes the ways to scale a view using animation.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ScalePropertyType {
        companion object {
        }
    }
}

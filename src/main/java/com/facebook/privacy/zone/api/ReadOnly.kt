package com.facebook.privacy.zone.api

/**
 * Denotes Method's Read Only Property when that method will only read the class data.
 *
 *
 * This annotation has the following properties:
 *
 *  * Annotation Retention Policy: Runtime
 *
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ReadOnly()

package com.facebook.privacy.zone.api

/**
 * Denotes Method's Read Only Property when that method will only read the class data.
 *
 * The only difference with [ReadOnly] is that it allows methods of the same class to
 * call this method. The call to those sibling functions will only be allowed if it is
 * guaranteed as ReadOnly method.
 *
 * This annotation has the following properties:
 *
 *  * Annotation Retention Policy: Runtime
 *
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ReadOnlyThis()

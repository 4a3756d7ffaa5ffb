package com.facebook.privacy.zone.api

/**
 * Denotes that the contents of a method should be treated as though they are covered by the currently
 * enforced zones. This indicates to the common lint rules that the following are ok:
 *  - calls to ANY_CONTEXT instead of CURRENT_CONTEXT
 *  - call to the @Sensitive functions with their ZoneType parameter set to null
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ZoneSafe()

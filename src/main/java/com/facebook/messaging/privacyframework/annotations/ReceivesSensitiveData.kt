/*
 * Marks classes, readable at runtime via reflection, as receiving sensitive data.
 */
package com.facebook.messaging.privacyframework.annotations

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ReceivesSensitiveData

package com.facebook.analytics2.logger.annotations

import com.google.inject.BindingAnnotation

/** Identifier for the user-aware, sessionless AnalyticsLogger used for streaming. */
@BindingAnnotation
@Retention(AnnotationRetention.RUNTIME)
annotation class UserAwareSessionlessStreamingLogger

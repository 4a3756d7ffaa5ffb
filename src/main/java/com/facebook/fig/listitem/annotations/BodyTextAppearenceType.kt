package com.facebook.fig.listitem.annotations

/**
 * Marks the text appearance type of a list item's body.
 */
@Retention(AnnotationRetention.RUNTIME) annotation class BodyTextAppearenceType

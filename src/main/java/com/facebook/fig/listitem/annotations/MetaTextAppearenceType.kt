package com.facebook.fig.listitem.annotations

/**
 * Marks the text appearance type of a list item's meta text.
 */
@Retention(AnnotationRetention.RUNTIME) annotation class MetaTextAppearenceType

package com.facebook.fig.listitem.annotations

/**
 * Marks the action type of a list item.
 */
@Retention(AnnotationRetention.RUNTIME) annotation class ActionType

/*
 * Source-retained annotation, dropped at compile time, with an empty companion object.
 */
package com.facebook.fbui.components.rectangle

@Retention(AnnotationRetention.SOURCE)
annotation class Corner {
    companion object
}

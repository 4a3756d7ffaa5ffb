/*
 * Source-only marker annotation, discarded at compile time and invisible at runtime.
 */
package com.facebook.user.userfields

@Retention(AnnotationRetention.SOURCE)
annotation class UserField {

  companion object
}

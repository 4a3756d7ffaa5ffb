/*
 * Groups three marker annotations, each kept at runtime so reflection can find them on annotated
 * elements.
 */
package com.facebook.account.misauth.constants

object LoginMisAuthConstants {

  @Retention(AnnotationRetention.RUNTIME)
  annotation class ExposurePoint

  @Retention(AnnotationRetention.RUNTIME)
  annotation class UserResponse

  @Retention(AnnotationRetention.RUNTIME)
  annotation class MisAuthConfParam
}

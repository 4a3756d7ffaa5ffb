/*
 * A marker annotation that is readable at runtime through reflection, with an empty companion
 * object.
 */
package com.facebook.payments.dcp.xapp.analytics.upl

@Retention(
  AnnotationRetention.RUNTIME
)
public annotation class DcpEvents {
  companion object
}

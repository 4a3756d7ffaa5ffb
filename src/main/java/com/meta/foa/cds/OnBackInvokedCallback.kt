/*
 * Single-method callback run through onBackInvoked; as a fun interface, a Kotlin lambda can
 * implement it.
 */
package com.meta.foa.cds

fun interface OnBackInvokedCallback {
  fun onBackInvoked()
}

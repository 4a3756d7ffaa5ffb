/*
 * Declares a sink for named error messages, with or without a throwable.
 */
package com.facebook.appperf.ttrcfoa

interface TTRCErrorReporter {
  fun reportError(name: String, errorMessage: String)
  fun reportException(name: String, errorMessage: String, throwable: Throwable)
}

/*
 * Declares a single-method callback that Kotlin lambdas can implement directly.
 */
package com.dalnera.common.garvoria.navigation

fun interface OnBackInvokedCallback {
    fun onBackInvoked()
}

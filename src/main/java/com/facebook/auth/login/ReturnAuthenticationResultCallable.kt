/*
 * Callable whose call() returns the AuthenticationResult supplied at construction without making a
 * request; a null result is returned as is.
 */
package com.facebook.auth.login

import com.facebook.auth.component.listener.interfaces.AuthenticationResult

internal class ReturnAuthenticationResultCallable(
    private val operations: AuthOperations,
    private val result: AuthenticationResult?
) : AuthOperations.AuthenticationResultCallable {
  override fun call(): Any? {
    return result
  }
}

/*
 * Callable that makes no request: call() hands back the authentication result given at
 * construction, which may be null.
 */
package com.facebook.auth.login

import com.facebook.auth.component.listener.interfaces.AuthenticationResult

internal class CachedAuthenticationResultCallable(
    private val operations: AuthOperations,
    private val result: AuthenticationResult?
) : AuthOperations.AuthenticationResultCallable {
  override fun call(): Any? {
    return result
  }
}

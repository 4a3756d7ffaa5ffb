/*
 * Sends the Messenger-only user credentials as the request parameters themselves, with no Android
 * ID or approvals flag, through the single method runner, and returns the response cast to
 * AuthenticationResult.
 */
package com.facebook.auth.login

import com.facebook.auth.component.listener.interfaces.AuthenticationResult
import com.facebook.auth.protocol.ConfirmedMessengerOnlyUserCredentials
import com.facebook.common.callercontext.CallerContext

internal class ConfirmedMessengerOnlyUserCallable(
    private val operations: AuthOperations,
    private val credentials: ConfirmedMessengerOnlyUserCredentials?
) : AuthOperations.AuthenticationResultCallable {

  override fun call(): Any? {
    val methodRunner = operations.singleMethodRunner.get()
    return methodRunner.run(operations.confirmedMessengerOnlyUserMethod, credentials,
        CallerContext.fromClassAndTag(this.javaClass, "AuthOperations"))
        as AuthenticationResult
  }
}

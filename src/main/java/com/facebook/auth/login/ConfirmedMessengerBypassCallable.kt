/*
 * Runs the login-bypass-with-Messenger-credentials request as one blocking call: call() reads the
 * stored Android ID, bundles it with the credentials and the current login-approvals flag into
 * request params, and returns the runner's response cast to AuthenticationResult.
 */
package com.facebook.auth.login

import com.facebook.auth.component.listener.interfaces.AuthenticationResult
import com.facebook.auth.prefs.AuthPrefKeys
import com.facebook.auth.protocol.ConfirmedMessengerCredentials
import com.facebook.auth.protocol.LoginBypassWithMessengerCredentialsParams
import com.facebook.common.callercontext.CallerContext

internal class ConfirmedMessengerBypassCallable(
    private val operations: AuthOperations,
    private val credentials: ConfirmedMessengerCredentials?
) : AuthOperations.AuthenticationResultCallable {

  override fun call(): Any? {
    val methodRunner = operations.singleMethodRunner.get()
    // Null when no Android ID has been saved, and that null goes into the params unchanged.
    val androidId = operations.sharedPreferences.get().getString(AuthPrefKeys.ANDROID_ID, null as String?)
    return methodRunner.run(
        operations.loginBypassWithMessengerCredentialsMethod,
        LoginBypassWithMessengerCredentialsParams(credentials, operations.loginApprovalsEnabledProvider.get(), androidId),
            CallerContext.fromClassAndTag(
                this.javaClass, "AuthOperations"))
            as AuthenticationResult
  }
}

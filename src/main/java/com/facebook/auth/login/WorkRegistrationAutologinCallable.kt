/*
 * Authenticates with credentials of the WORK_REGISTRATION_AUTOLOGIN_NONCE type in one blocking
 * request. call() reads the stored Android and machine IDs, wraps the user ID and encrypted
 * password as those credentials, and sends them with the login-approvals flag and the nonce. The
 * response is returned cast to AuthenticationResult.
 */
package com.facebook.auth.login

import com.facebook.auth.component.listener.interfaces.AuthenticationResult
import com.facebook.auth.credentials.PasswordCredentials
import com.facebook.auth.prefs.AuthPrefKeys
import com.facebook.auth.protocol.AuthenticateMethod
import com.facebook.common.callercontext.CallerContext

internal class WorkRegistrationAutologinCallable(
    private val operations: AuthOperations,
    private val userId: String?,
    private val encryptedPassword: String?,
    private val nonce: String?
) : AuthOperations.AuthenticationResultCallable {
  override fun call(): Any? {
    // A missing Android or machine ID stays null in the params.
    val androidId = operations.sharedPreferences.get().getString(AuthPrefKeys.ANDROID_ID, null as String?)
    val machineId =
        operations.sharedPreferences.get().getString(AuthPrefKeys.MACHINE_ID, null as String?)
    val accountRecoveryNonceCredentials =
        PasswordCredentials(
            userId,
            encryptedPassword,
            PasswordCredentials.Type.WORK_REGISTRATION_AUTOLOGIN_NONCE)
    val loginApprovalsEnabled = operations.loginApprovalsEnabledProvider.get()

    // All other optional params are null; the nonce is the tenth argument, after the approvals
    // flag and four nulls.
    return operations.singleMethodRunner.get()
        .run(
            operations.authenticateMethod,
            AuthenticateMethod.Params(
                accountRecoveryNonceCredentials,
                androidId,
                machineId,
                null,
                loginApprovalsEnabled,
                null,
                null,
                null,
                null,
                nonce,
                null,
                null,
                null),
            CallerContext.fromClassAndTag(
                this.javaClass, "AuthOperations"))
            as AuthenticationResult
  }
}

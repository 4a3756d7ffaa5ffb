/*
 * Password-encryption callback that identifies a user: errors are rethrown. A result sends
 * credentials built from the encrypted password, together with the input and three optional ID
 * lists, to the identify-user method and returns the response as an AuthIdentifyUserResult.
 */
package com.facebook.auth.login

import com.facebook.account.login.encryption.helpers.PasswordEncryptionHelper
import com.facebook.auth.credentials.PasswordCredentials
import com.facebook.auth.protocol.AuthIdentifyUserMethod
import com.facebook.auth.protocol.AuthIdentifyUserResult
import com.facebook.common.callercontext.CallerContext
import java.util.ArrayList

internal class PasswordIdentifyUserController(
    private val operations: AuthOperations,
    private val credentials: PasswordCredentials,
    private val input: String?,
    private val logoutIds: ArrayList<String>?,
    private val recentlyLoggedInIds: ArrayList<String>?,
    private val passiveSwitchableIds: ArrayList<String>?,
) : PasswordEncryptionHelper.IApiMethodHasPasswordFieldController {

  override fun handleError(error: Exception) {
    throw error
  }

  override fun handleResult(encryptedPassword: String?): Any? {
    // Forces the PASSWORD type, so the original credentials' type is not sent.
    val encryptedPasswordCredentials =
        PasswordCredentials(
            credentials.id,
            encryptedPassword,
            PasswordCredentials.Type.PASSWORD)
    // The logout, recently logged-in and passively switchable ID lists are passed as given, null
    // included.
    val params = AuthIdentifyUserMethod.Params(
        encryptedPasswordCredentials,
        input,
        logoutIds,
        recentlyLoggedInIds,
        passiveSwitchableIds)
    // A non-null response of another type fails the cast with a ClassCastException.
    return operations.singleMethodRunner.get().run(
            operations.identifyUserMethod.get(),
            params,
            CallerContext.fromClassAndTag(
                AuthOperations::class.java,
                "AuthOperations",
                )) as AuthIdentifyUserResult
  }
}

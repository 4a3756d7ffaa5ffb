/*
 * Password-encryption callback that rethrows errors. On success it builds credentials from the
 * original id and type plus the encrypted password, then runs a password auth for the logged-in
 * user, source, receiver and registration method through runPasswordAuthWithTag with the caller's
 * login tag.
 */
package com.facebook.auth.login

import com.facebook.account.login.encryption.helpers.PasswordEncryptionHelper
import com.facebook.auth.credentials.PasswordCredentials

internal class PasswordAuthOperationController(
    private val operations: AuthOperations,
    private val credentials: PasswordCredentials,
    private val loggedInUserId: String?,
    private val source: String?,
    private val receiver: String?,
    private val registrationMethod: String?,
    private val loginTag: String?,
) : PasswordEncryptionHelper.IApiMethodHasPasswordFieldController {

  override fun handleError(error: Exception) {
    throw error
  }

  override fun handleResult(encryptedPassword: String?): Any? {
    // Extra data and options are not carried over, unlike in the account-switch and plain login
    // controllers.
    val encryptedPasswordCredentials =
        PasswordCredentials(
            credentials.id,
            encryptedPassword,
            credentials.type,
        )
    return operations.runPasswordAuthWithTag(
        operations.PasswordAuthOperation(
            encryptedPasswordCredentials,
            loggedInUserId,
            null,
            source,
            receiver,
            registrationMethod,
        ),
        loginTag,
    )
  }
}

/*
 * Password-encryption callback that rethrows errors. A result rebuilds the credentials from only
 * the id, the encrypted password and the type, then runs a password auth with null as its second
 * argument and a fixed soft-match string as its third.
 */
package com.facebook.auth.login

import com.facebook.account.login.encryption.helpers.PasswordEncryptionHelper
import com.facebook.auth.credentials.PasswordCredentials

internal class PasswordSoftMatchController(
    private val operations: AuthOperations,
    private val credentials: PasswordCredentials,
) : PasswordEncryptionHelper.IApiMethodHasPasswordFieldController {

  override fun handleError(error: Exception) {
    throw error
  }

  override fun handleResult(encryptedPassword: String?): Any? {
    val encryptedPasswordCredentials =
        PasswordCredentials(
            credentials.id,
            encryptedPassword,
            credentials.type,
        )

    return operations.runPasswordAuth(
        operations.PasswordAuthOperation(
            encryptedPasswordCredentials,
            null,
            "messenger_registration_softmatch_result",
        ))
  }
}

/*
 * Password-encryption callback for a plain password login: errors are rethrown. A result copies
 * every credential field except the password, which becomes the encrypted one, and runs the auth
 * through runPasswordAuth with only those credentials.
 */
package com.facebook.auth.login

import com.facebook.account.login.encryption.helpers.PasswordEncryptionHelper
import com.facebook.auth.credentials.PasswordCredentials

internal class PasswordLoginController(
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
            credentials.extraData,
            credentials.extraOptions)

    return operations.runPasswordAuth(
        operations.PasswordAuthOperation(encryptedPasswordCredentials))
  }
}

/*
 * Password-encryption callback that rethrows errors. On success it copies id, type, extra data and
 * options around the encrypted password and runs the auth through runPasswordAuthWithOptions
 * instead of runPasswordAuth.
 */
package com.facebook.auth.login

import com.facebook.account.login.encryption.helpers.PasswordEncryptionHelper
import com.facebook.auth.credentials.PasswordCredentials

internal class PasswordLoginSkipResultController(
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

    // Both null arguments and the final true are literals; no value from the constructor reaches
    // them.
    return operations.runPasswordAuthWithOptions(
        null,
        operations.PasswordAuthOperation(encryptedPasswordCredentials),
        null,
        true)
  }
}

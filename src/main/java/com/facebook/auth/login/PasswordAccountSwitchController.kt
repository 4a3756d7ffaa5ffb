/*
 * Callback from PasswordEncryptionHelper for an account switch: errors are rethrown to the caller.
 * A result rebuilds the credentials around the encrypted password, runs a password auth for the
 * given profile, and passes that outcome with the source and an account-switch login tag to
 * handleAuthResult.
 */
package com.facebook.auth.login

import com.facebook.account.login.encryption.helpers.PasswordEncryptionHelper
import com.facebook.auth.credentials.PasswordCredentials
import com.facebook.auth.login.model.AuthOperationMetadata

internal class PasswordAccountSwitchController(
    private val operations: AuthOperations,
    private val credentials: PasswordCredentials,
    private val profileFbId: String?,
    private val source: String?,
) : PasswordEncryptionHelper.IApiMethodHasPasswordFieldController {

  override fun handleError(error: Exception) {
    throw error
  }

  override fun handleResult(encryptedPassword: String?): Any? {
    // Keeps id, type, extra data and options from the original credentials and replaces only the
    // password.
    val encryptedPasswordCredentials =
        PasswordCredentials(
            credentials.id,
            encryptedPassword,
            credentials.type,
            credentials.extraData,
            credentials.extraOptions,
        )
    val loginTag = "auth_switch_accounts"

    return operations.handleAuthResult(
        operations.PasswordAuthOperation(
                encryptedPasswordCredentials,
                null,
                profileFbId,
            )
            .execute(),
        source,
        true,
        false,
        AuthOperationMetadata(loginTag),
    )
  }
}

/*
 * Password-encryption callback for a credential check rather than a login: errors are rethrown. A
 * result builds credentials from the original id and the encrypted password, pairs them with the
 * optional OpenID credential, and sends them through the single method runner.
 */
package com.facebook.auth.login

import com.facebook.account.login.encryption.helpers.PasswordEncryptionHelper
import com.facebook.auth.credentials.PasswordCredentials
import com.facebook.auth.protocol.AuthCredentialCheckResult
import com.facebook.auth.protocol.AuthenticateCredentialCheckMethod
import com.facebook.common.callercontext.CallerContext
import com.facebook.openidconnect.model.OpenIDCredential

internal class PasswordCredentialCheckController(
    private val operations: AuthOperations,
    private val credentials: PasswordCredentials,
    private val openIdCredential: OpenIDCredential?,
) : PasswordEncryptionHelper.IApiMethodHasPasswordFieldController {

  override fun handleError(error: Exception) {
    throw error
  }

  override fun handleResult(encryptedPassword: String?): Any? {
    // The type is fixed to PASSWORD whatever the original credentials' type was.
    val encryptedPasswordCredentials =
        PasswordCredentials(
            credentials.id,
            encryptedPassword,
            PasswordCredentials.Type.PASSWORD)
    val params = AuthenticateCredentialCheckMethod.Params(
            encryptedPasswordCredentials, openIdCredential)
    // The response is cast to AuthCredentialCheckResult, and the caller context is tagged with
    // AuthOperations rather than this class.
    return operations.singleMethodRunner.get().run(
            operations.credentialCheckMethod.get(),
            params,
            CallerContext.fromClassAndTag(
                AuthOperations::class.java,
                "AuthOperations")) as AuthCredentialCheckResult
  }
}

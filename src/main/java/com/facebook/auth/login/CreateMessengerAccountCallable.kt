/*
 * Creates a Messenger account in one blocking request: call() gathers the credentials, the
 * fromMessenger flag, the messenger code, the stored Android ID and optional Instagram user info
 * into CreateMessengerAccountParams, and returns the runner's response cast to
 * AuthenticationResult.
 */
package com.facebook.auth.login

import com.facebook.auth.component.listener.interfaces.AuthenticationResult
import com.facebook.auth.prefs.AuthPrefKeys
import com.facebook.auth.protocol.CreateMessengerAccountCredentials
import com.facebook.auth.protocol.CreateMessengerAccountParams
import com.facebook.auth.protocol.InstagramUserInfo
import com.facebook.common.callercontext.CallerContext

internal class CreateMessengerAccountCallable(
    private val operations: AuthOperations,
    private val credentials: CreateMessengerAccountCredentials?,
    private val fromMessenger: Boolean,
    private val messengerCode: String?,
    private val instagramUserInfo: InstagramUserInfo?
) : AuthOperations.AuthenticationResultCallable {
  override fun call(): Any? {
    val methodRunner = operations.singleMethodRunner.get()
      val androidId = operations.sharedPreferences.get().getString(AuthPrefKeys.ANDROID_ID, null as String?)
      // The login-approvals flag is read from its provider each time call() runs rather than when
      // this callable is built; a missing Android ID is passed on as null.
      return methodRunner.run(
          operations.createMessengerAccountMethod,
          CreateMessengerAccountParams(
              credentials,
              operations.loginApprovalsEnabledProvider.get(),
              fromMessenger,
              messengerCode,
              androidId,
              instagramUserInfo),
              CallerContext.fromClassAndTag(
                this.javaClass, "AuthOperations"))
              as AuthenticationResult
  }
}

/*
 * Runs the work account switch method in one blocking request: call() reads the stored Android ID
 * and sends it with the work switch credentials and the current login-approvals flag, returning
 * the response cast to AuthenticationResult.
 */
package com.facebook.auth.login

import com.facebook.auth.component.listener.interfaces.AuthenticationResult
import com.facebook.auth.credentials.WorkUserSwitchCredentials
import com.facebook.auth.prefs.AuthPrefKeys
import com.facebook.auth.protocol.WorkAccountSwitchMethod
import com.facebook.common.callercontext.CallerContext

internal class WorkUserSwitchCallable(
    private val operations: AuthOperations,
    private val workUserSwitchCredentials: WorkUserSwitchCredentials?
) : AuthOperations.AuthenticationResultCallable {
  override fun call(): Any? {
    val androidId = operations.sharedPreferences.get().getString(AuthPrefKeys.ANDROID_ID, null as String?)

    // The third and fifth params are null in every call made here.
    return operations.singleMethodRunner.get()
        .run(
            operations.workAccountSwitchMethod,
            WorkAccountSwitchMethod.Params(
                workUserSwitchCredentials, androidId, null, operations.loginApprovalsEnabledProvider.get(), null),
            CallerContext.fromClassAndTag(
                this.javaClass, "AuthOperations"))
            as AuthenticationResult
  }
}

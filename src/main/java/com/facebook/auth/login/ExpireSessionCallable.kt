/*
 * Expires the current server session, or migrates a Messenger-only account when a user ID and
 * token are both supplied, and reports the outcome as a Boolean. Either request goes through the
 * single method runner with the caller's context. An exception thrown by either request is sent to
 * the error reporter and turned into false.
 */
package com.facebook.auth.login

import com.facebook.auth.protocol.AuthExpireSessionMethod
import com.facebook.auth.protocol.AuthMessengerOnlyMigrateAccountMethod
import com.facebook.common.callercontext.CallerContext
import java.util.concurrent.Callable

internal class ExpireSessionCallable(
    private val operations: AuthOperations,
    private val migrateUserId: String?,
    private val migrateToken: String?,
    private val callerContext: CallerContext?,
    private val sessionId: String?,
    private val forceExpire: Boolean,
    private val reason: String?
) : Callable<Any?> {

  /**
   * Boxes the Boolean from expireSession as the Callable's result.
   */
  override fun call(): Any {
    return expireSession()
  }

  private fun expireSession(): Boolean {
    val methodRunner = operations.singleMethodRunner.get()
    try {
      // With both migration values present the account is migrated instead of
      // expiring the session
      if (migrateUserId != null && migrateToken != null) {
        methodRunner.run(
            operations.messengerOnlyMigrateAccountMethod.get(),
            AuthMessengerOnlyMigrateAccountMethod.Params(migrateUserId, migrateToken),
            callerContext,
        )
      } else {
        // Reached when either migration value is null, for example a user ID with no token.
        methodRunner.run(
            operations.expireSessionMethod,
            AuthExpireSessionMethod.Params(sessionId, forceExpire, reason),
            callerContext,
        )
      }
    } catch (e: Exception) {
      operations.errorReporter.get()
          .report(
              "AuthExpireSession failure",
              e,
          )
      return false
    }
    // True means only that the request returned without throwing; the response itself is not
    // inspected.
    return true
  }
}

/*
 * Authenticates a room guest in one blocking request: call() reads the stored Android and machine
 * IDs, wraps guestEppk and the guest user ID as RoomGuestCredentials, and returns the room-guest
 * method's response cast to AuthenticationResult.
 */
package com.facebook.auth.login

import com.facebook.auth.component.listener.interfaces.AuthenticationResult
import com.facebook.auth.credentials.RoomGuestCredentials
import com.facebook.auth.prefs.AuthPrefKeys
import com.facebook.auth.protocol.RoomGuestUserAuthenticateMethod
import com.facebook.common.callercontext.CallerContext

internal class RoomGuestAuthenticateCallable
constructor(
    private val operations: AuthOperations,
    private val guestEppk: String?,
    private val guestUserId: String?
) : AuthOperations.AuthenticationResultCallable {
  override fun call(): Any? {
    // Either stored ID is null if it was never saved, and nulls go into the params unchanged.
    val androidId = operations.sharedPreferences.get().getString(AuthPrefKeys.ANDROID_ID, null as String?)
    val machineId =
        operations.sharedPreferences.get().getString(AuthPrefKeys.MACHINE_ID, null as String?)

    return operations.singleMethodRunner.get()
        .run(
            operations.roomGuestAuthenticateMethod.get(),
            RoomGuestUserAuthenticateMethod.Params(
                RoomGuestCredentials(guestEppk, guestUserId),
                androidId,
                machineId),
            CallerContext.fromClassAndTag(
                this.javaClass, "AuthOperations"))
            as AuthenticationResult
  }
}

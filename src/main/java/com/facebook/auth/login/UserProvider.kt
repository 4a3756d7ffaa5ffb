/*
 * Provider that looks up the User by its UL id through the operations' injector on each get(),
 * typed as Any?.
 */
package com.facebook.auth.login

import com.facebook.inject.Ultralight
import com.facebook.ultralight.UL
import com.facebook.user.model.User
import javax.inject.Provider

internal class UserProvider(private val operations: AuthOperations) : Provider<Any?> {
  override fun get(): Any? {
    return Ultralight.getInstance(UL.id.user, operations.injector, null ) as User
  }
}

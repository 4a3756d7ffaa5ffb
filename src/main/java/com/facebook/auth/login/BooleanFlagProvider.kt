/*
 * Provider that looks up a Boolean by UL.id.booleanFlag through the operations' injector on each
 * get() call.
 */
package com.facebook.auth.login

import com.facebook.inject.Ultralight
import com.facebook.ultralight.UL
import javax.inject.Provider

internal class BooleanFlagProvider(private val operations: AuthOperations) : Provider<Boolean> {
  override fun get(): Boolean {
    return Ultralight.getInstance(UL.id.booleanFlag, operations.injector, null ) as Boolean
  }
}

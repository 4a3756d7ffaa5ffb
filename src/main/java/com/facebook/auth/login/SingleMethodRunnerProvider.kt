/*
 * Provider that fetches the SingleMethodRunner from ApplicationScope by its UL id on each get(),
 * without going through the operations' injector.
 */
package com.facebook.auth.login

import com.facebook.http.protocol.SingleMethodRunner
import com.facebook.inject.ApplicationScope
import com.facebook.ultralight.UL
import javax.inject.Provider

internal class SingleMethodRunnerProvider
internal constructor(private val operations: AuthOperations) : Provider<SingleMethodRunner> {

  override fun get(): SingleMethodRunner {
    return ApplicationScope.getInstance(UL.id.singleMethodRunner) as SingleMethodRunner
  }
}

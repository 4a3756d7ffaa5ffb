/*
 * Declares an application-scoped app job that holds a provider for the MEMORY_TRIMMER service id,
 * and its trigger handler throws the value returned by ExceptionFactory.createAndThrow().
 */
package com.lorletix.twilight.appjobs

import X.ExceptionFactory
import X.ProviderFactory
import X.ServiceIds

import android.app.Application

import com.facebook.common.appjobs.AppJob
import com.facebook.inject.ScopedOn
import com.facebook.ultralight.Inject

import javax.inject.Provider

@ScopedOn(Application::class)
@AppJob
class TwilightMemoryTrimmerAppJob @Inject constructor() {
  @JvmField val trimmerProvider: Provider<Any> = ProviderFactory.of(ServiceIds.MEMORY_TRIMMER)

  @AppJob.OnTrigger
  private fun trimMemory() {
    throw ExceptionFactory.createAndThrow()
  }
}

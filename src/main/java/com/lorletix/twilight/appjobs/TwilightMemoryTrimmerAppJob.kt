package com.lorletix.twilight.appjobs

import X._0uB
import X.ExceptionFactory
import X.ProviderFactory
import X.ServiceIds

import android.app.Application

import com.facebook.common.appjobs.AppJob
import com.facebook.inject.ScopedOn
import com.facebook.ultralight.Inject

@ScopedOn(Application::class)
@AppJob
class TwilightMemoryTrimmerAppJob @Inject constructor() {
  /**
   * Resolved from ServiceIds.MEMORY_TRIMMER when the job is built, so the Application-scoped job
   * holds one provider.
   */
  @JvmField val trimmerProvider: _0uB = ProviderFactory.of(ServiceIds.MEMORY_TRIMMER)

  /**
   * Invoked by the app-job framework when this job's trigger fires.
   */
  @AppJob.OnTrigger
  private fun trimMemory() {
    throw ExceptionFactory.createAndThrow()
  }
}

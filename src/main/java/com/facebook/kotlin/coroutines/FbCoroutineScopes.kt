/*
 * Holds one background CoroutineScope that is built when this object is first accessed. It gets
 * FbCoroutineDispatchersFactory from the application scope and picks the shared dispatcher for a
 * Priority. It then pairs that dispatcher with a SupervisorJob.
 */
package com.facebook.kotlin.coroutines

import com.facebook.inject.ApplicationScope
import com.facebook.ultralight.UL
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object FbCoroutineScopes {
  /**
   * Scope for background tasks.
   *
   * It uses [Priority.BACKGROUND] with [SupervisorJob] to ensure failures in one task do not affect
   * others.
   */
  @JvmField
  val backgroundScope: CoroutineScope = run {
    val job = SupervisorJob()
    val priority = Priority.BACKGROUND
    // If the id gives a different type, the cast throws ClassCastException and initialization of
    // this object fails.
    val factory =
        ApplicationScope.getInstance(UL.id.fbCoroutineDispatchersFactory)
            as FbCoroutineDispatchersFactory
    val dispatcher: CoroutineDispatcher =
        when (priority) {
          Priority.BACKGROUND -> factory.sharedBackgroundDispatcher
          Priority.NORMAL -> factory.sharedNormalDispatcher
          Priority.FOREGROUND -> factory.sharedForegroundDispatcher
          Priority.IMPORTANT -> factory.sharedImportantDispatcher
        }
    CoroutineScope(job + dispatcher)
  }
}

/*
 * Exposes native connectivity logging hooks for notification, foreground, background and trigger
 * events, each keyed by a module name, plus a call handing a scheduled executor to native code.
 * The companion init loads the same mclconfig-jni library as MCLConfigManager, whichever companion
 * is touched first.
 */
package com.facebook.messagingconnectivitylogger

import android.app.Application
import com.facebook.inject.ScopedOn
import com.facebook.soloader.SoLoader
import java.util.concurrent.ScheduledExecutorService

@ScopedOn(Application::class)
class MessagingConnectivityLogger {
  companion object {
    init {
      SoLoader.loadLibrary("mclconfig-jni")
    }

    @JvmStatic external fun startMarkerOnNotification(moduleName: String)

    @JvmStatic external fun setMCLDataProviderExecutor(executorService: ScheduledExecutorService)

    @JvmStatic external fun onAppForegrounded(moduleName: String)

    @JvmStatic external fun onAppBackgrounded(moduleName: String)

    @JvmStatic external fun setAppTrigger(moduleName: String)
  }
}

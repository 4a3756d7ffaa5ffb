package X

import android.content.Context

import com.facebook.inject.FbInjector
import com.facebook.ultralight.UL

/** Binding ids by the name of the service they give. */
object ServiceIds {
  const val MOBILE_CONFIG: Int = UL.id.cE
  const val NOTIFICATION_PRESENTER: Int = UL.id.notificationPresenter
  const val NOTIFICATION_DISPATCHER: Int = UL.id.notificationDispatcher
  const val NOTIFICATION_FILTER: Int = UL.id.notificationFilter
  const val PIGEON_ANALYTICS: Int = UL.id.pigeonAnalytics
  const val CALL_NOTIFICATION_HANDLER: Int = UL.id.callNotificationHandler
  const val NAVIGATION_TRACKER: Int = UL.id.navigationTracker
  const val GARVORIA_HOST: Int = UL.id.garvoriaHost
  const val MOBILE_CONFIG_NATIVE: Int = UL.id.mobileConfigNative
  const val OVERRIDE_PROVIDER: Int = UL.id.mobileConfigOverrideProvider
  const val TIGON_SERVICE: Int = UL.id.okTigonServiceHolder
  const val APP_STATE_PROVIDER: Int = UL.id.appStateManager
  const val STARTUP_LOGGER: Int = UL.id.startupTrace
  const val BUG_REPORTING_CONTROLLER: Int = UL.id.po
  const val TRACER: Int = UL.id.kU
  const val EXECUTOR: Int = UL.id.backgroundExecutorService
  const val SETTINGS: Int = UL.id.fbSharedPreferences
  const val PACKAGE_UTILS: Int = UL.id.appInfo
  const val BENCHMARK_EXECUTOR: Int = UL.id.backgroundExecutorService
  const val MEMORY_TRIMMER: Int = UL.id.memoryTrimId
  const val USER_SESSION_PROVIDER: Int = UL.id.userSessionProvider

  /** The injector of the application the context belongs to, set up on first use. */
  @JvmStatic fun getLocator(context: Context): FbInjector = FbInjector.get(context)
}

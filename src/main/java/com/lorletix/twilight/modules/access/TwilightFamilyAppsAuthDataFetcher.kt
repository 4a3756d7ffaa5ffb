/*
 * Supplies the access-control base fetcher with config values and loggers. Its overrides read
 * flags and strings from mobileConfig, and its loggers come from injected objects. Each dependency
 * is a lazy delegate, resolved only on first use through ApplicationScope or through Ultralight
 * with the injector's context.
 */
package com.lorletix.twilight.modules.access

import com.facebook.config.application.FbAppType
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.kinject.Ultralight
import com.facebook.libraries.access.AccessLibraryFBLogger
import com.facebook.libraries.access.control.base.FamilyAppsAuthDataFetcher
import com.facebook.mobileconfig.factory.MobileConfig
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import com.google.common.util.concurrent.ListeningExecutorService
import libraries.access.src.main.api.AccessLibraryReader
import libraries.access.src.main.base.contentprovider.repo.SsoLogger
import libraries.access.src.main.base.logging.logger.AccessLibraryLogger
import libraries.access.src.main.contentprovider.logging.FxSsoLoggerProvider

class TwilightFamilyAppsAuthDataFetcher
@Inject
constructor(private val kinjector: KInjector) : FamilyAppsAuthDataFetcher() {

  // mobileConfig backs a, b, d and isAccessControlEnabled; the string reads fall back to an empty
  // string when no value is set.
  val mobileConfig: MobileConfig by ApplicationScope.getLazy(UL.id.dW)
  private val fbAppType: FbAppType by ApplicationScope.getLazy(UL.id.cy)
  // The Ultralight lookups use kinjector.context, so they resolve against the injected context
  // rather than the application scope.
  private val _fxSsoLoggerProvider: FxSsoLoggerProvider by Ultralight.getLazy(UL.id.rJ, kinjector.context)
  private val accessLibraryFBLogger: AccessLibraryFBLogger by
      Ultralight.getLazy(UL.id.fa, kinjector.context)
  private val _accessLibraryReader: AccessLibraryReader by Ultralight.getLazy(UL.id.sE, kinjector.context)
  private val sessionbasedMobileConfig: MobileConfig by ApplicationScope.getLazy(UL.id.cE)
  private val _executorService: ListeningExecutorService by ApplicationScope.getLazy(UL.id.dl)

  override fun a(): Boolean {
    assert(mobileConfig != null)
    return mobileConfig.getBoolean(MC.twilight_android_access_control.e)
  }

  override fun b(): String {
    assert(mobileConfig != null)
    return mobileConfig.getString(MC.twilight_android_access_control.b, "")
  }

  // c forwards to isAccessControlEnabled, so both read the same config flag afresh on every call.
  override fun c(): Boolean {
    return isAccessControlEnabled
  }

  override fun d(): String {
    return mobileConfig.getString(MC.twilight_android_access_control.f, "")
  }

  override fun getSsoLogger(): SsoLogger {
    // The logger is picked by the app type taken from fbAppType.product.
    return _fxSsoLoggerProvider.getLogger(fbAppType.product)
  }

  override fun getAccessLibraryLogger(): AccessLibraryLogger {
    // The cast throws ClassCastException if the injected logger does not implement
    // AccessLibraryLogger.
    return accessLibraryFBLogger as AccessLibraryLogger
  }

  val isAccessControlEnabled: Boolean
    get() = mobileConfig.getBoolean(MC.twilight_android_access_control.g)
}

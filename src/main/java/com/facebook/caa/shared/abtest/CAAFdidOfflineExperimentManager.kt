/*
 * Holds lazily resolved dependencies: a MobileConfig from application scope, plus two offline
 * experiment accessors and a gatekeeper store resolved through the injector's context. It also
 * defines enums that name exposure interfaces and exposure points.
 */
package com.facebook.caa.shared.abtest

import com.facebook.gk.store.GatekeeperStore
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.kinject.Ultralight
import com.facebook.mobileconfig.factory.MobileConfig
import com.facebook.offlineexperiment.OfflineExperimentAccessor
import com.facebook.offlineexperimentbase.fdid.fb.FdidOfflineExperiment
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

class CAAFdidOfflineExperimentManager @Inject constructor(private val kinjector: KInjector) {
  /**
   * Resolved from ApplicationScope on first read, unlike the three private delegates below, which
   * resolve through kinjector.context.
   */
  val mobileConfig: MobileConfig by ApplicationScope.getLazy(UL.id.dW)

  private val offlineExperimentAccessor: OfflineExperimentAccessor
                                         by Ultralight.lazy(UL.id.oZ, kinjector.context)

  private val fdidExperimentAccessor: FdidOfflineExperiment
                                      by Ultralight.lazy(UL.id.qq, kinjector.context)

  /**
   * As with the other delegates, nothing is looked up until the property is first read.
   */
  private val sessionlessGateKeeperStore: GatekeeperStore
                                          by Ultralight.lazy(UL.id.cW, kinjector.context)

  companion object {}

  enum class ExposureInterface {
    FB4A,
    M4A
  }

  enum class ExposurePoint {
    INITIAl_APP_LAUNCH,
    LOGIN_ANIMATION,
    SAVE_PASSWORD_LOGIN_UPSELL,
    SAVE_PASSWORD_LOGOUT_UPSELL,
    INTERNAL_TEST,
    CHECKPOINT,
    CONF_SCREEN,
    IXT_CONF_SCREEN,
    FB4A_INTERSTITIAL_FETCH,
    LOGGED_IN_ACCOUNT_SWITCHER,
  }
}

/*
 * Builds a Tigon network service whose work is done by a native hybrid object. Initializing the
 * class runs the companion's init, which loads the "fwatigon-jni" library before the constructor
 * calls the native initHybrid. The private no-argument initHybrid assembles an MNS service holder,
 * a thread-pool spec and a proxy address. It passes them to the native overload, whose HybridData
 * goes to the TigonXplatService constructor. The instance fields expose one registry-provided
 * observer and an empty debug-observer array.
 */
package com.facebook.wearable.companion.network.tigon

import X.AtomicCounters
import X.Checks
import X.EndToEndArg
import X.EndpointSetting
import X.ExecutorHolder
import X.Ids
import X.Messages
import X.NamedCounter
import X.NativeLoader
import X.Registry
import X.SandboxPrefs
import X.StackConfig
import X.StackFactory
import X.StackSpec
import X.TigonDebugObserver
import X.TigonObserver

import com.facebook.endtoend.EndToEnd
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.facebook.tigon.TigonXplatService
import com.facebook.tigon.iface.TigonServiceHolder
import com.facebook.tigon.interceptors.TigonXplatInterceptorsHolder
import com.facebook.tigon.tigonhuc.HucClient
import com.facebook.tigon.tigonmns.TigonMNSConfig
import com.facebook.tigon.tigonmns.TigonMNSServiceHolder
import com.facebook.tigon.tigonobserver.TigonObservable

import java.util.concurrent.ScheduledExecutorService

import kotlin.jvm.JvmStatic

/**
 * The superclass call runs initHybrid() before any of this class's fields are initialized.
 */
@DoNotStrip
class FWATigonService :
    TigonXplatService(initHybrid(), null, null) {

  /**
   * Starts null, and nothing in this class assigns it.
   */
  @DoNotStrip @JvmField var tigonObservableBackingField: TigonObservable? = null

  /**
   * Holds exactly one observer, fetched from the Registry at construction; the cast throws if that
   * entry is not a TigonObserver.
   */
  @DoNotStrip
  @JvmField
  var tigonObservers: Array<TigonObserver> =
      arrayOf(Registry.get(Ids.TIGON_OBSERVER) as TigonObserver)

  @DoNotStrip @JvmField var tigonDebugObservers: Array<TigonDebugObserver> = arrayOf()

  @DoNotStrip external fun registerQPL()

  @DoNotStrip
  companion object {
    // Runs during class initialization, so the native library is loaded before the constructor
    // reaches the native initHybrid.
    init {
      NativeLoader.loadLibrary("fwatigon-jni")
    }

    @JvmStatic
    @DoNotStrip
    private external fun initHybrid(
        tigonServiceHolder: TigonServiceHolder?,
        scheduledExecutorService: ScheduledExecutorService?,
        maxStreamingCachedBufferSize: Long,
        proxyHostAndPort: String?,
        interceptorsHolder: TigonXplatInterceptorsHolder?,
        appId: String?,
    ): HybridData

    private fun initHybrid(): HybridData {
      val mnsConfig =
          TigonMNSConfig().apply {
            // A configured sandbox endpoint domain uses sandbox certificates.
            if (SandboxPrefs.getEndpointDomain().isNotEmpty()) {
              trustSandboxCertificates = true
            }
          }
      // The endpoint setting is read separately for the holder and for its HucClient; the
      // end-to-end flag comes from the same check used for the proxy below.
      val mns =
          TigonMNSServiceHolder(
              mnsConfig,
              (Registry.get(Ids.ENDPOINT_SETTING) as EndpointSetting).value,
              HucClient(
                  ExecutorHolder.executor,
                  (Registry.get(Ids.ENDPOINT_SETTING) as EndpointSetting).value,
                  null,
                  null,
              ),
              "MNSEventLoop",
              EndToEnd.isRunningEndToEndTest(),
          )
      val stackConfig =
          StackConfig().apply {
            poolSize = 1
            name = "FWATigonStack"
          }
      Checks.check(Messages.of(1))
      val maxPoolSize = stackConfig.maxPoolSize
      // Uses maxPoolSize when set, after checking it against poolSize, and otherwise poolSize.
      // With poolSize 1 and no maxPoolSize, threadCount is 1, so the unnumbered factory is chosen.
      val threadCount =
          if (maxPoolSize != null) {
            Checks.check(Messages.of(maxPoolSize, stackConfig.poolSize))
            maxPoolSize
          } else {
            stackConfig.poolSize
          }
      // More than one thread gets numbered thread names.
      val threadFactory =
          if (threadCount > 1) {
            StackFactory(
                NamedCounter(stackConfig.name, AtomicCounters.newAtomicInteger(1)),
                stackConfig.priority,
            )
          } else {
            StackFactory(stackConfig.name, stackConfig.priority)
          }
      // The spec receives poolSize, not threadCount.
      val stack = StackSpec(stackConfig, threadFactory, stackConfig.poolSize)
      Registry.get(Ids.PROXY_SETTING)
      // The transparent proxy is only used in end-to-end tests outside of gauntlet runs.
      val proxyHostAndPort =
          if (EndToEnd.isRunningEndToEndTest() &&
              (EndToEnd.getSettings()
                      ?.get("/settings/http/transparent_http_proxy")
                      ?.optString("value", "") ?: "")
                  .isNotEmpty() &&
              EndToEnd.getArgument(
                  EndToEndArg.E2E_ARG_RUNNING_GAUNTLET.overrideName, false, false) != "1") {
            // A null settings map or a missing key yields "". For example, a proxy of "host:8888"
            // is used when the gauntlet argument is "0", but it becomes "" when that argument is
            // "1".
            EndToEnd.getSettings()
                ?.get("/settings/http/transparent_http_proxy")
                ?.optString("value", "") ?: ""
          } else {
            Registry.get(Ids.PROXY_SETTING)
            ""
          }
      // The value 32768 is the maximum streaming cached buffer size; the interceptors cast throws
      // if the registry entry has another type.
      return initHybrid(
          mns,
          stack,
          32768,
          proxyHostAndPort,
          Registry.get(Ids.INTERCEPTORS_HOLDER) as TigonXplatInterceptorsHolder,
          "YOUR_APP_ID",
      )
    }

    const val SANDBOX_PREF_KEY = "endpoint_domain"
  }
}

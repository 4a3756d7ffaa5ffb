/*
 * Supplies the native platform context, whose superclass receives a platform name, a set of
 * domains, a context config and an enabled flag, all looked up through the injectors while the
 * object is being constructed. Two inputs are then kept current. Changes to the domains preference
 * are re-read from domainSource and passed to updateDomains. Carrier country ISO, MCC and MNC are
 * read for the current session and passed to updateCarrierParameters, once during setup and again
 * through the carrier holder's listener collection.
 */
package com.facebook.tigon.nativeservice.common.fb

import X.CarrierInfoHolder
import X.ContextConfigHolder
import X.ContextProvider
import X.DomainSource
import X.Injector
import X.LazyInjector
import X.LazyProvider
import X.ArrayUtil
import X.PlatformConfig
import X.PrefKey
import X.PrefKeys
import X.PrefsFactory
import X.ServiceIds
import X.SessionUtil
import X.SetUtil
import X.Sets
import X.SharedPreferencesListener

import android.app.Application

import com.facebook.auth.usersession.FbUserSession
import com.facebook.common.appjobs.AppJob
import com.facebook.debug.tracer.Tracer
import com.facebook.infer.annotation.Nullsafe
import com.facebook.inject.ScopedOn
import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.tigon.nativeservice.common.NativePlatformContextHolder
import com.facebook.ultralight.Inject

import kotlin.jvm.JvmField

/**
 * The superclass arguments are resolved before any field below exists, and a null enabled value
 * falls back to false.
 */
@ScopedOn(Application::class)
@AppJob
@Nullsafe(Nullsafe.Mode.RUNTIME)
public class NativeFBPlatformContextHolder @Inject constructor() :
    NativePlatformContextHolder(
        (Injector.get(ServiceIds.PLATFORM_CONFIG_ID) as PlatformConfig).getName(),
        SetUtil.create(
            *(LazyInjector.get(ServiceIds.DOMAIN_SOURCE_ID) as DomainSource).getDomains()
        ),
        ((Injector.get(ServiceIds.CONTEXT_CONFIG_ID) as ContextProvider) as ContextConfigHolder).config,
        LazyInjector.get(ServiceIds.ENABLED_ID) as Boolean? ?: false
    ),
    SharedPreferencesListener {
    private val broadcastRegistry = ServiceIds.newBroadcastRegistry()
    private val contextProvider = LazyProvider.create(ServiceIds.PLATFORM_CONFIG_ID)

    @JvmField public var domainSource: DomainSource =
        LazyInjector.get(ServiceIds.DOMAIN_SOURCE_ID) as DomainSource

    @JvmField public var platformConfig: PlatformConfig =
        PrefsFactory.getConfig(contextProvider) as PlatformConfig

    @JvmField public var carrierInfoHolder: CarrierInfoHolder =
        Injector.get(ServiceIds.CARRIER_INFO_ID) as CarrierInfoHolder

    /**
     * Reads the country ISO, MCC and MNC for the current user session and pushes them to the
     * native side in one call; the finally block closes the trace section even if a lookup throws.
     */
    public fun refreshCarrierParameters() {
        Tracer.begin("NativeFBPlatformContextHolder.onCellLocationChanged")
        try {
            val session: FbUserSession = SessionUtil.currentSession()
            val iso: String = carrierInfoHolder.getCountryIso(session)
            val mcc: String = carrierInfoHolder.getMcc(session)
            val mnc: String = carrierInfoHolder.getMnc(session)
            updateCarrierParameters(iso, mcc, mnc)
        } finally {
            Tracer.end()
        }
    }

    /**
     * Preference keys other than the domains key are ignored.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: FbSharedPreferences, key: PrefKey) {
        if (PrefKeys.DOMAINS == key) {
            val domains: Array<String> = domainSource.getDomains()
            domains.contentToString()
            // Passing through a set drops duplicate domains before the list reaches updateDomains.
            updateDomains(Sets.toList(ArrayUtil.toSet(*domains)))
        }
    }

    /**
     * Kotlin runs initializers in textual order, so this block must stay after the field
     * declarations; placed above them, carrierInfoHolder would still be unset when
     * refreshCarrierParameters runs.
     */
    init {
        Tracer.begin("NativePlatformContextHolder.init")
        try {
            val prefKeys: MutableSet<PrefKey> = Sets.newHashSet()
            prefKeys.add(PrefKeys.DOMAINS)
            // Only the domains key is registered, so onSharedPreferenceChanged is called just for
            // that preference.
            PrefsFactory.getPrefs(broadcastRegistry).registerListener(prefKeys, this)
            refreshCarrierParameters()
            // Listen for carrier info changes.
            val listeners = carrierInfoHolder.listeners
            // The add is done under the listener collection's own lock, so it does not overlap
            // other code that locks the same object.
            synchronized(listeners) {
                listeners.add(this)
            }
        } finally {
            Tracer.end()
        }
    }
}

/*
 * Holds lazily resolved, application-scoped handles to shared preferences and a counter logger. It
 * also defines one preference key, which is placed under the shared root prefix and used for SIM
 * number consents.
 */
package com.facebook.identityplatform.storage

import com.facebook.analytics.CounterLogger
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.kinject.Lazy
import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.prefs.shared.PrefKey
import com.facebook.prefs.shared.SharedPrefKeys
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

class ContactpointConsents @Inject constructor(
    private val kinjector: KInjector
) {
    /**
     * The lazy handle is fetched from application scope when the object is built. The preferences
     * themselves are resolved only when the delegated property below is first read.
     */
    private val fbSharedPreferencesLazy: Lazy<FbSharedPreferences> = ApplicationScope.getLazy(UL.id.fbSharedPreferences)

    val fbSharedPreferences: FbSharedPreferences by this.fbSharedPreferencesLazy

    val counterLoggerLazy: Lazy<CounterLogger> = ApplicationScope.getLazy(UL.id.counterLogger)

    val counterLogger: CounterLogger by this.counterLoggerLazy

    companion object {
        private const val TAG: String = "ContactpointConsents"

        /**
         * The key is the shared root prefix extended with "sim_number_consents/". The result is
         * cast to PrefKey, so a different result type would throw when the companion is
         * initialised.
         */
        @JvmField
        val simNumberConsentsKey: PrefKey = SharedPrefKeys.ROOT_PREFIX.extend("sim_number_consents/") as PrefKey
    }
}

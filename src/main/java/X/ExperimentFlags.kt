package X

import com.facebook.inject.ApplicationScope
import com.facebook.mobileconfig.factory.MobileConfig
import com.facebook.ultralight.UL

/** Reads the app's boolean experiments from MobileConfig. */
class ExperimentFlags {
    private val mobileConfig: MobileConfig by lazy { ApplicationScope.getInstance<MobileConfig>(UL.id.cE) }

    fun isEnabled(specifier: Long): Boolean = mobileConfig.getBoolean(specifier)

    fun isEnabledWithPropValue(specifier: Long, defaultValue: Boolean): Boolean =
        mobileConfig.getBoolean(specifier, defaultValue)

    companion object {
        const val DEFAULT: Boolean = false
    }
}

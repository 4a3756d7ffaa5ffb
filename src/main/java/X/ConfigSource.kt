package X

import kotlinx.coroutines.flow.MutableStateFlow

/** The version of the privacy config the app holds; each update bumps it. */
class ConfigSource {
    @JvmField val version = MutableStateFlow(0L)

    fun update() {
        version.value = version.value + 1
    }
}

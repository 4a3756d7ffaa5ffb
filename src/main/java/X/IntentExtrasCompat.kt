package X

import android.os.Bundle

object IntentExtrasCompat {
    /** The extra of that key when it is of the given type, else null. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun <T> get(extras: Bundle, key: String, type: Class<T>): T? {
        val value = extras.get(key)
        return if (type.isInstance(value)) type.cast(value) else null
    }
}

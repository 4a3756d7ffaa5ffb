package X

import android.content.Context

import kotlinx.coroutines.CoroutineStart

object PreferenceInitializer {
    /** Loads the LoginPreferences from disk ahead of their first read. */
    @JvmStatic
    fun init(context: Context, start: CoroutineStart) {
        context.getSharedPreferences("LoginPreferences", Context.MODE_PRIVATE)
    }
}

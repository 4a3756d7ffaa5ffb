package X

import android.content.Context
import android.content.res.Configuration

object DarkModeResolver {
    /** Whether the context is in night mode; the fallback is used when the mode is undefined. */
    @JvmStatic
    fun resolve(context: Context, fallback: Boolean): Boolean =
        when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> true
            Configuration.UI_MODE_NIGHT_NO -> false
            else -> fallback
        }
}

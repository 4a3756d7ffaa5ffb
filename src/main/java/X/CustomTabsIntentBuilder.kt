package X

import android.content.Intent
import androidx.browser.customtabs.CustomTabsIntent

/** CustomTabsIntent.Builder whose launch intent takes extra extras before it is built. */
class CustomTabsIntentBuilder {
    private val builder = CustomTabsIntent.Builder()

    /** Extras put here are copied onto the built Custom Tab intent. */
    val intent: Intent = Intent()

    fun build(): CustomTabsIntent {
        val customTabsIntent = builder.build()
        customTabsIntent.intent.putExtras(intent)
        return customTabsIntent
    }
}

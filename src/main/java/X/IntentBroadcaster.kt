package X

import android.content.Context
import android.content.Intent

/** Sends the broadcast to receivers in this app only. */
object IntentBroadcaster {
    @JvmStatic
    fun send(intent: Intent, context: Context) {
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }
}

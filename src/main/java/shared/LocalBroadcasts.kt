package shared

import android.content.Context
import android.content.Intent

object LocalBroadcasts {
  /** Sends the broadcast to the app's own receivers only. */
  @JvmStatic
  fun send(intent: Intent, context: Context) {
    intent.setPackage(context.packageName)
    context.sendBroadcast(intent)
  }
}

package X

import android.content.Context
import android.content.Intent

object IntentStarter {
  @JvmStatic
  fun start(intent: Intent, context: Context) {
    context.startActivity(intent)
  }
}

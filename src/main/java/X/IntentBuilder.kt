package X

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/** A stack of activity intents, sent together as one PendingIntent; the last is on top. */
class IntentBuilder {
  private val intents = ArrayList<Intent>()

  fun addIntent(intent: Intent, extrasClassLoader: ClassLoader) {
    intent.setExtrasClassLoader(extrasClassLoader)
    intents.add(intent)
  }

  fun build(context: Context, requestCode: Int, flags: Int): PendingIntent =
      PendingIntent.getActivities(context, requestCode, intents.toTypedArray(), flags)
}

package X

import android.content.Context
import android.content.Intent

/** Keeps an intent to this app: it is delivered only to the app's own components. */
object InternalIntentScoper {
  @JvmStatic
  @Throws(IntentScopeException::class)
  fun restrictToApp(intent: Intent, context: Context, source: String?): Intent {
    val own = context.packageName
    val target = intent.component?.packageName ?: intent.`package`
    if (target != null && target != own) {
      throw IntentScopeException("Intent for $target can't be kept to $own" + (source?.let { " ($it)" } ?: ""))
    }
    intent.setPackage(own)
    return intent
  }
}

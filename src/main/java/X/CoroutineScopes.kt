package X

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object CoroutineScopes {
  /** A scope on the main thread whose jobs fail one by one, without cancelling each other. */
  @JvmStatic fun create(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}

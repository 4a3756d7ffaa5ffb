package X

import android.content.Context
import android.content.ContextWrapper

/** A context whose application context is never null: without one it stands for it itself. */
class SafeContextWrapper(base: Context) : ContextWrapper(base) {
  override fun getApplicationContext(): Context = baseContext.applicationContext ?: this
}

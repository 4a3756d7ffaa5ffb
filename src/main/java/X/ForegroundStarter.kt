package X

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

/** Starts a service that has to put itself in the foreground. */
object ForegroundStarter {
  fun start(context: Context, intent: Intent) {
    ContextCompat.startForegroundService(context, intent)
  }
}

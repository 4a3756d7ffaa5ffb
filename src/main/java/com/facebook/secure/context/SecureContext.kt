package com.facebook.secure.context

import android.content.Context
import android.content.Intent

/**
 * Launches an activity through the scoped launchers: an intent aimed at this app goes through the
 * internal launcher, any other through the external one.
 */
object SecureContext {
  @JvmStatic
  fun startActivity(intent: Intent, context: Context): Boolean {
    val helper = SecureContextHelper.getInstance()
    val target = intent.component?.packageName ?: intent.`package`
    val launcher =
        if (target == context.packageName) helper.internalLauncher else helper.externalLauncher
    return launcher.launch(intent, context)
  }
}

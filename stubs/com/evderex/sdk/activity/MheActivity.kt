// Stand-in for the world engine SDK's host activity, which comes with the engine's native build (not in the tree).
package com.evderex.sdk.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import shared.GameHost

abstract class MheActivity : AppCompatActivity(), GameHost {
  /** The listeners subscribed to engine events, by event name. */
  @JvmField val eventSubscriptions: MutableMap<String, MutableList<Any>> = LinkedHashMap()

  /** Stops the world, if any, and finishes the activity; [source] names why. */
  open fun stopWorldAndFinish(source: String) {
    onStopWorldAndFinishStarted()
    finish()
  }

  /** Set once the screen showed an error; the engine then stops sending it frames. */
  @JvmField var errorShown: Boolean = false

  fun errorDetected() {
    errorShown = true
  }

  /** Creates the activity without starting the engine, for a screen that finishes at once. */
  fun onCreateForEarlyFinish(bundle: Bundle?) {
    super.onCreate(bundle)
  }

  fun subscribeEvent(eventValue: Long, eventName: String, listener: Any) {
    eventSubscriptions.getOrPut(eventName) { ArrayList() }.add(listener)
  }
}

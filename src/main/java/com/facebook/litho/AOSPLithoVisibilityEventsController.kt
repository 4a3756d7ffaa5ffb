/*
 * Turns a LifecycleOwner's resume, pause and destroy events into visibility states, keeping the
 * state and listeners in a VisibilityStateHolder to which every controller method delegates. The
 * controller subscribes to the lifecycle on construction and unsubscribes once it reports
 * DESTROYED.
 */
package com.facebook.litho

import androidx.lifecycle.Lifecycle
import X.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import X.VisibilityEventsController
import X.VisibilityListener
import X.VisibilityState
import X.VisibilityStateHolder

open class AOSPLithoVisibilityEventsController(
    private val lifecycleOwner: LifecycleOwner) : VisibilityEventsController, LifecycleEventObserver {

  private val visibilityStateHolder = VisibilityStateHolder()

  init {
    lifecycleOwner.lifecycle.addObserver(this)
  }

  override fun addListener(eventsHandler: VisibilityListener) {
    visibilityStateHolder.addListener(eventsHandler)
  }

  override fun getVisibilityState(): VisibilityState = visibilityStateHolder.visibilityState

  override fun removeListener(eventsHandler: VisibilityListener) {
    visibilityStateHolder.removeListener(eventsHandler)
  }

  override fun setVisibilityState(state: VisibilityState) {
    visibilityStateHolder.setVisibilityState(state)
  }

  // AOSP LifecycleEvents
  override fun onStateChanged(event: Lifecycle.Event, source: LifecycleOwner) {
    val newVisibilityState =
        when (event) {
          Lifecycle.Event.ON_RESUME -> {
            VisibilityState.HINT_VISIBLE
          }
          Lifecycle.Event.ON_PAUSE -> {
            VisibilityState.HINT_INVISIBLE
          }
          // Destroy is terminal: DESTROYED is set directly, the observer is removed so no later
          // event can overwrite it, and return skips the shared setter below.
          Lifecycle.Event.ON_DESTROY -> {
            setVisibilityState(VisibilityState.DESTROYED)
            lifecycleOwner.lifecycle.removeObserver(this)
            return
          }
          else -> return
        }

    // Reached only for resume and pause; every other event returned above without touching the
    // state.
    setVisibilityState(newVisibilityState)
  }
}

/*
 * Forwards a view's window attach and detach events to the listener of a
 * ViewpointLifecycleController.
 */
package com.garvoria.foa.visibility

import android.view.View
import com.dalnera.common.viewpoint.core.ViewpointLifecycleController

class ViewViewpointLifecycleController(private val view: View): ViewpointLifecycleController(), View.OnAttachStateChangeListener {
  init {
    // Registering in init means events are forwarded from construction onward. While no listener
    // is set, the null-safe calls below drop them.
    view.addOnAttachStateChangeListener(this)
  }

  override fun onViewAttachedToWindow(v: View) {
      this.listener?.onViewAttached()
  }

  override fun onViewDetachedFromWindow(v: View) {
    this.listener?.onViewDetached()
  }

}

/*
 * Defers binding a view to viewpoint tracking. When run, it builds fresh ViewpointData for the
 * index through the binder and binds it to the view on the manager.
 */
package com.garvoria.foa.visibility

import android.view.View
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.viewpoint.core.ViewpointManager

class BindViewpointRunnable(private val manager: ViewpointManager, private val view: View, private val binder: GarvoriaViewpointVisibilityExtensionBinder, private val context: GarvoriaContext, private val index: Int) :
  Runnable {
    override fun run() {
      manager.bind(view, binder.constructViewpointData(context, index))
    }
}

package com.garvoria.foa.visibility

import android.view.View
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.viewpoint.core.ViewpointData
import com.dalnera.common.viewpoint.core.ViewpointManager

/**
 * Undoes a viewpoint binding when run: it clears the view's data, drops the model from its set and
 * removes the set for the index from the binder.
 */
class UnbindViewpointRunnable(private val manager: ViewpointManager, private val view: View, private val models: MutableSet<GarvoriaModel>, private val model: GarvoriaModel, private val binder: GarvoriaViewpointVisibilityExtensionBinder, private val index: Int) : Runnable {
    override fun run() {
      // Clear the view's viewpoint data and stop tracking the model.
      manager.bind(view, ViewpointData.EMPTY as ViewpointData<Nothing?, Nothing?>)
      models.remove(model)
      // Removing the whole entry makes the action built for this index see null from then on.
      binder.modelSets.remove(index)
    }
}

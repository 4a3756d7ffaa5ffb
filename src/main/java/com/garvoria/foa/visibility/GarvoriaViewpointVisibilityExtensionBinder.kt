/*
 * Builds viewpoint tracking data for rendered content. It keys per-index model sets and lifecycle
 * controllers by an int id. Each ViewpointData it builds carries one GarvoriaViewpointAction. That
 * action reads the model set for its id whenever asked.
 */
package com.garvoria.foa.visibility

import android.util.SparseArray
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.viewpoint.core.ViewpointAction
import com.dalnera.common.viewpoint.core.ViewpointData
import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
class GarvoriaViewpointVisibilityExtensionBinder(
    @JvmField val viewpointManagerProvider: ViewpointManagerProvider,
    @JvmField val impressionTimeTrackerFactory: ImpressionTimeTracker.Factory) {

  /**
   * Models whose visibility is tracked, keyed by the same int id passed to constructViewpointData.
   * UnbindViewpointRunnable removes entries.
   */
  @JvmField val modelSets = SparseArray<MutableSet<GarvoriaModel>>()
  /**
   * Lifecycle controllers keyed by the same int id as modelSets.
   */
  @JvmField val lifecycleControllers = SparseArray<ViewViewpointLifecycleController>()

  fun constructViewpointData(context: GarvoriaContext,
      systrace_id: Int): ViewpointData<*, *> {
    val builder =
        ViewpointData.newBuilder<Void?, Void?>(null, null, systrace_id.toString())
    val action: ViewpointAction<Void?, Void?> = GarvoriaViewpointAction<Void?, Void?>(
        context, impressionTimeTrackerFactory.create(context),
        object : GarvoriaViewpointAction.VisibilityExtensionsProvider {
          // The lookup runs on each call, not once at construction, so later changes to modelSets
          // are seen. It yields null once the id's entry is removed.
          override fun getVisibilityExtensions(): Set<GarvoriaModel>? {
            return modelSets[systrace_id]
          }
        })
    // The builder's action list is created lazily.
    if (builder.actions == null) {
      builder.actions = ArrayList()
    }
    builder.actions.add(action)
    return builder.build()
  }
}

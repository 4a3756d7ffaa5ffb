package com.garvoria.stdlib.components.bkcomponentscollection

import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.facebook.rendercore.LayoutContext
import com.facebook.rendercore.RenderResult
import java.util.concurrent.ConcurrentHashMap

/**
 * The last render result of each child of one collection, kept apart for the first pass (true) and
 * the exact re-render (false).
 */
class CollectionLayoutCacheV2(
    private val context: LayoutContext<GarvoriaContext>,
    private val collectionComponent: GarvoriaModel,
) {
  private val firstPass = ConcurrentHashMap<GarvoriaModel, RenderResult<Any, GarvoriaContext>>()
  private val exactPass = ConcurrentHashMap<GarvoriaModel, RenderResult<Any, GarvoriaContext>>()

  fun get(model: GarvoriaModel, first: Boolean): RenderResult<Any, GarvoriaContext>? =
      (if (first) firstPass else exactPass)[model]

  fun put(model: GarvoriaModel, result: RenderResult<Any, GarvoriaContext>, first: Boolean) {
    (if (first) firstPass else exactPass)[model] = result
  }
}

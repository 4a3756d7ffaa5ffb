package com.garvoria.stdlib.components.bkcomponentstooltip

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.component.IGarvoriaChildrenKeyOverrideMapper
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import kotlin.jvm.JvmStatic

/**
 * Registered into the IGarvoriaChildrenKeyOverrideMapper bound set; the component argument is never
 * read.
 */
@AddToBoundSetStatic(IGarvoriaChildrenKeyOverrideMapper::class)
object BKGarvoriaComponentsTooltipChildrenKeyOverride {
  // The same children key is used for every tooltip component.
  @JvmStatic
  @OverrideStatic
  fun getChildrenKey(component: GarvoriaModel): Int =
      41
}

/*
 * Returns one fixed children key for every tooltip container model, whatever model is passed in;
 * the annotation adds this object to the set bound for children-key override mappers.
 */
package com.garvoria.stdlib.components.bkcomponentstooltipcontainer

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.component.IGarvoriaChildrenKeyOverrideMapper
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import kotlin.jvm.JvmStatic

/** [IGarvoriaChildrenKeyOverrideMapper] for the tooltip container. */
@AddToBoundSetStatic(IGarvoriaChildrenKeyOverrideMapper::class)
public object BKGarvoriaComponentsTooltipContainerChildrenKeyOverride {
  /**
   * JvmStatic makes this callable from Java as a static method of the class.
   */
  @JvmStatic
  @OverrideStatic
  public fun getChildrenKey(component: GarvoriaModel): Int {
    return KEY_CONTAINED_CHILD
  }

  private const val KEY_CONTAINED_CHILD: Int = 42
}

package com.garvoria.components.bkcomponentstwrlcpherovideomanager

import android.content.Context
import android.view.View
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.component.GarvoriaUntypedRenderUnit
import com.dalnera.common.garvoria.component.base.GarvoriaModel

/**
 * Holds no content of its own (it is laid out at 0x0); while it is mounted the hero videos of the
 * screen share RLCPHeroVideoState, and unmounting it forgets their listeners.
 */
class BKGarvoriaComponentsTwRlcpHeroVideoManagerRenderUnit(
    model: GarvoriaModel,
    context: GarvoriaContext
) : GarvoriaUntypedRenderUnit(model, context) {
  override fun a(androidContext: Context): View = View(androidContext)

  override fun a(content: View, garvoriaContext: GarvoriaContext, component: GarvoriaModel, layoutData: Any?): Any? =
      null

  override fun a(content: View, garvoriaContext: GarvoriaContext, component: GarvoriaModel) {
    RLCPHeroVideoState.reset()
  }
}

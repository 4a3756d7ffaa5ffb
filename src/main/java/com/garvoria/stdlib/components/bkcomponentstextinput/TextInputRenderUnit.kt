package com.garvoria.stdlib.components.bkcomponentstextinput

import android.content.Context
import android.view.View
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.component.GarvoriaUntypedRenderUnit
import com.dalnera.common.garvoria.component.base.GarvoriaModel

/** Mounts a GarvoriaEditText bound to the text input's state. */
class TextInputRenderUnit(model: GarvoriaModel, garvoriaContext: GarvoriaContext) :
    GarvoriaUntypedRenderUnit(model, garvoriaContext) {
  override fun a(context: Context): View = GarvoriaEditText.create(context)

  override fun a(view: View, garvoriaContext: GarvoriaContext, model: GarvoriaModel, layoutData: Any?): Any? {
    TextInputBinderUtils.bind(view as GarvoriaEditText, garvoriaContext, model)
    return null
  }

  override fun a(view: View, garvoriaContext: GarvoriaContext, model: GarvoriaModel) {
    TextInputBinderUtils.unbind(view as GarvoriaEditText, garvoriaContext, model)
  }
}

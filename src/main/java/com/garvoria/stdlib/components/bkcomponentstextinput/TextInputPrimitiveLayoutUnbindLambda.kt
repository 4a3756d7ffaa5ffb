/*
 * Unbind callback for the layout-data binding; on unbind it hands the captured view, context and
 * model to TextInputBinderUtils.unbindLayout.
 */
package com.garvoria.stdlib.components.bkcomponentstextinput

import com.facebook.rendercore.primitives.UnbindFunc
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.component.base.GarvoriaModel

class TextInputPrimitiveLayoutUnbindLambda(
    private val text: GarvoriaEditText,
    private val context: GarvoriaContext,
    private val model: GarvoriaModel,
) : UnbindFunc {
    override fun unbind() {
        TextInputBinderUtils.unbindLayout(text, context, model)
    }
}

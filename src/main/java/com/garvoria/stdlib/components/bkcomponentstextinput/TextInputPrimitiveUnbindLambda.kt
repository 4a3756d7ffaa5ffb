/*
 * Unbind callback returned by the plain bind step; when rendercore unbinds, it passes the captured
 * view, context and model to TextInputBinderUtils.unbind.
 */
package com.garvoria.stdlib.components.bkcomponentstextinput

import com.facebook.rendercore.primitives.UnbindFunc
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.component.base.GarvoriaModel

class TextInputPrimitiveUnbindLambda(
    private val text: GarvoriaEditText,
    private val context: GarvoriaContext,
    private val model: GarvoriaModel,
) : UnbindFunc {
    override fun unbind() {
        TextInputBinderUtils.unbind(text, context, model)
    }
}

/*
 * Plain bind step for a mounted text input: it captures the context and model when built, ignores
 * the bind scope, and returns an unbind callback that later passes the same view, context and
 * model to TextInputBinderUtils.unbind.
 */
package com.garvoria.stdlib.components.bkcomponentstextinput

import com.facebook.rendercore.primitives.BindScope
import com.facebook.rendercore.primitives.UnbindFunc
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.component.base.GarvoriaModel

internal class TextInputPrimitiveBindLambda(
    private val garvoriaContext: GarvoriaContext,
    private val component: GarvoriaModel,
) : (BindScope, GarvoriaEditText) -> UnbindFunc {
    override fun invoke(scope: BindScope, text: GarvoriaEditText): UnbindFunc {
        val context = garvoriaContext
        val model = component
        return TextInputPrimitiveUnbindLambda(text, context, model)
    }
}

/*
 * Binds a mounted text input with its measured layout data through
 * TextInputBinderUtils.bindLayout, which returns the input's UI state. When the model's boolean at
 * key 63 is set, it compares the view's current text size with the size kept in that state. On a
 * change it records the new size and dispatches a state update through the resolve context. The
 * returned callback undoes the layout binding.
 */
package com.garvoria.stdlib.components.bkcomponentstextinput

import com.facebook.rendercore.ResolveContext
import com.facebook.rendercore.primitives.BindScope
import com.facebook.rendercore.primitives.UnbindFunc
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaRenderTree
import com.dalnera.common.garvoria.component.base.GarvoriaModel

internal class TextInputPrimitiveBindWithLayoutLambda(
    private val garvoriaContext: GarvoriaContext,
    private val component: GarvoriaModel,
    private val resolveContext: ResolveContext<GarvoriaContext, GarvoriaRenderTree.GarvoriaStateUpdate<Any?>>,
) : (BindScope, GarvoriaEditText, Any) -> UnbindFunc {
    override fun invoke(scope: BindScope, text: GarvoriaEditText, layoutData: Any): UnbindFunc {
        val state = TextInputBinderUtils.bindLayout(text, garvoriaContext, component, layoutData, resolveContext)

        // The default is false, so models without this value skip the size check entirely.
        if (component.getBoolean(63, false)) {
            val textSize = text.textSize
            // Push a state update when the rendered text size differs from the stored one.
            if (state.textSize != textSize) {
                // The size is stored before the update is sent, so a later bind at the same size
                // sends nothing; for example, a stored 14.0 and a view at 16.0 store 16.0 and send
                // one update.
                state.textSize = textSize

                // The update is keyed by the component's state key and carries a mapper that reads
                // this same state object.
                resolveContext.b.a(
                    GarvoriaRenderTree.GarvoriaStateUpdate(
                        component.getStateKey(),
                        TextInputPrimitiveStateMapper(state)
                    )
                )
            }
        }

        val context = garvoriaContext
        val model = component
        return TextInputPrimitiveLayoutUnbindLambda(text, context, model)
    }
}

/*
 * Measures a text input for rendercore layout by passing the model, the label and two values
 * derived from the packed constraint long to TextInputBinderUtils.measure. It then returns that
 * size, raised to the constraint minimums, together with the measure's layout data, which later
 * reaches the bind-with-layout step.
 */
package com.garvoria.stdlib.components.bkcomponentstextinput

import com.facebook.rendercore.LayoutContext
import com.facebook.rendercore.SizeConstraints
import com.facebook.rendercore.SizeConstraintsKt
import com.facebook.rendercore.primitives.LayoutBehavior
import com.facebook.rendercore.primitives.LayoutScope
import com.facebook.rendercore.primitives.PrimitiveLayoutResult
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.component.base.GarvoriaModel

class TextInputLayoutBehaviour(
    private val component: GarvoriaModel,
    private val label: String?,
) : LayoutBehavior {
    override fun a(scope: LayoutScope, l: Long): PrimitiveLayoutResult {
        val layoutContext = scope.a as LayoutContext<GarvoriaContext>
        val result = TextInputBinderUtils.measure(
            layoutContext,
            component,
            SizeConstraintsKt.a(l),
            SizeConstraintsKt.b(l),
            label,
        )
        // Each dimension is raised to its constraint minimum, so a measured width of 80 under a
        // minimum width of 100 is reported as 100, while larger results pass through unchanged.
        return PrimitiveLayoutResult(
            Math.max(
                SizeConstraints.Helper.getMinWidth(l),
                result.width
            ), Math.max(SizeConstraints.Helper.getMinHeight(l), result.height), result.layoutData
        )
    }
}

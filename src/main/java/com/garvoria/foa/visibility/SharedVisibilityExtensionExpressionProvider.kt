/*
 * Implements VisibilityExtensionExpressionProvider by reading fixed expression slots from the
 * given model, one slot each for the visible, hidden and disabled expressions, and passes nullable
 * results straight through.
 */
package com.garvoria.foa.visibility

import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.lispy.lang.Expression

class SharedVisibilityExtensionExpressionProvider : VisibilityExtensionExpressionProvider {
    override fun getVisibleExpression(extension: GarvoriaModel): Expression? {
        return extension.getExpression(35)
    }

    override fun getHiddenExpression(extension: GarvoriaModel): Expression? {
        return extension.getExpression(36)
    }

    override fun getDisabledExpression(extension: GarvoriaModel): Expression? {
        return extension.getExpression(40)
    }
}

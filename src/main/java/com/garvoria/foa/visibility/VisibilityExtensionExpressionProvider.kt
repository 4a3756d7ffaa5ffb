package com.garvoria.foa.visibility

import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.lispy.lang.Expression

/**
 * Supplies the visibility-related expressions held by a Garvoria extension model.
 */
interface VisibilityExtensionExpressionProvider {
    /**
     * Each getter may return null, so callers must handle a missing expression.
     */
    fun getVisibleExpression(extension: GarvoriaModel): Expression?
    fun getHiddenExpression(extension: GarvoriaModel): Expression?
    fun getDisabledExpression(extension: GarvoriaModel): Expression?
}

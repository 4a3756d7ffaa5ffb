package com.garvoria.stdlib.signatures.bkactiontooltipshow

import com.garvoria.stdlib.components.bkcomponentstooltip.BKGarvoriaComponentsTooltipController
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.BKSharedModel
import com.dalnera.common.garvoria.GarvoriaContextUtils
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(stringKey = "bk.action.tooltip.Show", value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionTooltipShowImpl {
    @JvmStatic
    @OverrideStatic
    fun show(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        val model = arguments.unwrap(0) as GarvoriaModel
        val garvoriaContext = environment.garvoriaContext
            ?: throw IllegalStateException("Called tooltip.Show when not attached to a tree")
        val controller = GarvoriaContextUtils.getControllerFor(garvoriaContext, model as BKSharedModel) as BKGarvoriaComponentsTooltipController?
            ?: return null
        // The tooltip's binder draws the popup on the next bind once the controller shows.
        controller.isShowing = true
        return null
    }
}

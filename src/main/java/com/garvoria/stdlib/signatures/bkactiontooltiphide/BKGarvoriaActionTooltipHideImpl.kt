package com.garvoria.stdlib.signatures.bkactiontooltiphide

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

@AddToBoundSetStatic(stringKey = "bk.action.tooltip.Hide", value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionTooltipHideImpl {
    @JvmStatic
    @OverrideStatic
    fun hide(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        val model = arguments.unwrap(0) as GarvoriaModel
        val garvoriaContext = environment.garvoriaContext
            ?: throw IllegalStateException("Called tooltip.Hide when not attached to a tree")
        val controller = GarvoriaContextUtils.getControllerFor(garvoriaContext, model as BKSharedModel) as BKGarvoriaComponentsTooltipController?
            ?: return null
        if (controller.isShowing) {
            controller.isShowing = false
            controller.dismiss()
        }
        return null
    }
}

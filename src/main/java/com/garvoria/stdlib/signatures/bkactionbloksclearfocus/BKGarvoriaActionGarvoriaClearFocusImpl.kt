package com.garvoria.stdlib.signatures.bkactionbloksclearfocus

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(stringKey = "bk.action.garvoria.ClearFocus", value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionGarvoriaClearFocusImpl {

    @JvmStatic
    @OverrideStatic
    fun clearFocus(arguments: Arguments, garvoriaInterpreterEnvironment: GarvoriaInterpreterEnvironment): Any? {
        val model = arguments.unwrap(0) as GarvoriaModel
        // Unlike the animation actions, this does not return early on a missing garvoria context. A
        // null view makes the action a no-op.
        val view = model.findView(garvoriaInterpreterEnvironment.garvoriaContext)
        view?.clearFocus()
        return null
    }
}

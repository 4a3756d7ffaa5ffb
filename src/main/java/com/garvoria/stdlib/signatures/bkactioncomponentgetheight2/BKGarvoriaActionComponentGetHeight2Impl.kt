package com.garvoria.stdlib.signatures.bkactioncomponentgetheight2

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.garvoria.GarvoriaContextUtils
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    stringKey = "bk.action.component.GetHeight2",
    value = IGarvoriaInterpreterExtensions::class
)
object BKGarvoriaActionComponentGetHeight2Impl {
    @OverrideStatic
    @JvmStatic
    fun getHeight2(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        // Argument 0 is the component's model. Null while the component has no mounted view.
        val context = environment.context ?: return null
        val view = GarvoriaContextUtils.getViewForModel(context, arguments.get(0)) ?: return null
        return view.height
    }
}

package com.garvoria.signatures.bkactionbloksgetvalue

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(stringKey = "bk.action.garvoria.GetValue", value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionGarvoriaGetValueImpl {
    @JvmStatic
    @OverrideStatic
    fun getValue(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        val model = arguments.unwrap(0) as GarvoriaModel
        val field = (arguments.unwrap(1) as Number).toInt()
        return model.getValue(field)
    }
}

package com.garvoria.stdlib.signatures.bkactionhcollectiongetoffset

import com.garvoria.stdlib.components.bkcomponentscollection.CollectionBinderUtils
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.BKSharedModel
import com.dalnera.common.garvoria.GarvoriaContextUtils
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(stringKey = "bk.action.hcollection.GetOffset", value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionHcollectionGetOffsetImpl {
    @JvmStatic
    @OverrideStatic
    fun getOffset(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        val model = arguments.unwrap(0) as GarvoriaModel
        val garvoriaContext = environment.garvoriaContext
            ?: throw IllegalStateException("Called bk.action.hcollection.GetOffset when not attached to a tree")
        val controller = GarvoriaContextUtils.getControllerFor(garvoriaContext, model as BKSharedModel) as CollectionBinderUtils.CollectionController?
            ?: return null
        return controller.getOffset(true)
    }
}

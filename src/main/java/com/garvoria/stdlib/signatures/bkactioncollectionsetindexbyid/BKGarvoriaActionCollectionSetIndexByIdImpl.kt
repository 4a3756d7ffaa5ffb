package com.garvoria.stdlib.signatures.bkactioncollectionsetindexbyid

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

@AddToBoundSetStatic(stringKey = "bk.action.collection.SetIndexById", value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionCollectionSetIndexByIdImpl {
    @JvmStatic
    @OverrideStatic
    fun setIndexById(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        val model = arguments.unwrap(0) as GarvoriaModel
        val garvoriaContext = environment.garvoriaContext
            ?: throw IllegalStateException("Called bk.action.collection.SetIndexById when not attached to a tree")
        val controller = GarvoriaContextUtils.getControllerFor(garvoriaContext, model as BKSharedModel) as CollectionBinderUtils.CollectionController?
            ?: return null
        controller.setIndex(controller.indexOfId(arguments.unwrap(1) as String))
        return null
    }
}

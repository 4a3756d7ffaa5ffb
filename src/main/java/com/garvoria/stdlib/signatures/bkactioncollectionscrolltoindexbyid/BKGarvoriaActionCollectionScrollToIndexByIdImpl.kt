package com.garvoria.stdlib.signatures.bkactioncollectionscrolltoindexbyid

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

@AddToBoundSetStatic(stringKey = "bk.action.collection.ScrollToIndexById", value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionCollectionScrollToIndexByIdImpl {
    @JvmStatic
    @OverrideStatic
    fun scrollToIndexById(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        val model = arguments.unwrap(0) as GarvoriaModel
        val garvoriaContext = environment.garvoriaContext
            ?: throw IllegalStateException("Called bk.action.collection.ScrollToIndexById when not attached to a tree")
        val controller = GarvoriaContextUtils.getControllerFor(garvoriaContext, model as BKSharedModel) as CollectionBinderUtils.CollectionController?
            ?: return null
        val id = arguments.unwrap(1) as String
        val animated = arguments.unwrapOrNull(2) as Boolean? ?: true
        controller.scrollToIndex(controller.indexOfId(id), animated)
        return null
    }
}

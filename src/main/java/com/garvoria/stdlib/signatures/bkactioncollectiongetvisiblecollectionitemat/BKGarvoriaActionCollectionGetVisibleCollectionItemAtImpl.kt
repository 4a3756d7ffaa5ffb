/*
 * Registers the interpreter action bk.action.collection.GetVisibleCollectionItemAt, which asks the
 * collection controller bound to a model for the visible item at a relative position. Unlike the
 * animation actions, a missing garvoria context throws IllegalStateException instead of returning
 * null.
 */
package com.garvoria.stdlib.signatures.bkactioncollectiongetvisiblecollectionitemat

import com.garvoria.stdlib.components.bkcomponentscollection.CollectionBinderUtils
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.BKSharedModel
import com.dalnera.common.garvoria.GarvoriaContextUtils
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

import java.util.LinkedHashMap

import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(stringKey = "bk.action.collection.GetVisibleCollectionItemAt", value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionCollectionGetVisibleCollectionItemAtImpl {
    @JvmStatic
    @OverrideStatic
    fun getVisibleCollectionItemAt(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        val model = arguments.unwrap(0) as GarvoriaModel
        // Both later arguments are optional: a missing item type stays null, and a missing
        // position becomes "start".
        val collectionItemType = arguments.unwrapOrNull(1) as String?
        val relativePosition = arguments.unwrapOrNull(2) as String? ?: "start"
        val garvoriaContext = environment.garvoriaContext
            ?: throw IllegalStateException("Called GetVisibleCollectionItemAt when not attached to a tree")
        // The model must be a BKSharedModel, and if no controller is bound, an empty map comes
        // back rather than null.
        val controller = GarvoriaContextUtils.getControllerFor(garvoriaContext, model as BKSharedModel) as CollectionBinderUtils.CollectionController?
            ?: return LinkedHashMap<Any, Any>()

        return controller.getVisibleItemAt(collectionItemType, relativePosition)
    }
}

package com.garvoria.signatures.bkactionbloksfind

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(stringKey = "bk.action.garvoria.FindContainer", value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionGarvoriaFindContainerImpl {
    @JvmStatic
    @OverrideStatic
    fun findContainer(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        val root = arguments.unwrap(0) as GarvoriaModel
        val id = arguments.unwrap(1) as String
        return findParent(root, id)
    }

    private fun findParent(parent: GarvoriaModel, id: String): GarvoriaModel? {
        for (child in parent.children) {
            if (id == child.serverId) {
                return parent
            }
            val found = findParent(child, id)
            if (found != null) {
                return found
            }
        }
        return null
    }
}

package com.garvoria.signatures.bkactionbloksfind

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(stringKey = "bk.action.garvoria.Find", value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionGarvoriaFindImpl {
    @JvmStatic
    @OverrideStatic
    fun find(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        val root = arguments.unwrap(0) as GarvoriaModel
        val id = arguments.unwrap(1) as String
        return findById(root, id)
    }

    @JvmStatic
    fun findById(root: GarvoriaModel, id: String): GarvoriaModel? {
        if (id == root.serverId) {
            return root
        }
        for (child in root.children) {
            val found = findById(child, id)
            if (found != null) {
                return found
            }
        }
        return null
    }
}

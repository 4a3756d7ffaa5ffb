/*
 * Interpreter extension registered under "bk.action.state.Read": takes a variable name as argument
 * 0 and returns that variable's value. A positive depth on an "ls" definition sends the read
 * through GarvoriaStateUtils.readStateAtDepth. Every other case, including a name with no
 * definition, reads the plain variable value from the tree resources.
 */
package com.garvoria.signatures.bkactionstateread

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.GarvoriaStateUtils
import com.dalnera.common.garvoria.GarvoriaTreeResourcesUtils
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

@AddToBoundSetStatic(
  value = IGarvoriaInterpreterExtensions::class,
  stringKey = "bk.action.state.Read"
)
object BKGarvoriaActionStateReadImpl {
  @JvmStatic
  @OverrideStatic
  fun readState(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val name: String = arguments.getArgument(0) as String
    val treeNode = GarvoriaTreeResourcesUtils.getVariableDefinition(environment, name)
    // Only "ls" definitions carry a depth attribute
    val maybeDepth: Number? =
        if ("ls" == treeNode?.getType()) {
          treeNode.getData()["depth"] as Number?
        } else {
          null
        }
    // A depth of 0 or below falls back to the plain read, and so does a fractional depth under 1,
    // because toInt truncates it (0.7 becomes 0).
    return if (maybeDepth != null && maybeDepth.toInt() > 0) {
      GarvoriaStateUtils.readStateAtDepth(environment, name, maybeDepth.toInt())
    } else {
      GarvoriaTreeResourcesUtils.getVariableValue(environment, name)
    }
  }
}

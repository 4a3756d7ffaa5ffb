/*
 * Interpreter extension registered under "bk.action.state.Write": sets the variable named by
 * argument 0 to the optional argument 1 and always returns null. When the variable has a
 * definition, the write goes to the data module looked up by that definition's type, and an error
 * is reported if no module exists. Without a definition, a variable update is applied to the
 * context's tree manager.
 */
package com.garvoria.signatures.bkactionstatewrite

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaContextUtils
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.GarvoriaTreeManagerVariableUpdate
import com.dalnera.common.garvoria.GarvoriaTreeResourcesUtils
import com.dalnera.common.garvoria.errorreporting.GarvoriaErrorReporter
import com.dalnera.common.garvoria.modules.GarvoriaDataModule
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

@AddToBoundSetStatic(
  value = IGarvoriaInterpreterExtensions::class,
  stringKey = "bk.action.state.Write"
)
object BKGarvoriaActionStateWriteImpl {
  @JvmStatic
  @OverrideStatic
  fun writeState(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val name: String = arguments.getArgument(0) as String
    // The context is required before any branch is chosen, so a null context throws even for
    // writes that would only use the tree manager.
    val context = environment.context ?: throw IllegalStateException("Required value was null.")
    val newState = arguments.getOptionalArgument(1)
    val gsModuleNodeTree = GarvoriaTreeResourcesUtils.getVariableDefinition(environment, name)

    // Defined variables are written through the data module of their type ("gs", "ls").
    if (gsModuleNodeTree != null) {
      val dataModule: GarvoriaDataModule? = GarvoriaContextUtils.getDataModule(context, gsModuleNodeTree.getType())
      if (dataModule != null) {
        dataModule.setFromManifest(context, environment, gsModuleNodeTree, newState)
      } else {
        // After the report, nothing is stored and the call still returns null.
        GarvoriaErrorReporter.report("GarvoriaDataModule", "Data Module not found", null)
      }
    } else {
      // Without a definition the value is written as a tree manager variable
      GarvoriaContextUtils.getTreeManager(context)
          .applyUpdate(GarvoriaTreeManagerVariableUpdate(name, newState))
    }
    return null
  }
}

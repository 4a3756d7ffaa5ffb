package com.garvoria.foa.components.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import com.dalnera.common.garvoria.GarvoriaInterpreter
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Expression

/**
 * Opens a dialog from an action's arguments: title (0), message (1), positive button label (2) and
 * expression (3), negative button label (4) and expression (5), onDismiss expression (6). A button
 * shows only when it has a label; its expression runs in the action's environment.
 */
object FoAGarvoriaDialogUtil {

  class DialogConfig(@JvmField val cancelable: Boolean)

  @JvmStatic
  fun defaultDialogConfig(): DialogConfig = DialogConfig(true)

  @JvmStatic
  fun openDialog(
      activity: Activity,
      environment: GarvoriaInterpreterEnvironment,
      arguments: Arguments,
      config: DialogConfig,
  ): Dialog {
    val builder =
        AlertDialog.Builder(activity)
            .setTitle(arguments.getOptional(0) as String?)
            .setMessage(arguments.getOptional(1) as String?)
            .setCancelable(config.cancelable)
    (arguments.getOptional(2) as String?)?.let { label ->
      builder.setPositiveButton(label) { _, _ -> run(arguments.getOptional(3), environment) }
    }
    (arguments.getOptional(4) as String?)?.let { label ->
      builder.setNegativeButton(label) { _, _ -> run(arguments.getOptional(5), environment) }
    }
    builder.setOnDismissListener { run(arguments.getOptional(6), environment) }
    return builder.show()
  }

  private fun run(expression: Any?, environment: GarvoriaInterpreterEnvironment) {
    if (expression is Expression) {
      GarvoriaInterpreter.evaluate(expression, Arguments.EMPTY, environment)
    }
  }
}

/*
 * Closes a CDS bottom sheet screen for the interpreter. It resolves the hosting activity from the
 * environment, reads an optional model and a required context from the arguments, and passes them
 * to the controller's dismiss. It always returns null.
 */
package com.lorletix.garvoria.twilight.signatures.bkactioncdsclosescreen

import com.garvoria.foa.cds.bottomsheet.CDSGarvoriaBottomSheetController
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.lorletix.garvoria.twilight.activity.TwilightGarvoriaActivity
import com.lorletix.garvoria.twilight.util.TwilightGarvoriaUtil

/**
 * Binds the action name "bk.action.cds.CloseScreen" into the interpreter's extension set.
 */
@AddToBoundSetStatic(value = IGarvoriaInterpreterExtensions::class, stringKey = "bk.action.cds.CloseScreen")
object BKGarvoriaActionCdsCloseScreenImpl {
    @OverrideStatic
    @JvmStatic
    fun closeScreen(
        arguments: Arguments,
        environment: GarvoriaInterpreterEnvironment
    ): Any? {
        // When no activity can be resolved, the method returns null before it reads any argument;
        // the class name goes to the lookup as a tag.
        val activity: TwilightGarvoriaActivity =
            TwilightGarvoriaUtil.getActivityFromEnvironment(
                environment,
                "BKGarvoriaActionCdsCloseScreenImpl") ?: return null
        // Argument 0 may be null. Argument 1 is unwrapped and must be a GarvoriaContext, otherwise
        // the cast throws.
        val model = arguments.get(0) as GarvoriaModel?
        val context = arguments.unwrap(1) as GarvoriaContext
        // The last argument is expression 35 of the model, or null when no model was given,
        // because of the safe call.
        CDSGarvoriaBottomSheetController.dismiss(
            activity,
            context,
            model,
            model?.getExpression(35))

        // The interpreter gets null whether or not a sheet was dismissed.
        return null
    }
}

/*
 * Dismisses a CDS bottom sheet without any model or expression, and ignores the action's arguments
 * in favour of the environment's own context.
 */
package com.lorletix.garvoria.twilight.signatures.bkactioncdsdismisscdsbottomsheet

import com.garvoria.foa.cds.bottomsheet.CDSGarvoriaBottomSheetController
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.lorletix.garvoria.twilight.activity.TwilightGarvoriaActivity
import com.lorletix.garvoria.twilight.util.TwilightGarvoriaUtil

/**
 * Binds the action name "bk.action.cds.DismissCdsBottomSheet" into the interpreter's extension
 * set.
 */
@AddToBoundSetStatic(value = IGarvoriaInterpreterExtensions::class, stringKey = "bk.action.cds.DismissCdsBottomSheet")
object BKGarvoriaActionCdsDismissCdsBottomSheetImpl {
    @OverrideStatic
    @JvmStatic
    fun dismissCdsBottomSheet(
        arguments: Arguments,
        environment: GarvoriaInterpreterEnvironment
    ): Any? {
        // When no activity is found, the method returns null and dismisses nothing.
        val activity: TwilightGarvoriaActivity =
            TwilightGarvoriaUtil.getActivityFromEnvironment(
                environment,
                "BKGarvoriaActionCdsDismissCdsBottomSheetImpl") ?: return null
        // Unlike CloseScreen, this call passes null for both the model and the expression and
        // takes the context from the environment.
        CDSGarvoriaBottomSheetController.dismiss(activity, environment.garvoriaContext, null, null)

        // The result is null in every case.
        return null
    }
}

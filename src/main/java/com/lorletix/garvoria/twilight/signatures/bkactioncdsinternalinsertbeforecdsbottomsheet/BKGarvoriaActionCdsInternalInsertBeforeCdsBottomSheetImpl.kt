/*
 * Builds a new screen and inserts it into an existing CDS bottom sheet before the screen whose ID
 * is given. It takes the host activity, then reads the screen, anchor ID, model, props and context
 * from the arguments. From these it derives the back override and soft input mode, evaluates
 * parameters, builds surface props and parses the screen content. Finally it finds the sheet that
 * holds the anchor and inserts the new content there. It returns the screen version.
 */
package com.lorletix.garvoria.twilight.signatures.bkactioncdsinternalinsertbeforecdsbottomsheet

import android.view.WindowManager
import com.garvoria.foa.bottomsheet.GarvoriaBottomSheetUtils
import com.garvoria.foa.cds.bottomsheet.CDSGarvoriaBottomSheetController
import com.garvoria.foa.core.surface.config.GarvoriaSurfaceProps
import com.garvoria.foa.data.GarvoriaScreenUtils
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaInterpreter
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.GarvoriaParseResult
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.errorreporting.GarvoriaErrorReporter
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.meta.foa.cds.CDSBottomSheet
import com.meta.foa.cds.OnBackInvokedCallback
import com.lorletix.garvoria.twilight.data.TwilightAppDataConfig
import com.lorletix.garvoria.twilight.util.TwilightGarvoriaUtil
import com.valvitix.garvoria.common.cds.extensions.InsertBeforeBackButtonOverride

/**
 * Binds the action name "bk.action.cds.internal.InsertBeforeCdsBottomSheet" into the interpreter's
 * extension set.
 */
@AddToBoundSetStatic(value = IGarvoriaInterpreterExtensions::class, stringKey = "bk.action.cds.internal.InsertBeforeCdsBottomSheet")
object BKGarvoriaActionCdsInternalInsertBeforeCdsBottomSheetImpl {
    /**
     * The host must have an activity; otherwise the call throws IllegalStateException before it
     * reads any argument.
     */
    @OverrideStatic
    @JvmStatic
    fun insertBeforeCdsBottomSheet(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? =
        (TwilightGarvoriaUtil.getHost(environment, "TwilightBKGarvoriaActionCdsInternalInsertBeforeCdsBottomSheetImpl").activity
            ?: throw IllegalStateException("Required value was null."))
            .let { hostActivity ->
                val appConfig = TwilightAppDataConfig()
                // Arguments 0 to 2 are required. checkNotNull throws IllegalStateException for any
                // null among them, so the method stops before any UI work.
                val screen = checkNotNull(arguments.get(0) as GarvoriaModel?)
                val afterId = checkNotNull(arguments.get(1) as String?)
                val model = checkNotNull(arguments.get(2) as GarvoriaModel?)
                // Argument 3 must be a non-null map; the !! throws otherwise. toStringMap then
                // converts its values to a String map.
                val props: HashMap<String, String> =
                    GarvoriaBottomSheetUtils.toStringMap((arguments.get(3) as HashMap<String, Any?>?)!!.toMap())
                // Argument 4 must unwrap to a GarvoriaContext; any other type fails the cast.
                val context = arguments.unwrap(4) as GarvoriaContext
                // The back override and the soft input mode both come from this child of type
                // 15932. An override is built only when the child has expression 40.
                val windowFlagsScreen = GarvoriaScreenUtils.findChildByType(screen, 15932)
                val cdsBackButtonOverride: OnBackInvokedCallback? =
                    windowFlagsScreen?.getExpression(40)?.let { InsertBeforeBackButtonOverride(it, context, environment) }
                // Soft input mode taken from the window flags, adjust_pan when missing or unknown
                val softInputMode =
                    if (windowFlagsScreen != null) {
                        // A missing value reads as "adjust_pan". For example, "adjust_resize" maps
                        // to SOFT_INPUT_ADJUST_RESIZE.
                        val mode = windowFlagsScreen.getString(38, "adjust_pan")
                        when (mode) {
                            "adjust_resize" -> WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                            "adjust_nothing" -> WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                            "adjust_pan" -> WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                            else -> {
                                // An unknown value such as "foo" is reported and not thrown, and
                                // falls back to adjust_pan.
                                GarvoriaErrorReporter.report(
                                    "WindowSoftInputUtils",
                                    "Unexpected soft input mode $mode; using default instead",
                                    null,
                                )
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                            }
                        }
                    } else {
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                    }
                // The version read here is also the method's return value.
                val id = GarvoriaScreenUtils.getScreenName(screen)
                val version = GarvoriaScreenUtils.getScreenVersion(screen)
                val parameters =
                    model.getExpression(36).let {
                        // Expression 36 is evaluated with no arguments. Without it, parameters is
                        // an empty HashMap.
                        if (it != null) GarvoriaInterpreter.evaluate(it, Arguments.EMPTY, environment) as Map<*, *>? else HashMap<Any?, Any?>()
                    }
                val surfaceData =
                    GarvoriaSurfaceProps.Builder().apply {
                        screenName = id
                        params = props
                        maxAge = GarvoriaScreenUtils.getScreenFlags(screen)
                        // The same evaluated map goes into both attributes and data.
                        attributes = parameters as Map<String, Any>?
                        data = parameters as Map<String, Any>?
                    }
                var data: GarvoriaModel?
                // The screen's own child model is used unless an override child is present
                val garvoriaAppScreen: GarvoriaParseResult =
                    when {
                        // For screen data, model 42 is parsed when present, otherwise model 43.
                        GarvoriaScreenUtils.isScreenData(screen) -> {
                            data = screen.getModel(43)
                            screen.getModel(42) ?: data
                        }

                        // For V2 data, model 36 is parsed when present, otherwise model 38. Any
                        // other screen type throws IllegalArgumentException.
                        GarvoriaScreenUtils.isScreenV2Data(screen) -> {
                            data = screen.getModel(38)
                            screen.getModel(36) ?: data
                        }

                        else ->
                            throw IllegalArgumentException(
                                "screen should be an instance of GarvoriaScreenData or GarvoriaScreenV2Data",
                            )
                    }.let { GarvoriaParseResult.fromGarvoriaModel(it, environment) }
                val hostBottomSheet = CDSGarvoriaBottomSheetController.findBottomSheet(hostActivity, afterId)
                // When no sheet contains afterId, the method only reports an error. Otherwise a
                // views holder built from the version, surface props, config and parsed screen is
                // inserted before afterId with the chosen soft input mode and back override.
                if (hostBottomSheet == null) {
                    GarvoriaErrorReporter.report(
                        "CDSGarvoriaBottomSheetController",
                        "Cannot insert a new Screen without a valid bottom sheet - no bottom sheet contains the screen ID",
                        null,
                    )
                } else {
                    (hostBottomSheet as CDSBottomSheet).insertBefore(
                        CDSGarvoriaBottomSheetController.createScreenViewsHolder(hostActivity, hostBottomSheet, version, surfaceData.build(), appConfig, garvoriaAppScreen),
                        afterId,
                        softInputMode,
                        cdsBackButtonOverride,
                    )
                }
                // The version is returned even when nothing was inserted, and the !! throws if it
                // is null.
                version!!
            }
}

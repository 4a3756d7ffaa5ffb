/*
 * Turns the secure window flag on or off for the Activity behind the interpreter's Android
 * context. Argument 0 is converted with Numbers.toBoolean. findWindow walks the context wrappers
 * to reach the Activity's Window, and the flag is then added or cleared. The function returns null
 * whether or not a window was found.
 */
package com.garvoria.foa.signatures.bkactionsetblockscreenshot

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Numbers
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    stringKey = "bk.action.SetBlockScreenshot",
    value = IGarvoriaInterpreterExtensions::class
)
object BKGarvoriaActionSetBlockScreenshotImpl {

    @JvmStatic
    @OverrideStatic
    fun setBlockScreenshot(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        // The argument is converted before the window lookup, so it is read even when no window is
        // found later.
        val isEnabled = Numbers.toBoolean(arguments.unwrap(0))
        // The safe calls stop at the first null, either the garvoriaContext or its androidContext,
        // so findWindow only ever receives a non-null Context.
        val window = environment.garvoriaContext?.androidContext?.let { findWindow(it) }

        // No garvoriaContext, no Android context or no Activity behind it means nothing changes. Null
        // is returned either way.
        if (window == null) {
            return null
        }

        // 8192 is WindowManager.LayoutParams.FLAG_SECURE
        if (isEnabled) {
            window.addFlags(8192)
        } else {
            window.clearFlags(8192)
        }
        return null
    }

    // Unwraps ContextWrappers until an Activity is found
    private fun findWindow(context: Context): Window? {
        var currentContext: Context = context
        while (true) {
            // Activity is tested before ContextWrapper because an Activity is itself a
            // ContextWrapper. In the other order the loop would unwrap past it.
            when (currentContext) {
                is Activity -> return currentContext.window
                is ContextWrapper -> currentContext = currentContext.baseContext
                else -> return null
            }
        }
    }
}

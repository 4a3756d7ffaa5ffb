/*
 * Performs the same fetch as the deprecated FetchAllAvailableNativeAuthData action, except that
 * the caller name comes from the script as argument 3 instead of a fixed value. Arguments are read
 * in the order 0, 2, 3, and argument 1 is unused. The auth util obtained through Ultralight then
 * runs invokeWithAccounts, and its result goes back to the script.
 */
package com.lorletix.garvoria.twilight.signatures.bkfxactionfetchallavailablenativeauthdataforcaller

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.facebook.kinject.Ultralight
import com.facebook.ultralight.UL
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Function
import com.lorletix.garvoria.twilight.util.authentication.TwilightFxGarvoriaAuthUtil
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    value = IGarvoriaInterpreterExtensions::class,
    stringKey = "bk.fx.action.FetchAllAvailableNativeAuthDataForCaller")
object BKGarvoriaFxActionFetchAllAvailableNativeAuthDataForCallerImpl {
    @OverrideStatic
    @JvmStatic
    fun fetchAllAvailableNativeAuthDataForCaller(
        arguments: Arguments,
        environment: GarvoriaInterpreterEnvironment
    ): Any? {
        val appIngressUrl = arguments.getOrNull(0) as String?
        val callback = (arguments.get(2) as Function).unwrap()
        // Argument 3 must be a non-null String, or the cast throws before the context is checked.
        val callerName = arguments.get(3) as String
        val context = environment.garvoriaContext?.context ?: return null
        return Ultralight.get<TwilightFxGarvoriaAuthUtil>(UL.id.twilightFxGarvoriaAuthUtil, context)
            .invokeWithAccounts(environment, appIngressUrl ?: "", callback, callerName)
    }
}

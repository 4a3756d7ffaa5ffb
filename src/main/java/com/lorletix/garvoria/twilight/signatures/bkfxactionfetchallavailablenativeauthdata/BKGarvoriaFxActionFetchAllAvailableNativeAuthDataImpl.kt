/*
 * Runs the native-auth fetch for scripts under a fixed caller name. It reads an optional ingress
 * URL and a callback from the arguments and hands both to the TwilightFxGarvoriaAuthUtil obtained
 * through Ultralight with the environment's context. Whatever invokeWithAccounts returns goes back
 * to the script.
 */
package com.lorletix.garvoria.twilight.signatures.bkfxactionfetchallavailablenativeauthdata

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

@Deprecated(
    "Caller name should be set by the Garvoria caller for all new usecases. Use bk.fx.action.FetchAllAvailableNativeAuthDataForCaller instead of this action.")
@AddToBoundSetStatic(
    value = IGarvoriaInterpreterExtensions::class,
    stringKey = "bk.fx.action.FetchAllAvailableNativeAuthData")
object BKGarvoriaFxActionFetchAllAvailableNativeAuthDataImpl {
    @OverrideStatic
    @JvmStatic
    fun fetchAllAvailableNativeAuthData(
        arguments: Arguments,
        environment: GarvoriaInterpreterEnvironment
    ): Any? {
        // Argument 1 is skipped. Argument 0 may be null and is passed on as an empty string, while
        // argument 2 must be a Function, cast and unwrapped before the context check.
        val appIngressUrl = arguments.getOrNull(0) as String?
        val callback = (arguments.get(2) as Function).unwrap()
        // With no Garvoria context the action returns null and the callback is never handed to the
        // auth util.
        val context = environment.garvoriaContext?.context ?: return null
        return Ultralight.get<TwilightFxGarvoriaAuthUtil>(UL.id.twilightFxGarvoriaAuthUtil, context)
            .invokeWithAccounts(
                environment,
                appIngressUrl ?: "",
                callback,
                "twilight_android_access_library_garvoria_native_auth")
    }
}

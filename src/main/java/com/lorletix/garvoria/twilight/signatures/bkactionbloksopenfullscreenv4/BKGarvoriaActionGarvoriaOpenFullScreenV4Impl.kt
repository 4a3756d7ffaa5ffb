/*
 * Forwards the interpreter action registered on this object to
 * TwilightNavigationExtensions.openFullScreen and returns that call's result unchanged.
 */
package com.lorletix.garvoria.twilight.signatures.bkactionbloksopenfullscreenv4

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.lorletix.garvoria.twilight.extensions.navigation.TwilightNavigationExtensions

/**
 * Registered under the action key "bk.action.garvoria.OpenFullScreenV4", so the interpreter can
 * dispatch that action name to this method.
 */
@AddToBoundSetStatic(value = IGarvoriaInterpreterExtensions::class, stringKey = "bk.action.garvoria.OpenFullScreenV4")
object BKGarvoriaActionGarvoriaOpenFullScreenV4Impl {
    /**
     * The method keeps no state and checks none of its arguments itself.
     */
    @OverrideStatic
    @JvmStatic
    fun openFullScreenV4(
        arguments: Arguments,
        environment: GarvoriaInterpreterEnvironment
    ) : Any? {

        // The extension takes the environment first and the arguments second, the reverse of this
        // method's parameter order.
        return TwilightNavigationExtensions.openFullScreen(environment, arguments)
    }
}

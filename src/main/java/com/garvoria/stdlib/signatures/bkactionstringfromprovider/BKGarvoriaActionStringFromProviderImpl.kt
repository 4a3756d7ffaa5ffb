/*
 * Looks up the script-supplied model in the string provider held on the shared Garvoria instance
 * and returns that provider's answer. The annotation adds the object to the bound set of
 * interpreter extensions under its action key, so the interpreter reaches
 * executeStringFromProvider through that key instead of a direct call.
 */
package com.garvoria.stdlib.signatures.bkactionstringfromprovider

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.Garvoria
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    stringKey = "bk.action.string.FromProvider",
    value = IGarvoriaInterpreterExtensions::class,
)
/**
 * Exposed to Garvoria scripts under the key bk.action.string.FromProvider.
 */
public object BKGarvoriaActionStringFromProviderImpl {
    @JvmStatic
    @OverrideStatic
    public fun executeStringFromProvider(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        // Argument 0 must be a GarvoriaModel, or the cast throws ClassCastException.
        val garvoriaId = arguments.getArgument(0) as GarvoriaModel
        // The provider's result goes back unchanged, so its type and nullness are whatever
        // provideString yields.
        return Garvoria.getInstance().stringProvider.provideString(garvoriaId)
    }
}

package com.garvoria.foa.signatures.bkactioncaafoafetchopenidtokens

import com.dalnera.common.garvoria.GarvoriaInterpreter
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Function
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic

@AddToBoundSetStatic(stringKey = "bk.action.caa.FoaFetchOpenIdTokens", value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionCaaFoaFetchOpenIdTokensImpl {

    @OverrideStatic
    @JvmStatic
    fun fetchOpenIdTokens(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        // The app holds no OpenID token source: the last callback, the failure one, gets null.
        val callback = (arguments.size() - 1 downTo 0).map { arguments.getOrNull(it) }.firstOrNull { it is Function } as Function?
        if (callback != null) {
            GarvoriaInterpreter.evaluate(callback.a, Arguments.Builder().put(0, null).build(), environment)
        }
        return null
    }
}

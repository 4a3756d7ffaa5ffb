/*
 * Answers an interpreter action with the stored machine ID, which it reads from the
 * application-scoped shared preferences on every call.
 */
package com.lorletix.garvoria.twilight.signatures.bkactioncaafetchmachineid

import com.facebook.auth.prefs.AuthPrefKeys
import com.facebook.inject.ApplicationScope
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.ultralight.UL
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

/**
 * Binds the action name "bk.action.caa.FetchMachineID" into the interpreter's extension set.
 */
@AddToBoundSetStatic(value = IGarvoriaInterpreterExtensions::class, stringKey = "bk.action.caa.FetchMachineID")
object BKGarvoriaActionCaaFetchMachineIDImpl {

    /**
     * Both parameters are ignored, so the result depends only on what is stored in preferences.
     */
    @OverrideStatic
    @JvmStatic
    fun fetchMachineId(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {

        // When no machine ID is stored, getString gives null and the elvis operator turns it into
        // an empty string, so this action never returns null.
        return (ApplicationScope.get(UL.id.fbSharedPreferences) as FbSharedPreferences)
            .getString(AuthPrefKeys.MACHINE_ID) ?: ""
    }

}

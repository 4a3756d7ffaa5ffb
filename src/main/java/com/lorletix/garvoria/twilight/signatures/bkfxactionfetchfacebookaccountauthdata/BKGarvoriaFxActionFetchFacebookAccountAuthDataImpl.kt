/*
 * Exposes an interpreter action under the key bk.fx.action.FetchFacebookAccountAuthData that looks
 * up Facebook accounts through TwilightFxGarvoriaAuthUtil and returns the first entry, an empty
 * map when the list is empty, or null when the environment has no context.
 */
package com.lorletix.garvoria.twilight.signatures.bkfxactionfetchfacebookaccountauthdata

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.facebook.kinject.Ultralight
import com.facebook.ultralight.UL
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.lorletix.garvoria.twilight.util.authentication.TwilightFxGarvoriaAuthUtil

@AddToBoundSetStatic(stringKey = "bk.fx.action.FetchFacebookAccountAuthData", value = IGarvoriaInterpreterExtensions::class)
public object BKGarvoriaFxActionFetchFacebookAccountAuthDataImpl {

    @OverrideStatic
    @JvmStatic
    public fun evaluate(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        // A null result here means only that no context was available, because the no-accounts
        // case below returns an empty HashMap instead.
        val activity = environment.context?.context ?: return null

        // The util is resolved with the activity context, so it can only be fetched after the
        // context check above.
        val util = Ultralight.get<TwilightFxGarvoriaAuthUtil>(UL.id.Dj, activity)
        val facebookAccountsList = util.getFacebookAccounts("twilight_android_access_library_garvoria_native_auth")
        if (facebookAccountsList.isEmpty()) {
            return HashMap<Any, Any>()
        }
        // Only the first account is returned, and any later entries are ignored.
        return facebookAccountsList[0]
    }
}

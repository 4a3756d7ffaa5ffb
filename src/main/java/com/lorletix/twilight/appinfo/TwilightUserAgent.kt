/*
 * Builds the user-agent string from the application context and the fb_mobile_app_name resource.
 * An IOException is rethrown unchecked, and a null result fails with NullPointerException through
 * the !! operator.
 */
package com.lorletix.twilight.appinfo

import android.content.Context
import com.facebook.R
import com.facebook.crudolib.appcontext.AppContext
import com.facebook.crudolib.useragent.FacebookUserAgentGenerator
import java.io.IOException

object TwilightUserAgent {

    @JvmStatic
    fun getUserAgent(): String =
            AppContext.get().run {
                try {
                    val appName = getString(R.string.fb_mobile_app_name)
                    FacebookUserAgentGenerator.getUserAgent(this, appName)!!
                } catch (e: IOException) {
                    throw RuntimeException(e)
                }
            }
}

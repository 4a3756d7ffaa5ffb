/*
 * Collects SSO accounts for one or both supported sources and passes them to a Garvoria callback
 * expression. invokeWithAccounts picks the sources from accountType. fetchAccounts asks the lazily
 * injected family-apps fetcher for credentials and turns each envelope that has a profile into a
 * string-keyed map. The combined list is the callback's only positional argument, and the method
 * itself returns null.
 */
package com.lorletix.garvoria.twilight.util.authentication

import com.facebook.common.errorreporting.FbErrorReporter
import com.facebook.crudolib.appcontext.AppContext
import com.facebook.debug.log.BLog
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.kinject.Ultralight
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import com.dalnera.common.garvoria.GarvoriaInterpreter
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Expression
import com.lorletix.twilight.modules.access.TwilightFamilyAppsAuthDataFetcher
import libraries.access.src.main.base.common.SsoCredentials
import libraries.access.src.main.base.common.SsoCredentialsEnvelope
import libraries.access.src.main.base.common.SsoSource

class TwilightFxGarvoriaAuthUtil @Inject constructor(kinjector: KInjector) {
    private val injector: KInjector = kinjector
    private val twilightFamilyAppsAuthDataFetcher: TwilightFamilyAppsAuthDataFetcher by Ultralight.getLazy(UL.id.Di, kinjector.context)
    private val fbErrorReporter: FbErrorReporter by ApplicationScope.getLazy(UL.id.ct)
    private val logTag: String = "TwilightFxGarvoriaAuthUtil"

    fun invokeWithAccounts(
        environment: GarvoriaInterpreterEnvironment,
        accountType: String,
        callback: Expression,
        callerName: String
    ): Any? {
        val list = ArrayList<Any>()
        // The comparison is exact and case-sensitive. Any other value, including an empty or
        // differently cased string, takes the else branch and gathers both sources, with the first
        // source's accounts first.
        if (accountType == "Facebook") {
            list.addAll(getFacebookAccounts(callerName))
        } else if (accountType == "Instagram") {
            list.addAll(getInstagramAccounts(callerName))
        } else {
            list.addAll(getFacebookAccounts(callerName))
            list.addAll(getInstagramAccounts(callerName))
        }
        // A new interpreter is built on every call, and the callback's result is discarded.
        val garvoriaInterpreter = GarvoriaInterpreter(environment)
        val builder = Arguments.Builder()
        builder.put(0, list)
        garvoriaInterpreter.evaluate(callback, builder.build())
        return null
    }

    private fun getInstagramAccounts(callerName: String): List<Any> {
        return fetchAccounts("Instagram", "Instagram", SsoSource.INSTAGRAM, callerName)
    }

    fun getFacebookAccounts(callerName: String): List<Any> {
        return fetchAccounts("Facebook", "Facebook", SsoSource.FACEBOOK, callerName)
    }

    private fun fetchAccounts(accountType: String, appSource: String, ssoSource: SsoSource, callerName: String): List<Any> {
        val arrayList = ArrayList<Any>()
        val list: List<SsoCredentialsEnvelope> = try {
            // Only IllegalStateException is caught. It is logged and soft-reported under the
            // AppContext message, then replaced by an empty list, so the caller still gets a list.
            twilightFamilyAppsAuthDataFetcher.fetchSsoCredentials(AppContext.get(), hashSetOf(ssoSource), callerName, logTag)!!
        } catch (e: IllegalStateException) {
            BLog.e(logTag, e, "AppContext exception in %s", callerName)
            fbErrorReporter.softReport(logTag, "AppContext exception in $callerName", e)
            ArrayList()
        }
        // Only envelopes that carry a user produce an account entry
        for (ssoCredentialsEnvelope in list) {
            val ssoCredentials: SsoCredentials = ssoCredentialsEnvelope.ssoCredentials
            if (ssoCredentials.profile != null) {
                val hashMap = HashMap<String, Any?>()
                // Each map holds user_id, auth_token, account_type, account_source (always
                // "active_account") and app_source. Both callers pass the same string for
                // account_type and app_source.
                hashMap["user_id"] = ssoCredentials.profile.userId
                hashMap["auth_token"] = ssoCredentials.accessToken
                hashMap["account_type"] = accountType
                hashMap["account_source"] = "active_account"
                hashMap["app_source"] = appSource
                arrayList.add(hashMap)
            }
        }
        // For example, three envelopes where one has no profile give a list of two maps.
        return arrayList
    }
}

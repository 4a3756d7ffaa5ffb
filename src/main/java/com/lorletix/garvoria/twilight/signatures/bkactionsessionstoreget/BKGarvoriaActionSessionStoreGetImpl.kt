/*
 * Gives a script the sessionData of a TwilightGarvoriaLocalSessionStore attached to the current
 * user session. It first resolves an activity from the environment, then the user session from
 * that activity's application context, and only then fetches the store or attaches a new one. If
 * either lookup fails, it returns null rather than throwing.
 */
package com.lorletix.garvoria.twilight.signatures.bkactionsessionstoreget

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.lorletix.garvoria.twilight.session.TwilightGarvoriaLocalSessionStore
import com.lorletix.garvoria.twilight.util.TwilightGarvoriaUtil
import com.lorletix.twilight.modules.session.TwilightUserSession
import com.lorletix.twilight.modules.session.TwilightUserSessionManager
import com.lorletix.twilight.modules.session.getScopedObject
import com.lorletix.twilight.modules.session.setScopedObject
import kotlin.jvm.JvmStatic

/**
 * Bound into the set of Garvoria interpreter extensions, so scripts reach this method by the key
 * "bk.action.session_store.Get".
 */
@AddToBoundSetStatic(
    value = IGarvoriaInterpreterExtensions::class,
    stringKey = "bk.action.session_store.Get"
)
object BKGarvoriaActionSessionStoreGetImpl {
    @OverrideStatic
    @JvmStatic
    fun getSessionStoreValue(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        // The class name string is passed to the util along with the environment. A null activity
        // ends the action with null before any session lookup.
        val activity =
            TwilightGarvoriaUtil.getActivityFromEnvironment(
                environment, "BKGarvoriaActionSessionStoreGetImpl")
        if (activity == null) {
            return null
        }
        // The session is looked up through the application context, not the activity itself. With
        // no user session the action also yields null.
        val session: TwilightUserSession =
            TwilightUserSessionManager.getUserSession(activity.applicationContext) ?: return null
        // The store is created on first access and kept scoped to the user session
        var sessionStore = session.getScopedObject(TwilightGarvoriaLocalSessionStore::class.java)
        if (sessionStore == null) {
            sessionStore = TwilightGarvoriaLocalSessionStore()
            session.setScopedObject(TwilightGarvoriaLocalSessionStore::class.java, sessionStore)
        }
        // The arguments are never read, so anything a script passes to this action is ignored.
        return sessionStore.sessionData
    }
}

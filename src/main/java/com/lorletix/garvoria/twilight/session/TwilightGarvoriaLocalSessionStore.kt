package com.lorletix.garvoria.twilight.session

import com.facebook.authlite.api.store.UserSessionScopedObject

class TwilightGarvoriaLocalSessionStore : UserSessionScopedObject {

    @JvmField
    val sessionData: MutableMap<Any, Any> = HashMap()

    /**
     * Empties every entry, so no session data outlives the user session.
     */
    override fun onUserSessionEnd() {
        sessionData
            .clear()
    }

    companion object
}

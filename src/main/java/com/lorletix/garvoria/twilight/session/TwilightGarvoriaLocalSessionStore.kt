package com.lorletix.garvoria.twilight.session

import com.facebook.authlite.api.store.UserSessionScopedObject

class TwilightGarvoriaLocalSessionStore : UserSessionScopedObject {

    @JvmField
    val sessionData: MutableMap<Any, Any> = HashMap()

    /**
     * Empties every entry, so no session data outlives a user-data clear.
     */
    override fun clearUserData() {
        sessionData
            .clear()
    }

    companion object
}

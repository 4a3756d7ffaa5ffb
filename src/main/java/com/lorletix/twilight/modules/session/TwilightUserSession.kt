package com.lorletix.twilight.modules.session

import com.facebook.authlite.api.store.UserSessionScopedObject

/**
 * One logged-in user's session; the objects scoped to it live until [end].
 */
class TwilightUserSession(val userId: String) {
    internal val scopedObjects: MutableMap<Class<*>, UserSessionScopedObject> = HashMap()

    @Synchronized
    fun end() {
        val objects = ArrayList(scopedObjects.values)
        scopedObjects.clear()
        objects.forEach { it.onUserSessionEnd() }
    }
}

package com.facebook.authlite.api.store

/**
 * An object kept for one user session; told when that session ends.
 */
interface UserSessionScopedObject {
    fun onUserSessionEnd()
}

package com.lorletix.twilight.modules.session

import android.content.Context
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper

/**
 * The session of the user logged in now. A new user id, or none, ends the session held before.
 */
class TwilightUserSessionManager {
    companion object {
        private var current: TwilightUserSession? = null

        @JvmStatic
        @Synchronized
        fun getUserSession(context: Context): TwilightUserSession? {
            val userId = FBLoginAuthHelper.getUserId(context)
            val session = current
            if (session != null && session.userId == userId) {
                return session
            }
            session?.end()
            current = userId?.let { TwilightUserSession(it) }
            return current
        }
    }
}

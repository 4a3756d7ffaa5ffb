/*
 * Builds user preference keys under an "accesslibrary/" child of the shared user root prefix, so
 * every key from getAccessLibraryKey sits beneath that one namespace.
 */
package com.facebook.libraries.access

import com.facebook.prefs.shared.SharedPrefKeys
import com.facebook.prefs.shared.UserPrefKey

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

object FBPrefKeys {

    @JvmField
    val ACCESS_LIBRARY_PREFIX: UserPrefKey = SharedPrefKeys.USER_ROOT_PREFIX.extend("accesslibrary/")

    @JvmStatic
    fun getAccessLibraryKey(prefKeyString: String): UserPrefKey {
        return ACCESS_LIBRARY_PREFIX.extend(prefKeyString)
    }

}

/*
 * Singleton object holding a private ConcurrentHashMap cache keyed by String.
 */
package com.facebook.rti.common.preferences.sharedprefs

import java.util.concurrent.ConcurrentHashMap

public object SharedPreferencesManagerProvider {

    private val cache: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()

}

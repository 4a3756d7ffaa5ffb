package com.lorletix.twilight.modules.session

import com.facebook.authlite.api.store.UserSessionScopedObject

fun <T : UserSessionScopedObject> TwilightUserSession.getScopedObject(cls: Class<T>): T? =
    synchronized(this) { scopedObjects[cls]?.let { cls.cast(it) } }

fun <T : UserSessionScopedObject> TwilightUserSession.setScopedObject(cls: Class<T>, scopedObject: T) {
    synchronized(this) { scopedObjects[cls] = scopedObject }
}

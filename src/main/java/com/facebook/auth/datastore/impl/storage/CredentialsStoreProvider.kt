package com.facebook.auth.datastore.impl.storage

import com.facebook.inject.RequiresBinding

/**
 * Provides the [CredentialsStore], if any.
 */
@RequiresBinding
interface CredentialsStoreProvider {
    /**
     * Nullable, so callers must handle having no store bound at all.
     */
    val credentialsStore: CredentialsStore?
}

package com.facebook.frl.privacy.collectionschema.config

/**
 * Provides a collection schema string. For dynamic schema support, see:
 * [PrivacyCollectionSchemaStore]
 */
interface PrivacyCollectionSchemaProvider {
    /** The schema string, or null if none is available. */
    fun getSchema(): String?
}

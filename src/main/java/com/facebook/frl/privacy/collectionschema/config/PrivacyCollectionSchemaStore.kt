/*
 * Adds persisting a new schema string to a schema provider; saving may throw IOException.
 */
package com.facebook.frl.privacy.collectionschema.config

import java.io.IOException

interface PrivacyCollectionSchemaStore : PrivacyCollectionSchemaProvider {
    @Throws(IOException::class)
    fun saveSchema(schema: String)
}

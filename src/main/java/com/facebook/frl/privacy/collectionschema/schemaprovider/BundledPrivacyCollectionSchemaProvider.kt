package com.facebook.frl.privacy.collectionschema.schemaprovider

import com.facebook.crudolib.appcontext.AppContext
import com.facebook.frl.privacy.collectionschema.config.PrivacyCollectionSchemaProvider

/**
 * A provider that provides the privacy collection schema bundled in the application, read from
 * the given raw resource ID.
 */
class BundledPrivacyCollectionSchemaProvider(private val rawResourceId: Int) :
    PrivacyCollectionSchemaProvider {
  /**
   * Reads the whole resource on every call, with no caching. Closing the reader also closes the
   * resource stream.
   */
  override fun getSchema(): String {
    val res = AppContext.get().resources
    val rawResource = res.openRawResource(rawResourceId)
    return rawResource.bufferedReader().use { it.readText() }
  }
}

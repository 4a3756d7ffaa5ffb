package com.facebook.frl.privacy.collectionschema.schemaprovider

import android.content.Context
import com.facebook.crudolib.appcontext.AppContext
import com.facebook.frl.privacy.collectionschema.config.PrivacyCollectionSchemaStore
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStreamWriter

/**
 * A schema store that keeps the over-the-air privacy collection schema in an app-private file.
 * Returns null when no schema has been saved yet.
 */
class OTAPrivacyCollectionSchemaProvider
private constructor(
    private val fileName: String,
) : PrivacyCollectionSchemaStore {
  constructor() : this(fileName = "privacy_collection_schema.json")

  // A missing file means no schema has been saved yet and maps to null. Other I/O errors
  // propagate.
  override fun getSchema(): String? {
    return try {
      AppContext.get().openFileInput(fileName).bufferedReader().use { it.readText() }
    } catch (e: FileNotFoundException) {
      null
    }
  }

  @Throws(IOException::class)
  override fun saveSchema(schemaJson: String) {
    // MODE_PRIVATE truncates any earlier file, so each save fully replaces the schema. use closes
    // the stream even if the write throws.
    val writer = OutputStreamWriter(AppContext.get().openFileOutput(fileName, Context.MODE_PRIVATE))
    writer.use { it.write(schemaJson) }
  }
}

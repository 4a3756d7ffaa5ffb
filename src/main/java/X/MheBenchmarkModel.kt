package X

import com.facebook.graphql.minimal.model.MinimalFragmentModel
import org.json.JSONObject

/** A model of the benchmark operations: reads a child object or a required boolean field. */
abstract class MheBenchmarkModel(json: JSONObject) : MinimalFragmentModel(json) {
  fun <M : MinimalFragmentModel> get(fieldName: String, modelClass: Class<M>): M? =
      getObject(fieldName, modelClass)

  /** The boolean the server gave for [fieldName]; a missing or null field throws. */
  fun claimedBooleanValue(fieldName: String): Boolean {
    check(hasField(fieldName)) { "$fieldName is missing from the response" }
    return json.getBoolean(fieldName)
  }
}

package com.facebook.frl.privacy.collectionschema

import com.facebook.debug.log.BLog
import java.security.MessageDigest
import org.json.JSONArray
import org.json.JSONObject

/**
 * Parsed privacy collection schema: the settings with their default values and categories, and
 * the events that are allowed in the logging pipeline together with their categories.
 *
 * Default Value: Indicates whether data collection should be enabled by default
 * when user consent has not been captured.
 */
class PrivacyCollectionSchema private constructor(schema: JSONObject) {

  constructor(json: String) : this(JSONObject(json))

  /** Digest of the schema as delivered in the "digest" field. */
  val digest: String = schema.getString("digest")

  /** A timestamp of when this digest was created. */
  val timestamp: Long = schema.getLong("timestamp")

  /** Optional salt used to pseudonymize event identifiers. */
  val salt: String? = if (schema.has("salt")) schema.getString("salt") else null

  /** Name of the algorithm used for salted hashing; required whenever a salt is present. */
  val digestAlgorithm: String? =
      if (schema.has("digest_algorithm")) schema.getString("digest_algorithm") else null

  /**
   * Signifies which properties of the schema are supposed to be applied. A higher value carries
   * all capabilities of a lower value.
   */
  val capabilities: Int = schema.getInt("capabilities")

  /**
   * Initializers and init blocks run in source order, so this check runs after salt and
   * digest_algorithm are read and before any settings are parsed. A salt without digest_algorithm
   * fails construction.
   */
  init {
    if (salt != null && digestAlgorithm == null) {
      throw PrivacyCollectionSchemaException(
          "Schema contains salt value but is missing digest_algorithm")
    }
  }

  val settingToDefaultValue: Map<String, Boolean> =
      parseDefaultValues(schema.getJSONObject("settings_to_default_value"))

  val settingToCategories: Map<String, Set<Int>> =
      parseSettingCategories(schema.getJSONObject("settings_to_categories"))

  /**
   * Both objects must name exactly the same settings. A setting that appears in only one of them
   * rejects the whole schema.
   */
  init {
    if (settingToDefaultValue.keys != settingToCategories.keys) {
      throw PrivacyCollectionSchemaException(
          "settings_to_default_value and " + "settings_to_categories fields do not contain the same categories")
    }
  }

  /**
   * This reads settings_to_categories again to invert it. If a category is listed under several
   * settings, the first key iterated keeps it and later ones are only logged.
   */
  val categoryToSetting: Map<Int, String> =
      parseCategorySettings(schema.getJSONObject("settings_to_categories"))

  val eventToCategories: Map<String, Set<Int>>
  val eventToGranularity: Map<String, String>

  /** Length of the embargo window after consent is granted, in milliseconds; never negative. */
  val embargoWindowMs: Long

  companion object {
    /** Shared digest; every use is synchronized on it because MessageDigest is not thread-safe. */
    private val sha256 = MessageDigest.getInstance("SHA-256")

    private val hexDigits = "0123456789abcdef".toCharArray()

    fun parseSettingCategories(settings: JSONObject): Map<String, Set<Int>> {
        val result = mutableMapOf<String, Set<Int>>()
        settings.keys().forEach { key ->
            val value = settings.getJSONArray(key)
            result[key] = (0 until value.length()).map { value.getInt(it) }.toSet()
        }
        return result
    }

    fun parseDefaultValues(settings: JSONObject): Map<String, Boolean> {
        val result = mutableMapOf<String, Boolean>()
        // Only the exact, case-sensitive string "ON" enables a setting. Every other value means
        // off.
        settings.keys().forEach { key -> result[key] = settings.getString(key) == "ON" }
        return result
    }

    fun parseCategorySettings(settings: JSONObject): Map<Int, String> {
        val result = mutableMapOf<Int, String>()
        settings.keys().forEach { key ->
            for (k in 0 until settings.getJSONArray(key).length()) {
                val category = settings.getJSONArray(key).getInt(k)
                if (result.containsKey(category)) {
                    BLog.w(
                        "PrivacyCollectionSchema",
                        "Category (${category}) is associated with multiple settings, " +
                            "which is undefined behavior"
                    )
                } else {
                    result[category] = key
                }
            }
        }
        return result
    }

    fun parseEvents(
        array: JSONArray,
        categoryToSetting: Map<Int, String>
    ): Pair<Map<String, Set<Int>>, Map<String, String>> {
        val eventToCategories = mutableMapOf<String, Set<Int>>()
        val eventToGranularity = mutableMapOf<String, String>()
        for (i in 0 until array.length()) {
            val event = array.getJSONObject(i)

            val categories = event.getJSONArray("categories")
            // A later entry with the same identifier replaces the categories of an earlier one.
            // Duplicate category numbers collapse into the set.
            eventToCategories[event.getString("identifier")] =
                (0 until categories.length()).map { categories.getInt(it) }.toSet()

            // extra_data_categories must be present but may be empty.
            val identifier = event.getString("identifier")
            // getJSONObject throws if extra_data_categories is absent, so every event must carry
            // it.
            if (event.getJSONObject("extra_data_categories").length() > 0) {
              val extraDataCategories = event.getJSONObject("extra_data_categories")

              // A granularity is only recorded when "granular" holds exactly one value.
              extraDataCategories.optJSONArray("granular")?.let {
                if (it.length() == 1) {
                  eventToGranularity[identifier] = it.getString(0)
                }
              }
            }
        }
        // This check runs only after every event is parsed. A category with no setting maps to
        // null, and null counts as a distinct value. For example, {1, 2} with only 1 mapped gives
        // [s, null], which throws. An empty set passes.
        eventToCategories.forEach { (e, c) ->
            if (hasMultipleSettings(c, categoryToSetting)) {
                throw PrivacyCollectionSchemaException(
                    "Categories for event $e map to multiple settings"
                )
            }
        }
        return Pair(eventToCategories, eventToGranularity)
    }

    private fun hasMultipleSettings(
        categories: Set<Int>,
        categoryToSetting: Map<Int, String>
    ): Boolean {
        return categories.map { n -> categoryToSetting[n] }.distinct().size > 1
    }

    fun hash(name: String, salt: String): String {
      // The digest is reset inside the lock, so state left by an earlier failed call cannot leak
      // into this hash. The input is the UTF-8 bytes of name followed by the salt.
      val digest = synchronized(sha256) {
          val impl = sha256
          impl.reset()
          impl.update(name.toByteArray())
          impl.update(salt.toByteArray())
          impl.digest()
      }
        return toHex(digest)
    }

    fun hashForPurpose(name: String, purpose: String, salt: String): String {
        val digest = synchronized(sha256) {
            val impl = sha256
            impl.reset()
            // The bytes are fed in order: purpose, then name, then salt.
            impl.update(purpose.toByteArray())
            impl.update(name.toByteArray())
            impl.update(salt.toByteArray())
            impl.digest()
        }
        return toHex(digest)
    }

    private fun toHex(digest: ByteArray): String {
        // Each byte yields two hex chars, so 32 SHA-256 bytes give 64 chars. For example, 0xAB
        // becomes "ab".
        val chars = CharArray(digest.size * 2)
        digest.forEachIndexed { i, byte ->
            val v = byte.toInt() and 0xFF
            chars[i * 2] = hexDigits[v ushr 4]
            chars[i * 2 + 1] = hexDigits[v and 0xF]
        }
        return String(chars)
    }
  }

  /**
   * This must stay below categoryToSetting, which is passed to parseEvents. If it is moved above,
   * that map is still uninitialized here.
   */
  init {
    val (parsedEvents, parsedEventExtraDataCategories) =
        parseEvents(schema.getJSONArray("allowed_events"), categoryToSetting)

    eventToCategories = parsedEvents

    eventToGranularity = parsedEventExtraDataCategories

    embargoWindowMs = schema.getLong("embargo_window_ms")

    // getLong above throws if the field is missing. Zero is allowed.
    if (embargoWindowMs < 0) {
      throw PrivacyCollectionSchemaException("embargo_window_ms cannot be negative")
    }
  }

  /**
   * @return all of the categories associated with an [event] as specified by the schema. If there
   * is no category associated, an empty set will be returned.
   */
  fun getCategories(event: Int): Set<Int> =
      eventToCategories[turnEventIdentifierToSettingKey(event)] ?: emptySet()

  /**
   * Converts an event identifier to the setting key used for map lookups.
   *
   * The identifier is hashed with the salt only when capabilities are at least 8 and a salt is
   * present; otherwise it is converted to a string as-is.
   *
   * @param eventIdentifierIntValue the ID of the event
   */
  fun turnEventIdentifierToSettingKey(eventIdentifierIntValue: Int): String {
    val stringValue = eventIdentifierIntValue.toString()
    // The lookup key must match the form used in allowed_events. With capabilities of at least 8
    // and a salt, event 42 becomes the 64-hex digest of "42" plus the salt. Otherwise it is just
    // "42".
    return if (capabilities >= 8 && salt != null) hash(stringValue, salt) else stringValue
  }

  /**
   * Hashes an identifier together with the [salt] using SHA-256.
   *
   * If no salt is available, the identifier is returned as-is and callers MUST account for this.
   *
   * @param identifier the uninterpreted sensitive value to pseudonymize
   */
  fun hashWithSalt(identifier: String): String {
    // Unlike the other conversions, this hashes whenever a salt exists, regardless of
    // capabilities.
    return salt?.let { hash(identifier, it) } ?: identifier
  }

  /**
   * Hashes an identifier together with the supplied [purpose] and the [salt] using SHA-256.
   *
   * If capabilities are below 8 or no salt is available, the identifier is returned as-is and
   * callers MUST account for this.
   *
   * @param purpose the purpose of the transformation
   * @param identifier the uninterpreted sensitive value to pseudonymize
   */
  fun hashForPurpose(purpose: String, identifier: String): String {
    return if (capabilities >= 8 && salt != null) hashForPurpose(purpose, identifier, salt)
    else identifier
  }
}

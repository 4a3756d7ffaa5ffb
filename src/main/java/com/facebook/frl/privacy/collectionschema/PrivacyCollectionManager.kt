/*
 * Decides whether named events and numbered perf events may be collected, using a collection
 * schema and per-setting user consent, and reports dropped or unapproved events. On first use the
 * schema is loaded from the schema store if it parses and fits the configured setting keys;
 * otherwise it comes from the schema provider. The result is cached in an atomic reference that
 * updateSchema can replace with a newer one. Each allow call resolves the event to a category and
 * setting and fetches the consent map for the device family. It feeds that map to the shared
 * change detector, decides through decide and decideWithMode, then logs to monitoring.
 */
package com.facebook.frl.privacy.collectionschema

import android.annotation.SuppressLint
import android.util.Log
import com.facebook.debug.log.BLog
import com.facebook.frl.privacy.collectionschema.analytics.PrivacyCollectionLogger
import com.facebook.frl.privacy.collectionschema.config.Mode
import com.facebook.frl.privacy.collectionschema.config.PrivacyCollectionConsentProvider
import com.facebook.frl.privacy.collectionschema.config.PrivacyCollectionManagerConfig
import com.facebook.frl.privacy.collectionschema.consent.OverlaidConsent
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONException

class PrivacyCollectionManager(val managerConfig: PrivacyCollectionManagerConfig) : PrivacyEventFilter {

  /**
   * Config values are read on first access, not when the manager is constructed.
   */
  private val consentProviderLazy = lazy { managerConfig.consentProvider }
  val consentProvider: PrivacyCollectionConsentProvider
    get() = consentProviderLazy.value

  private val supportedSettingKeysLazy = lazy { managerConfig.categories }
  private val supportedSettingKeys: Set<String>
    get() = supportedSettingKeysLazy.value

  private val privacyLoggerLazy = lazy { managerConfig.logger }
  private val privacyLogger: PrivacyCollectionLogger
    get() = privacyLoggerLazy.value

  /**
   * Holds the keys of unapproved events already reported in PROD mode, so each is sent to
   * monitoring at most once per manager; guarded by synchronizing on the set itself.
   */
  private val reportedEvents = mutableSetOf<String>()

  private val schemaRef = AtomicReference<PrivacyCollectionSchema>()
  /**
   * The cached schema is read without locking. Only when it is unset does this enter the
   * synchronized loadSchema.
   */
  fun getSchema(): PrivacyCollectionSchema = schemaRef.get() ?: loadSchema()

  /**
   * The helper uses the config's timestampOverride as the embargo window in place of the schema's
   * value when it is non-null.
   */
  val consentHelper =
      PrivacyCollectionManagerConsentHelper { managerConfig.timestampOverride }

  companion object {
    private const val TAG = "PrivacyCollectionManager"
  }

  /**
   * It is fed the consent map on every allowsEvent or allowsPerfEvent call.
   */
  val consentStateChangeDetector = ConsentStateChangeDetector(this)

  @SuppressLint("CatchGeneralException")
  @Synchronized
  private fun loadSchema(): PrivacyCollectionSchema {
    // Checked again under the lock because another thread may have loaded the schema while this
    // one waited.
    if (schemaRef.get() == null) {
      var schema: PrivacyCollectionSchema
      try {
        // A missing stored schema becomes FileNotFoundException, so it takes the fallback path
        // without being logged.
        val schemaJson = managerConfig.schemaStore.getSchema() ?: throw FileNotFoundException("OTA schema not found")

        schema = PrivacyCollectionSchema(schemaJson)
        // in case of incompatibility between categories/settings, fallback to the provided schema
        if (!isCompatible(schema)) {
          throw PrivacyCollectionSchemaException("OTA schema is not compatible")
        }
      } catch (e: Exception) {
        // Every failure falls back to the provided schema; only the missing-file case is not
        // logged.
        when (e) {
          is FileNotFoundException -> {}
          is PrivacyCollectionSchemaException ->
              BLog.e(
                  TAG,
                  e,
                  "OTA Schema is not compatible",
              )
          is JSONException ->
              if (e.message?.contains("embargo_window_ms") == true) {
                BLog.w(
                    TAG,
                    e,
                    "Error parsing embargo_window_ms out of cached OTA schema",
                )
              } else {
                BLog.w(
                    TAG,
                    e,
                    "Unexpected error has occurred while loading OTA schema",
                )
              }
          else ->
              BLog.w(
                  TAG,
                  e,
                  "Unexpected error has occurred while loading OTA schema",
              )
        }
        // If the provider returns null, checkNotNull throws IllegalStateException, which escapes
        // loadSchema and leaves nothing cached.
        schema =
            PrivacyCollectionSchema(
                checkNotNull(managerConfig.schemaProvider.getSchema())
            )
      }

      schemaRef.set(schema)
    }
    return schemaRef.get()
  }

  /**
   * Compatible means every configured setting key has a default value and categories, and a salted
   * schema uses sha256 as its digest algorithm.
   */
  private fun isCompatible(schema: PrivacyCollectionSchema): Boolean =
      (schema.settingToDefaultValue.keys.containsAll(supportedSettingKeys) &&
          schema.settingToCategories.keys.containsAll(supportedSettingKeys) &&
          (schema.salt == null || schema.digestAlgorithm == "sha256"))

  @Synchronized
  fun updateSchema(newSchemaJson: String): Boolean {
    try {
      val newSchema = PrivacyCollectionSchema(newSchemaJson)
      if (!isCompatible(newSchema)) {
        throw PrivacyCollectionSchemaException("New schema is not compatible")
      }
      // getSchema may first load the stored or provided schema.
      val oldSchema = getSchema()
      // Accepted only if strictly newer and with a different digest. An equal timestamp or a
      // matching digest keeps the current schema and returns false.
      if (newSchema.timestamp > oldSchema.timestamp && newSchema.digest != oldSchema.digest) {
        // save the schema
        managerConfig.schemaStore.saveSchema(newSchemaJson)
        // Set only after saving succeeds, so an IOException from saveSchema leaves the old schema
        // in memory.
        schemaRef.set(newSchema)
        return true
      }
    } catch (e: NumberFormatException) {
      BLog.e(
          TAG,
          e,
          "NumberFormatException was thrown while parsing collection schema",
      )
      privacyLogger.logException(e)
    } catch (e: JSONException) {
      BLog.e(
          TAG,
          e,
          "JSONException was thrown while parsing collection schema",
      )
      privacyLogger.logException(e)
    } catch (e: PrivacyCollectionSchemaException) {
      BLog.e(
          TAG,
          e,
          "PrivacyCollectionSchemaException was thrown since JSON Schema is not backwards compatible",
      )
      privacyLogger.logException(e)
    } catch (e: IOException) {
      BLog.e(
          TAG,
          e,
          "Exception thrown when trying to write new collection schema json to file",
      )
      privacyLogger.logException(e)
    }
    return false
  }

  override fun allowsPerfEvent(eventId: Int, currentTime: Long, deviceFamily: String): Boolean {
    val schema = getSchema()
    // Only the first category of the event id is used. With none, setting stays null and decide
    // returns NOT_CATEGORIZED.
    val category = schema.getCategories(eventId).firstOrNull()
    val setting = category?.let { schema.categoryToSetting[it] }
    // Personalization is checked only when capabilities is at least 8, so capabilities 7 always
    // gives false. Otherwise it is enabled when the granularity stored for the event's setting key
    // equals the Personalization hash of the id.
    val isPersonalizationEnabled =
        if (schema.capabilities < (1 shl 3)) false
        else {
          val settingKey = schema.turnEventIdentifierToSettingKey(eventId)
          val hash = schema.hashForPurpose(eventId.toString(), "Personalization")
          schema.eventToGranularity[settingKey] == hash
        }
    return logDecision(
        "perf",
        eventId,
        schema,
        category,
        setting,
        currentTime,
        deviceFamily,
        isPersonalizationEnabled,
    )
  }

  override fun allowsEvent(name: String, currentTime: Long, deviceFamily: String): Boolean {
    val schema = getSchema()
    // Named events are looked up by the salted hash of the name; an unknown hash gives no
    // category.
    val category = (schema.eventToCategories[schema.hashWithSalt(name)] ?: emptySet()).firstOrNull()
    val setting = category?.let { schema.categoryToSetting[it] }
    val isPersonalizationEnabled =
        if (schema.capabilities < (1 shl 3)) false
        else {
          val settingKey = schema.hashWithSalt(name)
          val hash = schema.hashForPurpose(name, "Personalization")
          schema.eventToGranularity[settingKey] == hash
        }
    return logDecision(
        name,
        null,
        schema,
        category,
        setting,
        currentTime,
        deviceFamily,
        isPersonalizationEnabled,
    )
  }

  private fun logDecision(
      name: String,
      eventId: Int?,
      schema: PrivacyCollectionSchema,
      categoryId: Int?,
      settingKey: String?,
      currentTime: Long,
      deviceFamily: String,
      isPersonalizationEnabled: Boolean
  ): Boolean {
    val mode = managerConfig.mode

    // The same consent map feeds both change detection and the decision, so both use one snapshot.
    val consentMap = consentProvider.getConsentMap(deviceFamily)
    this.consentStateChangeDetector.updateConsents(deviceFamily, schema, consentMap)

    // allowed is the consent-only result before any mode override, and it is used only for
    // monitoring.
    val (decision, allowed) =
        decideWithMode(
            schema,
            settingKey,
            currentTime,
            deviceFamily,
            mode,
            consentMap,
            isPersonalizationEnabled,
        )
    // NOT_CATEGORIZED drops are logged at warning level and all other drops at info.
    if (decision != PrivacyDecision.ALLOW) {

      // For example, name perf with id 42 becomes QPL:perf:42.
      val eventName = eventId?.let { "QPL:$name:$it" } ?: name
      BLog.println(
          if (decision == PrivacyDecision.NOT_CATEGORIZED) Log.WARN else Log.INFO,
          TAG,
          "Event $eventName has been dropped, reason: $decision, mode: $mode. See https://wiki.example/privacy/event-classification for getting your event classified.",
      )
    }

    logToMonitoring(
        mode,
        name,
        eventId,
        categoryId,
        schema,
        decision,
        allowed,
    )
    // The result does not depend on whether monitoring logged anything.
    return decision == PrivacyDecision.ALLOW
  }

  private fun logToMonitoring(
      mode: Mode,
      eventName: String,
      eventId: Int?,
      categoryId: Int?,
      schema: PrivacyCollectionSchema,
      decision: PrivacyDecision,
      isAllowedByConsent: Boolean
  ): Boolean {
    // Events with this name are never sent to monitoring.
    if (eventName == "wearable_ems_monitoring") {
      return false
    }
    val logCondition =
        when (mode) {
          // In PROD only unapproved events are logged, each key once; every other mode logs every
          // decision.
          Mode.PROD -> {
            val eventKey = eventId?.let { "QPL:$eventName:$it" } ?: eventName
            val isUnapproved =
                (decision == PrivacyDecision.NOT_CATEGORIZED || decision == PrivacyDecision.NOT_APPROVED)

            // add runs only for unapproved events and returns false for a repeat, so approved
            // events are never recorded.
            synchronized(reportedEvents) { isUnapproved && reportedEvents.add(eventKey) }
          }
          else -> true
        }
    if (logCondition) {
      privacyLogger.logPrivacyCollectionEvent(
          eventName = eventName,
          categoryIsClassified = categoryId != null,
          isAllowed = decision == PrivacyDecision.ALLOW,
          mode = mode.toString(),
          schemaDigest = schema.digest,
          schemaTimestamp = schema.timestamp,
          eventId = eventId,
          categoryId = categoryId,
          isAllowedByConsent = isAllowedByConsent,
      )
    }
    return logCondition
  }

  /**
   * A setting with a consent entry is decided by the helper, a setting without one gives
   * NO_USER_CONSENT, and no setting gives NOT_CATEGORIZED.
   */
  private fun decide(
      schema: PrivacyCollectionSchema,
      settingKey: String?,
      currentTime: Long,
      deviceFamily: String,
      consentMap: Map<String, OverlaidConsent>
  ): PrivacyDecision =
      settingKey?.let { consentMap[settingKey] }?.let {
        consentHelper.decide(
            timeMillis = currentTime,
            deviceFamily,
            consentStatus = it,
            schema,
        )
      }
          ?: settingKey
              ?.let { PrivacyDecision.NO_USER_CONSENT }
              ?: PrivacyDecision.NOT_CATEGORIZED

  private fun decideWithMode(
      schema: PrivacyCollectionSchema,
      settingKey: String?,
      currentTime: Long,
      deviceFamily: String,
      mode: Mode,
      consentMap: Map<String, OverlaidConsent>,
      isPersonalizationEnabled: Boolean
  ): Pair<PrivacyDecision, Boolean> {
    val decision: PrivacyDecision =
        decide(
            schema,
            settingKey,
            currentTime,
            deviceFamily,
            consentMap,
        )
    val isEnabled = managerConfig.isEnabled
    val baseDecision = decision == PrivacyDecision.ALLOW

    // The first matching branch wins: TEMP_MERLOT_BYPASS always allows, NEEDS_REVIEW allows only
    // in DEV, NON_ESSENTIAL is denied when enabled, and ESSENTIAL is denied when enabled with
    // personalization. ESSENTIAL with isEnabled false falls through to the consent decision. The
    // second value is always the consent-only result.
    return when {
      mode == Mode.TEMP_MERLOT_BYPASS -> Pair(PrivacyDecision.ALLOW, baseDecision)
      settingKey == "NEEDS_REVIEW" -> {
        if (mode == Mode.DEV) Pair(PrivacyDecision.ALLOW, baseDecision)
        else Pair(PrivacyDecision.NOT_APPROVED, baseDecision)
      }
      settingKey == "NON_ESSENTIAL" && isEnabled -> Pair(PrivacyDecision.NO_USER_CONSENT, baseDecision)
      settingKey == "ESSENTIAL" && isPersonalizationEnabled && isEnabled -> Pair(PrivacyDecision.NO_USER_CONSENT, baseDecision)
      else -> Pair(decision, baseDecision)
    }
  }
}

package com.facebook.frl.privacy.collectionschema.config

import com.facebook.frl.privacy.collectionschema.analytics.PrivacyCollectionLogger

/** Interface that should be implemented for providing a configuration to the library. */
interface PrivacyCollectionManagerConfig {
    /**
     * The set of categories used by the library.
     *
     * @return set of categories
     */
    val categories: Set<String>

    /** The [PrivacyCollectionSchemaProvider] used to provide a schema string */
    val schemaProvider: PrivacyCollectionSchemaProvider

    /** The [PrivacyCollectionSchemaStore] for storing dynamic schema updates. */
    val schemaStore: PrivacyCollectionSchemaStore

    /** The [PrivacyCollectionConsentProvider] used to fetch the consent for a given category. */
    val consentProvider: PrivacyCollectionConsentProvider

    /** The [PrivacyCollectionLogger] used to log internal library errors. */
    val logger: PrivacyCollectionLogger

    /** The [Mode] of the library. */
    val mode: Mode

    /** An optional [Long] timestamp override. Defaults to null. */
    val timestampOverride: Long? get() = null

    /** Whether the manager is enabled. Defaults to false. */
    val isEnabled: Boolean get() = false
}

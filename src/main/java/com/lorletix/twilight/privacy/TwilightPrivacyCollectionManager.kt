package com.lorletix.twilight.privacy

import android.app.Application
import com.facebook.analytics.structuredlogger.base.Logger
import com.facebook.analytics.structuredloggeradapter.EventConfig
import com.facebook.config.application.FbAppType
import com.facebook.crudolib.net.RequestFactory
import com.facebook.frl.privacy.collectionschema.PrivacyCollectionManager
import com.facebook.frl.privacy.collectionschema.analytics.PrivacyCollectionLogger
import com.facebook.frl.privacy.collectionschema.config.Mode
import com.facebook.frl.privacy.collectionschema.config.PrivacyCollectionConsentProvider
import com.facebook.frl.privacy.collectionschema.config.PrivacyCollectionManagerConfig
import com.facebook.frl.privacy.collectionschema.config.PrivacyCollectionSchemaProvider
import com.facebook.frl.privacy.collectionschema.config.PrivacyCollectionSchemaStore
import com.facebook.frl.privacy.collectionschema.consent.Consent
import com.facebook.frl.privacy.collectionschema.download.PrivacyCollectionSchemaEndpointManager
import com.facebook.frl.privacy.collectionschema.preferences.SingleDeviceConsentStore
import com.facebook.frl.privacy.collectionschema.schemaprovider.BundledPrivacyCollectionSchemaProvider
import com.facebook.frl.privacy.collectionschema.schemaprovider.OTAPrivacyCollectionSchemaProvider
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.ultralight.UL
import com.lorletix.common.build.BuildConfig
import com.lorletix.twilight.R
import com.lorletix.twilight.privacy.interfaces.ITwilightPrivacyCollectionManager
import okhttp3.OkHttpClient

/**
 * The app's privacy collection filter: the schema downloaded over the air (the bundled one until
 * then), one consent store for this device, and the endpoint that fetches newer schemas.
 */
@ScopedOn(Application::class)
class TwilightPrivacyCollectionManager(private val kinjector: KInjector) :
    ITwilightPrivacyCollectionManager {

  private val fbAppType: FbAppType by ApplicationScope.getLazy(UL.id.cy)

  private val structuredLogger: Logger<EventConfig> by ApplicationScope.getLazy(UL.id.structuredLogger)

  val consentStore =
      SingleDeviceConsentStore(
          mapOf("ESSENTIAL" to Consent.ALWAYS_GRANTED, "NON_ESSENTIAL" to Consent.NEVER_GRANTED))

  private val logger = PrivacyCollectionLogger { structuredLogger }

  private val collectionManager: PrivacyCollectionManager by lazy {
    PrivacyCollectionManager(
        object : PrivacyCollectionManagerConfig {
          override val categories: Set<String> = setOf("ESSENTIAL", "NON_ESSENTIAL")
          override val schemaProvider: PrivacyCollectionSchemaProvider =
              BundledPrivacyCollectionSchemaProvider(R.raw.privacy_collection_schema)
          override val schemaStore: PrivacyCollectionSchemaStore = OTAPrivacyCollectionSchemaProvider()
          override val consentProvider: PrivacyCollectionConsentProvider = consentStore
          override val logger: PrivacyCollectionLogger = this@TwilightPrivacyCollectionManager.logger
          override val mode: Mode = if (BuildConfig.DEBUG) Mode.DEV else Mode.PROD
        })
  }

  val endpointManager: PrivacyCollectionSchemaEndpointManager by lazy {
    PrivacyCollectionSchemaEndpointManager(
        collectionManager, RequestFactory(OkHttpClient()), logger, fbAppType.appId)
  }

  override fun getPrivacyCollectionManager(): PrivacyCollectionManager = collectionManager
}

/*
 * Records authentication and account-linking analytics events. Each call creates a fresh
 * structured event and checks whether it is enabled. Only then are the fields filled and the event
 * logged. Both methods add the stored user id and a fixed account type, so callers pass only the
 * event name and, for linking, an error message.
 */
package com.lorletix.twilight.modules.access.logger

import com.facebook.analytics.structuredlogger.enums.FXCALAuthenticationLoggerEvents
import com.facebook.analytics.structuredlogger.enums.FXLinkingEntryPoint
import com.facebook.analytics.structuredlogger.enums.FXLinkingProductLoggerEvents
import com.facebook.analytics.structuredlogger.enums.MAEntAccountType
import com.facebook.analytics.structuredlogger.events.FxAuthenticationImpl
import com.facebook.analytics.structuredlogger.events.FxcalLinkingProductImpl
import com.facebook.analytics.structuredloggeradapter.EventConfig
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import com.meta.tokenstorage.MetaSecureTokenStore
import com.lorletix.twilight.analytics.TwilightLogger

class TwilightNativeAuthLogger
@Inject
constructor(private val kinjector: KInjector) {
  private val logger = TwilightLogger.eventLogger
  // Read through this delegate only inside the enabled branches, so a disabled event never reads
  // the token store.
  private val metaSecureTokenStore: MetaSecureTokenStore by
      ApplicationScope.getLazy(UL.id.AG)

  fun logAuthentication(event: FXCALAuthenticationLoggerEvents) {
    val eventImpl = logger.createEvent("fx_authentication", EventConfig.DEFAULT)
    val loggable = FxAuthenticationImpl(eventImpl)
    if (loggable.isEnabled()) {
      // The account id falls back to 0 when the stored user id is null or not numeric; for
      // example, "abc" gives 0.
      loggable
          .setEvent(event)
          .setAccountId(metaSecureTokenStore.userId?.toLongOrNull() ?: 0)
          .setAccountType(MAEntAccountType.FRL)
          .log()
    }
  }

  fun logLinkingProduct(
      @FXLinkingProductLoggerEvents event: String,
      errorMessage: String?
  ) {
    val eventImpl = logger.createEvent("fxcal_linking_product", EventConfig.DEFAULT)
    val loggable = FxcalLinkingProductImpl(eventImpl)
    if (loggable.isEnabled()) {
      // Unlike logAuthentication, this also sets a fixed entry point and the error message, which
      // callers pass as null on success.
      loggable
          .setEvent(event)
          .setEntryPoint(FXLinkingEntryPoint.FRL_WEB_SETTINGS)
          .setErrorMessage(errorMessage)
          .setAccountId(metaSecureTokenStore.userId?.toLongOrNull() ?: 0)
          .setAccountType(MAEntAccountType.FRL)
          .log()
    }
  }
}

/*
 * Supplies the shared FxCacheBaseLogger with its two structured log events, each built from the
 * Twilight event logger under a fixed event name. It implements the user-session hook but keeps no
 * per-session state, so that hook does nothing.
 */
package com.lorletix.twilight.modules.fxcache.logging

import com.facebook.analytics.structuredlogger.base.Logger
import com.facebook.analytics.structuredlogger.events.FxLinkageCacheMetrics
import com.facebook.analytics.structuredlogger.events.FxLinkageCacheMetricsImpl
import com.facebook.analytics.structuredlogger.events.FxMasterAccountClientCache
import com.facebook.analytics.structuredlogger.events.FxMasterAccountClientCacheImpl
import com.facebook.analytics.structuredloggeradapter.EventConfig
import com.facebook.authlite.api.store.UserSessionScopedObject
import com.lorletix.twilight.analytics.TwilightLogger
import fxcache.logging.FxCacheBaseLogger

class FxTwilightCacheLogger : FxCacheBaseLogger(), UserSessionScopedObject {

  private val logger: Logger<EventConfig> = TwilightLogger.eventLogger

  override fun createMasterAccountClientCacheEvent(): FxMasterAccountClientCache {
    // A new event is created on every call, so each caller gets its own instance to fill and log.
    return FxMasterAccountClientCacheImpl(logger.createEvent("fx_master_account_client_cache"))
  }

  override fun createLinkageCacheMetricsEvent(): FxLinkageCacheMetrics {
    return FxLinkageCacheMetricsImpl(logger.createEvent("fx_linkage_cache_metrics"))
  }

  // com.facebook.authlite.api.store.UserSessionScopedObject
  override fun onUserSessionEnd() {}

  companion object
}

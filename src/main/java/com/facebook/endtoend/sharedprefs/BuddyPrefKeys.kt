/*
 * A single table of shared-preference keys, each made by calling extend on ROOT, SETTINGS_PREFIX,
 * VIDEO_PREFIX or on another key declared here. Object properties are initialized top to bottom,
 * so a key that extends another key here must be declared after it, or it would read an
 * uninitialized field. @JvmField exposes each key as a plain static field to Java callers.
 */
package com.facebook.endtoend.sharedprefs

import com.facebook.prefs.shared.PrefKey
import com.facebook.prefs.shared.SharedPrefKeys

/** Keys for shared preferences that are collated here. */
object BuddyPrefKeys {
  /**
   * Keys under ROOT pass a multi-segment relative path in a single extend call instead of chaining
   * prefixes.
   */
  @JvmField val demoAdInvalidation: PrefKey = SharedPrefKeys.ROOT.extend("feed/demo_ad_invalidation") as PrefKey

  @JvmField val analytics: PrefKey = SharedPrefKeys.SETTINGS_PREFIX.extend("analytics") as PrefKey
  /**
   * analyticsBatchSize depends on analytics, so analytics must stay above it.
   */
  @JvmField val analyticsBatchSize: PrefKey = analytics.extend("batch_size") as PrefKey

  @JvmField val autoplayEligibility: PrefKey = SharedPrefKeys.SETTINGS_PREFIX.extend("autoplay_eligibility") as PrefKey
  @JvmField val autoplayHasUserTouchedSetting: PrefKey =
      SharedPrefKeys.SETTINGS_PREFIX.extend("autoplay_has_user_touched_setting") as PrefKey

  @JvmField
  val videoBroadcastIsLiveScribeToolTipShown: PrefKey =
      SharedPrefKeys.SETTINGS_PREFIX.extend("video_broadcast_is_live_scribe_tool_tip_shown") as PrefKey

  @JvmField val placeSaveNuxHistory: PrefKey = SharedPrefKeys.ROOT.extend("feed/enable_place_save_nux_history") as PrefKey
  @JvmField val groupsNuxLoginFlow: PrefKey = SharedPrefKeys.ROOT.extend("groups/nux/login_flow") as PrefKey
  @JvmField val groupsNuxPogReordering: PrefKey = SharedPrefKeys.ROOT.extend("groups/nux/pog_reordering") as PrefKey
  @JvmField val groupsNuxCreateFlow: PrefKey = SharedPrefKeys.ROOT.extend("groups/nux/create_flow") as PrefKey
  @JvmField val groupsNuxEditFavorites: PrefKey = SharedPrefKeys.ROOT.extend("groups/nux/edit_favorites") as PrefKey

  @JvmField val reactDevSupport: PrefKey = SharedPrefKeys.ROOT.extend("react/dev_support") as PrefKey
  @JvmField val reactLatestAppKey: PrefKey = SharedPrefKeys.ROOT.extend("react/latest_app_key") as PrefKey

  @JvmField
  val defaultPrivacyEnabled: PrefKey = SharedPrefKeys.ROOT.extend("privacy/default_privacy_enabled") as PrefKey

  // A single sandbox setting shared by all endpoints.
  @JvmField val sandboxPrefix: PrefKey = SharedPrefKeys.SETTINGS_PREFIX.extend("sandbox/") as PrefKey
  /**
   * The chain for sandbox runs SETTINGS_PREFIX, then "sandbox/", then "web/", then "sandbox",
   * which is three extend calls in declaration order.
   */
  @JvmField val webPrefix: PrefKey = sandboxPrefix.extend("web/") as PrefKey
  @JvmField val sandbox: PrefKey = webPrefix.extend("sandbox") as PrefKey

  @JvmField val httpPrefix: PrefKey = SharedPrefKeys.SETTINGS_PREFIX.extend("http/") as PrefKey
  /**
   * checkCerts depends on httpPrefix, so httpPrefix must stay above it.
   */
  @JvmField val checkCerts: PrefKey = httpPrefix.extend("check_certs") as PrefKey

  @JvmField val smsIntegrationPrefix: PrefKey = SharedPrefKeys.SETTINGS_PREFIX.extend("sms_integration/") as PrefKey
  /**
   * defaultAppPrefix sits two steps into the SMS chain, and all four SMS keys below are built from
   * it, so none of them can move above it.
   */
  @JvmField val defaultAppPrefix: PrefKey = smsIntegrationPrefix.extend("defaultapp/") as PrefKey
  @JvmField val smsInReadonlyMode: PrefKey = defaultAppPrefix.extend("sms_in_readonly_mode") as PrefKey
  @JvmField
  val smsInternalNoReadonlyNotification: PrefKey =
      defaultAppPrefix.extend("sms_internal_no_readonly_notification") as PrefKey
  @JvmField val smsReadonlySetTime: PrefKey = defaultAppPrefix.extend("sms_readonly_set_time") as PrefKey
  @JvmField val smsInternalSuppressNux: PrefKey = defaultAppPrefix.extend("sms_internal_suppress_nux") as PrefKey

  /**
   * The video keys extend VIDEO_PREFIX directly and have no intermediate prefix key.
   */
  @JvmField val videoForceAutoplay: PrefKey = SharedPrefKeys.VIDEO_PREFIX.extend("video_force_autoplay") as PrefKey
  @JvmField val videoLoggingLevel: PrefKey = SharedPrefKeys.VIDEO_PREFIX.extend("video_logging_level") as PrefKey
  @JvmField val videoPlayerDebug: PrefKey = SharedPrefKeys.VIDEO_PREFIX.extend("video_player_debug") as PrefKey

  @JvmField
  val loggingPrefix: PrefKey = SharedPrefKeys.SETTINGS_PREFIX.extend("logging/") as PrefKey
  /**
   * loggingLevel depends on loggingPrefix declared just above it.
   */
  @JvmField
  val loggingLevel: PrefKey = loggingPrefix.extend("logging_level") as PrefKey

  /**
   * Jewel count keys live under ROOT like the feed and groups keys.
   */
  @JvmField val jewelsVideoHomeCount: PrefKey = SharedPrefKeys.ROOT.extend("jewels/videohome/count") as PrefKey
  @JvmField val jewelsWatchlistCount: PrefKey = SharedPrefKeys.ROOT.extend("jewels/watchlist/count") as PrefKey
}

/*
 * Holds the fixed sets of preference keys that may stay in the shared root and, for each group, a
 * switch that moves that group to the user session instead. Each switch is read once from
 * sessionless MobileConfig, cached by lazy, and ORed with the profile-switching experiment's
 * logout-optimization flag, so that flag turns every group on. FbScopedPrefKeyFactory checks
 * allGatedKeys together with each group set and its switch whenever it builds a key.
 */
package com.facebook.storage.preferences.fbsharedprefs

import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.mobileconfig.factory.MobileConfig
import com.facebook.pages.profileswitch.launcher.gating.NewProfileSwitchingFlowExperimentHelper
import com.facebook.prefs.shared.PrefKey
import com.facebook.prefs.shared.SharedPrefKeys
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import com.google.common.collect.ImmutableSet

class FbScopedPrefKeyFactoryConfig @Inject constructor(private val kinjector: KInjector) {
  private val sessionlessMobileConfig: MobileConfig by
      ApplicationScope.lazyInstance(UL.id.sessionlessMobileConfig)

  /**
   * Each MobileConfig read happens on first access and is cached for the life of this instance, so
   * later config changes are not seen by it.
   */
  private val isStartupBatchContactsUploadEnabled: Boolean by lazy {
    sessionlessMobileConfig.getBoolean(MC.msi_cask_sessionless.startup_batch_contacts_upload_enabled)
  }

  private val isNuxKeysEnabled: Boolean by lazy {
    sessionlessMobileConfig.getBoolean(MC.msi_cask_sessionless.nux_keys_enabled)
  }

  private val isMessagingKeysEnabled: Boolean by lazy {
    sessionlessMobileConfig.getBoolean(MC.msi_cask_sessionless.messaging_keys_enabled)
  }

  private val isBrowserKeysEnabled: Boolean by lazy {
    sessionlessMobileConfig.getBoolean(MC.msi_cask_sessionless.browser_keys_enabled)
  }

  private val isOthers1Enabled: Boolean by lazy {
    sessionlessMobileConfig.getBoolean(MC.msi_cask_sessionless.others1_enabled)
  }

  private val newProfileSwitchingFlowExperimentHelper: NewProfileSwitchingFlowExperimentHelper by
      ApplicationScope.lazyInstance(UL.id.newProfileSwitchingFlowExperimentHelper)

  /**
   * When true, all five switches below report true regardless of their own MobileConfig values.
   */
  private val useAllLogoutOptimizations: Boolean by lazy {
    newProfileSwitchingFlowExperimentHelper.useAllLogoutOptimizations
  }

  /**
   * The factory tests these sets with contains on the whole key, not by prefix, so only these
   * exact paths match.
   */
  val contactsUploadKeys: ImmutableSet<PrefKey> =
      ImmutableSet.of(
          SharedPrefKeys.BASE_PREFIX.extendPrefKey("contacts_upload/phone_address_book_version_hash"),
          SharedPrefKeys.BASE_PREFIX.extendPrefKey("contacts_upload/continuous_import_upsell_decline_ms"),
          SharedPrefKeys.BASE_PREFIX.extendPrefKey("contacts_upload/last_full_upload_success_timestamp"),
          SharedPrefKeys.BASE_PREFIX.extendPrefKey("contacts_upload/last_phone_address_book_update"),
          SharedPrefKeys.BASE_PREFIX.extendPrefKey("contacts_upload/continuous_import_upsell_decline_count"),
          SharedPrefKeys.BASE_PREFIX.extendPrefKey("contacts_upload/continuous_import_upsell_completed_version"),
          SharedPrefKeys.BASE_PREFIX.extendPrefKey("contacts_upload/contacts_upload_import_id"),
          SharedPrefKeys.BASE_PREFIX.extendPrefKey("contacts_upload/last_upload_client_root_hash"),
      )
  /**
   * One entry is built on ADMIN_PREFIX rather than BASE_PREFIX.
   */
  val nuxKeys: ImmutableSet<PrefKey> =
      ImmutableSet.of(
          SharedPrefKeys.ADMIN_PREFIX.extendPrefKey("services/admin_nux_last_seen"),
          SharedPrefKeys.BASE_PREFIX.extendPrefKey("growth/user_account_nux_shown"),
      )
  /**
   * The factory tests this set against isMessagingKeysGated.
   */
  val settingsKeys: ImmutableSet<PrefKey> =
      ImmutableSet.of(
          SharedPrefKeys.BASE_PREFIX.extendPrefKey("settings/appointment_calendar_export/"),
          SharedPrefKeys.BASE_PREFIX.extendPrefKey("phone_reconfirmation/phone_reconfirmation_info"),
          SharedPrefKeys.BASE_PREFIX.extendPrefKey("invite_friends/"),
          SharedPrefKeys.BASE_PREFIX.extendPrefKey("users_messaged_after_friend_request/"),
          SharedPrefKeys.BASE_PREFIX.extendPrefKey("users_messaged_from_gen_composer_profile/"),
          SharedPrefKeys.BASE_PREFIX.extendPrefKey(
              "settings/sms_integration/defaultapp/sms_local_spam_and_ranking_next_update_time")
      )
  /**
   * Switched by isBrowserKeysGated in the factory.
   */
  val browserExtensionKeys: ImmutableSet<PrefKey> =
      ImmutableSet.of(
          SharedPrefKeys.BASE_PREFIX.extendPrefKey("browserextensions/autofill/"),
          SharedPrefKeys.BASE_PREFIX.extendPrefKey("browser_reporting/"))
  /**
   * Switched by isOthers1KeysGated in the factory.
   */
  val featureKeys: ImmutableSet<PrefKey> =
      ImmutableSet.of(
          SharedPrefKeys.BASE_PREFIX.extendPrefKey("fx_product_foundation/"),
          SharedPrefKeys.BASE_PREFIX.extendPrefKey("arfx_persistence/"),
          SharedPrefKeys.BASE_PREFIX.extendPrefKey("config/neue/logged_platform_event/"),
          SharedPrefKeys.BASE_PREFIX.extendPrefKey("featurelimits/"),
          SharedPrefKeys.BASE_PREFIX.extendPrefKey("live_collection_and_storage/"))
  /**
   * Union of the five sets; a key outside it always becomes a session key in the factory, whatever
   * the switches say.
   */
  val allGatedKeys: ImmutableSet<PrefKey> =
      ImmutableSet.Builder<PrefKey>()
          .addAll(contactsUploadKeys)
          .addAll(browserExtensionKeys)
          .addAll(settingsKeys)
          .addAll(nuxKeys)
          .addAll(featureKeys)
          .build()

  /**
   * Example: startup batch upload off and logout optimizations off gives false, so
   * contactsUploadKeys stay shared; either one true moves them to the session.
   */
  val isContactsUploadKeysEnabled: Boolean
    get() = isStartupBatchContactsUploadEnabled || useAllLogoutOptimizations
  /**
   * Recomputed on each call, but both operands are cached lazies, so the value is fixed once both
   * have been read.
   */
  val isBrowserKeysGated: Boolean
    get() = isBrowserKeysEnabled || useAllLogoutOptimizations
  val isMessagingKeysGated: Boolean
    get() = isMessagingKeysEnabled || useAllLogoutOptimizations
  val isNuxKeysGated: Boolean
    get() = isNuxKeysEnabled || useAllLogoutOptimizations
  val isOthers1KeysGated: Boolean
    get() = isOthers1Enabled || useAllLogoutOptimizations
}

/*
 * Defines a fixed set of linking entry-point constants, each carrying a lower-case string that
 * getValue returns through the EnumBase<String> interface. The constructor stores the string in a
 * final field when the class initializes, so each constant's value is fixed for the life of the
 * program and no state changes after that. Nothing here looks a constant up by its string. Callers
 * holding a constant read the string through getValue, while name() and valueOf work on the
 * upper-case constant names.
 */
package com.facebook.analytics.structuredlogger.enums;

import com.facebook.analytics.structuredlogger.base.EnumBase;

/**
 * Implementing EnumBase<String> lets code typed against that interface read the string through
 * getValue without knowing this enum. As with any Java enum, values() lists the constants in
 * declaration order and ordinal() is each constant's zero-based position. Inserting a constant in
 * the middle therefore shifts the ordinal of every constant after it, while appending one just
 * before the closing semicolon leaves existing ordinals unchanged.
 */
public enum FXLinkingEntryPoint implements EnumBase<String> {
  /**
   * Each constant's string is its own name in lower case, e.g. UNIT_TEST_USE_IN_TESTS_ONLY gives
   * "unit_test_use_in_tests_only". New constants that follow the same rule keep getValue and
   * name() predictable from each other.
   */
  UNIT_TEST_USE_IN_TESTS_ONLY("unit_test_use_in_tests_only"),
  /**
   * The language does not tie the string to the constant name. Renaming UNIT_TEST_WITH_RATE_LIMIT
   * in code would not alter the "unit_test_with_rate_limit" that getValue returns. Editing the
   * string would change what every caller receives while the constant name stays the same.
   */
  UNIT_TEST_WITH_RATE_LIMIT("unit_test_with_rate_limit"),
  FXCAL_INTERNAL_TOOL("fxcal_internal_tool"),
  FXCAL_CONSISTENCY_RULE_FIXING("fxcal_consistency_rule_fixing"),
  FX_GROWTH_NATIVE_AUTH_VERIFICATION_CACHING("fx_growth_native_auth_verification_caching"),
  FX_INFRA_UNLINK_BY_ACCOUNT_DELETION("fx_infra_unlink_by_account_deletion"),
  IS_CAL_ELIGIBLE_MOBILE_CONFIG("is_cal_eligible_mobile_config"),
  // ******** IG to FB link ********
  IG_FB_DIRECT_INBOX_TAB("ig_fb_direct_inbox_tab"),
  /**
   * The banner comments above each block are only comments, and the compiler sees one flat list.
   * The blocks carry no runtime meaning, and a constant's group cannot be read back from it.
   */
  IG_FB_REEL_SETTINGS("ig_fb_reel_settings"),
  IG_FB_REEL_VIEWER_SELF_STORY("ig_fb_reel_viewer_self_story"),
  IG_FB_SHARE_ADVANCED_SETTINGS("ig_fb_share_advanced_settings"),
  IG_FB_SHARE_FEED("ig_fb_share_feed"),
  IG_FB_FEED_CROSS_POSTING_AFTER_SHARE_CHAINING_UPSELL("ig_fb_feed_cross_posting_after_share_chaining_upsell"),
  IG_FB_SHARE_SETTINGS("ig_fb_share_settings"),
  IG_FB_CROSS_POSTING("ig_fb_cross_posting"),
  IG_FB_STORIES_SHARE_SHEET("ig_fb_stories_share_sheet"),
  IG_FB_IGTV_CROSSPOST("ig_fb_igtv_crosspost"),
  IG_FB_REEL_STORY_VIEWERS_DASHBOARD_BOTTOM("ig_fb_reel_story_viewers_dashboard_bottom"),
  IG_FB_SHARE_LATER_FEED("ig_fb_share_later_feed"),
  IG_FB_FEED_LIKE_SHEET("ig_fb_feed_like_sheet"),
  IG_FB_UPSELL_AFTER_FEED_POSTING("ig_fb_upsell_after_feed_posting"),
  IG_FB_FEED_VIDEO("ig_fb_feed_video"),

  // ******** IG settings ********
  IG_SETTINGS("ig_settings"),
  /**
   * IG_SETTINGS and IG_SETTINGS_CROSSPOST are separate constants with separate strings,
   * "ig_settings" and "ig_settings_crosspost". Nothing here treats one as a prefix or parent of
   * the other, so code that wants to match both must check both.
   */
  IG_SETTINGS_CROSSPOST("ig_settings_crosspost"),
  IG_SETTINGS_SSO("ig_settings_sso"),
  IG_SETTINGS_FB_PAY("ig_settings_fb_pay"),
  IG_SETTINGS_EXAMPLE("ig_settings_example"),
  IG_INTEROP("ig_interop"),

  // ******** Messenger settings ********
  MESSENGER_SETTINGS("messenger_settings"),
  MESSENGER_INTEROP("messenger_interop"),
  MESSENGER_REACHABILITY_SETTINGS_INTEROP("messenger_reachability_settings_interop"),
  MESSENGER_SETTINGS_CROSSPOST("messenger_settings_crosspost"),
  MESSENGER_SETTINGS_SSO("messenger_settings_sso"),
  MESSENGER_SETTINGS_FB_PAY("messenger_settings_fb_pay"),
  MESSENGER_SETTINGS_SHOPPING("messenger_settings_shopping"),
  MESSENGER_SETTINGS_EXAMPLE("messenger_settings_example"),
  MESSENGER_WATCH_TOGETHER_UPSELL("messenger_watch_together_upsell"),
  MESSENGER_INTERNAL_SETTINGS("messenger_internal_settings"),

  // ******** MZ settings ********
  MZ_SETTINGS("mz_settings"),
  /**
   * The same suffixes, such as _MULTILINK, _CROSSPOST, _SSO, _FB_PAY and _EXAMPLE, recur across
   * several settings blocks, but each combination is its own constant. No method builds a constant
   * from a prefix and a suffix, so a new combination has to be declared explicitly.
   */
  MZ_SETTINGS_MULTILINK("mz_settings_multilink"),
  MZ_SETTINGS_CROSSPOST("mz_settings_crosspost"),
  MZ_SETTINGS_SSO("mz_settings_sso"),
  MZ_SETTINGS_FB_PAY("mz_settings_fb_pay"),
  MZ_SETTINGS_EXAMPLE("mz_settings_example"),
  MZ_ONBOARDING("mz_onboarding"),
  MZ_WEARABLES("mz_wearables"),

  // ******** MWA settings ********
  MWA_SETTINGS("mwa_settings"),
  MWA_SETTINGS_MULTILINK("mwa_settings_multilink"),
  MWA_SETTINGS_CROSSPOST("mwa_settings_crosspost"),
  MWA_SETTINGS_SSO("mwa_settings_sso"),
  MWA_SETTINGS_FB_PAY("mwa_settings_fb_pay"),
  MWA_SETTINGS_EXAMPLE("mwa_settings_example"),
  MWA_ONBOARDING("mwa_onboarding"),
  MWA_WEARABLES("mwa_wearables"),

  // ******** TW settings ********
  TW_SETTINGS("tw_settings"),

  // ******** FB settings ********
  FB_SETTINGS("fb_settings"),
  FB_SETTINGS_CROSSPOST("fb_settings_crosspost"),
  FB_SETTINGS_SSO("fb_settings_sso"),
  FB_SETTINGS_FB_PAY("fb_settings_fb_pay"),
  FB_SETTINGS_SHOPPING("fb_settings_shopping"),
  FB_SETTINGS_EXAMPLE("fb_settings_example"),
  FB_HARDLINK_UPSELL("fb_hardlink_upsell"),

  // ******** WA ********
  WA_SETTINGS("wa_settings"),
  WA_SETTINGS_CROSSPOST("wa_settings_crosspost"),
  WA_CROSSPOST_NEW_STATUS("wa_crosspost_new_status"),
  WA_CROSSPOST_EXISTING_STATUS("wa_crosspost_existing_status"),
  WA_CROSSPOST_STATUS_PRIVACY_SETTINGS("wa_crosspost_status_privacy_settings"),
  WA_CROSSPOST_RECONSENT_LAST("wa_crosspost_reconsent_last"),
  WA_UNLINK_BY_WA_SERVER("wa_unlink_by_wa_server"),
  WA_UNLINK_BY_TEST_DATA("wa_unlink_by_test_data"),
  WA_OBSERVER_ASYNC_JOB("wa_observer_async_job"),
  WA_PASSWORD_RESET_NONCE("wa_password_reset_nonce"),

  /**
   * ACCOUNT_RECOVERY_UNLINK sits outside any banner block. Since placement has no runtime effect,
   * only its ordinal depends on where it is declared.
   */
  ACCOUNT_RECOVERY_UNLINK("account_recovery_unlink"),

  // ******** Web ********
  IG_WEB_SETTINGS("ig_web_settings"),
  IG_MSITE_SETTINGS("ig_msite_settings"),
  IG_WEB_SETTINGS_MULTILINK("ig_web_settings_multilink"),
  FB_WEB_SETTINGS("fb_web_settings"),
  FRL_WEB_SETTINGS("frl_web_settings"),
  FRL_MESSENGER_UPSELL("frl_messenger_upsell"),
  FB_WEB_SIDERAIL("fb_web_siderail"),
  IG_WEB_SIDERAIL("ig_web_siderail"),
  FRL_WEB_SIDERAIL("frl_web_siderail"),

  // ******** Profile photo change and export ********
  IG_FB_PROFILE_PIC_HOMEPAGE("ig_fb_profile_pic_homepage"),
  IG_FB_PROFILE_PIC_REG("ig_fb_profile_pic_reg"),
  IG_PROFILE_PHOTO_CHANGE_CHAINING("ig_profile_photo_change_chaining"),

  IG_FB_EXPORT_PROFILE_PHOTO("ig_fb_export_profile_photo"),
  FB_PROFILE_PHOTO_CHANGE("fb_profile_photo_change"),
  FB_PROFILE_BOTTOM_SHEET_SYNC_WITH_IG("fb_profile_bottom_sheet_sync_with_ig"),
  FB_PROFILE_BOTTOM_SHEET_IMPORT_FROM_IG("fb_profile_bottom_sheet_import_from_ig"),
  FBLITE_PROFILE_PHOTO_CHANGE_EXPORT("fblite_profile_photo_change_export"),
  FBLITE_PROFILE_PHOTO_CHANGE_EXPORT_WITH_PRESCREEN("fblite_profile_photo_change_export_with_prescreen"),
  FB_FRIENDS_HOME_AC_CROSS_APP_FRIENDING_UPSELL("fb_friends_home_ac_cross_app_friending_upsell"),

  IG_FB_OPTION_FOLLOW_PEOPLE("ig_fb_option_follow_people"),
  IG_FB_INVITE_FRIENDS("ig_fb_invite_friends"),
  IG_FB_OPTION_FB_CONNECT_FLOW("ig_fb_option_fb_connect_flow"),
  IG_FB_FOLLOW_PEOPLE("ig_fb_follow_people"),
  IG_FB_SUGGESTED_USERS_FEED_UNIT("ig_fb_suggested_users_feed_unit"),
  /**
   * The _V2 suffix makes a distinct constant with its own string,
   * "ig_fb_suggested_users_feed_unit_v2". It exists beside the unsuffixed
   * IG_FB_SUGGESTED_USERS_FEED_UNIT, and neither replaces the other in this enum.
   */
  IG_FB_SUGGESTED_USERS_FEED_UNIT_V2("ig_fb_suggested_users_feed_unit_v2"),
  IG_FB_DISCOVER_ACCOUNTS("ig_fb_discover_accounts"),
  IG_FB_PROFILE_LINK_INTEGRATION("ig_fb_profile_link_integration"),

  // ******** Sign up & log in ********
  IG_FB_SIGN_UP("ig_fb_sign_up"),
  IG_FB_LOG_IN("ig_fb_log_in"),
  IG_FB_SIGN_UP_WEB("ig_fb_sign_up_web"),
  IG_FB_SIGN_UP_MSITE("ig_fb_sign_up_msite"),
  IG_SAC_SIGN_UP("ig_sac_sign_up"),
  IG_SAC_CAA_SIGN_UP("ig_sac_caa_sign_up"),
  IG_SAC_CAA_MULTI_LINKING("ig_sac_caa_multi_linking"),
  FB_NEW_TO_APP_SIGN_UP("fb_new_to_app_sign_up"),
  IG_NEW_TO_APP_SIGN_UP("ig_new_to_app_sign_up"),
  FRL_FB_SIGN_UP("frl_fb_sign_up"),
  FRL_IG_SIGN_UP("frl_ig_sign_up"),
  FRL_IG_SIGN_UP_MSITE("frl_ig_sign_up_msite"),
  FRL_FB_MIGRATION("frl_fb_migration"),
  FRL_IG_MIGRATION("frl_ig_migration"),
  FB_CAA_IMPORT_FROM_IG("fb_caa_import_from_ig"),
  /**
   * FB_CAA_IMPORT_FROM_IG and IG_CAA_IMPORT_FROM_FB differ only in the order of their prefixes,
   * and each has its own string. Swapping their arguments would swap what getValue reports for the
   * two.
   */
  IG_CAA_IMPORT_FROM_FB("ig_caa_import_from_fb"),
  FRL_FB_LOG_IN_PORTAL_OOBE("frl_fb_log_in_portal_oobe"),

  // ******** NUX ********
  IG_FB_NUX_FIND_FRIENDS("ig_fb_nux_find_friends"),
  IG_FB_NUX_FIND_FRIENDS_DIALOG("ig_fb_nux_find_friends_dialog"),
  IG_FB_NUX_MAIN_SCREEN("ig_fb_nux_main_screen"),
  IG_FB_NUX_FIND_FRIENDS_WEB("ig_fb_nux_find_friends_web"),
  IG_FB_NUX_FIND_FRIENDS_MSITE("ig_fb_nux_find_friends_msite"),
  IG_FB_NUX_FOLLOW_FRIENDS("ig_fb_nux_follow_friends"),

  // ******** Cross posting directions ********
  IG_IG_FEED_CROSS_POSTING("ig_ig_feed_cross_posting"), // IG cross posting to IG

  /**
   * Like the constant above it, this string begins with "ig_ig". The doubled segment is part of
   * the value and must be kept exactly as written.
   */
  IG_IG_FEED_CROSS_POSTING_ELIGIBILITY_CHECK("ig_ig_feed_cross_posting_eligibility_check"),
  IG_NOTIFICATION("ig_notification"),

  FB_NUX_SIGN_UP("fb_nux_sign_up"),
  FB_ACCOUNT_RECOVERY("fb_account_recovery"),
  FB_LOG_IN_WITH_PASSWORD("fb_log_in_with_password"),
  FRL_LOG_IN_OCULUS("frl_log_in_oculus"),
  FRL_LOG_IN_PORTAL("frl_log_in_portal"),
  FB_LOG_OUT("fb_log_out"),

  // ******** FB Story ********
  FB_IG_STORY_CROSS_POSTING_AFTER_SHARE_CHAINING_UPSELL("fb_ig_story_cross_posting_after_share_chaining_upsell"),

  // ******** FB feed ********
  FB_IG_FEED_CROSS_POSTING_AFTER_POST_CHAINING_UPSELL("fb_ig_feed_cross_posting_after_post_chaining_upsell"),
  FB_STORIES_SETTINGS_CROSS_POSTING("fb_stories_settings_cross_posting"),
  FB_STORIES_CROSS_POSTING_QP_CARD_AFTER_SELFVIEW("fb_stories_cross_posting_qp_card_after_selfview"),
  FB_IG_FEED_CROSS_POSTING_COMPOSER_UPSELL("fb_ig_feed_cross_posting_composer_upsell"),

  FB_IG_REELS_CROSS_APP_COMMENTS("fb_ig_reels_cross_app_comments"),
  FB_IG_STORY_SHARE_LATER("fb_ig_story_share_later"),
  FB_IG_FEED_SHARE_LATER_THREE_DOTS_MENU("fb_ig_feed_share_later_three_dots_menu"),
  IG_STORY("ig_story"),

  IG_FB_MEGAPHONE("ig_fb_megaphone"),
  IG_FB_VIDEO_ROOM("ig_fb_video_room"),
  IG_FB_GRAPHQL_AUTH("ig_fb_graphql_auth"),
  LINK_NOTIFICATION("link_notification"),

  // ******** Business tools ********
  IG_FB_BUSINESS_PAGE_LOGIN("ig_fb_business_page_login"),
  IG_FB_MANAGED_PAGES("ig_fb_managed_pages"),
  IG_FB_BUSINESS_BACK_TO_PERSONAL("ig_fb_business_back_to_personal"),
  IG_FB_CLAIM_PAGE("ig_fb_claim_page"),
  IG_FB_BUSINESS_CONNECT_FB_PAGE("ig_fb_business_connect_fb_page"),
  IG_FB_PROFESSIONAL_SHARE_SETTINGS("ig_fb_professional_share_settings"),
  IG_FB_CREATOR_ACCOUNT_CONVERSION("ig_fb_creator_account_conversion"),

  // ******** SMB Entry Points ********
  // Feed
  IG_FB_SMB__FEED_CONTEXTUAL_PROFILE__PROMOTED_POSTS__FB_LOGIN("ig_fb_smb__feed_contextual_profile__promoted_posts__fb_login"),
  IG_FB_SMB__FEED_CONTEXTUAL_SELF_PROFILE__PROMOTED_POSTS__FB_LOGIN("ig_fb_smb__feed_contextual_self_profile__promoted_posts__fb_login"),
  IG_FB_SMB__FEED_TIMELINE__PROMOTED_POSTS__FB_LOGIN("ig_fb_smb__feed_timeline__promoted_posts__fb_login"),
  // Reels
  IG_FB_SMB__REEL_DASHBOARD__PROMOTED_POSTS__FB_LOGIN("ig_fb_smb__reel_dashboard__promoted_posts__fb_login"),
  IG_FB_SMB__REEL_FEED_TIMELINE__PROMOTED_POSTS__FB_LOGIN("ig_fb_smb__reel_feed_timeline__promoted_posts__fb_login"),
  IG_FB_SMB__REEL_PROFILE__PROMOTED_POSTS__FB_LOGIN("ig_fb_smb__reel_profile__promoted_posts__fb_login"),
  // Ads Manager
  IG_FB_SMB__ADS_MANAGER__PROMOTED_POSTS__FB_LOGIN("ig_fb_smb__ads_manager__promoted_posts__fb_login"),
  IG_FB_SMB__ADS_MANAGER_SUGGESTED_POST__PROMOTED_POSTS__FB_LOGIN("ig_fb_smb__ads_manager_suggested_post__promoted_posts__fb_login"),
  IG_FB_SMB__GARVORIA_TIMELINE__PROMOTED_POSTS__FB_LOGIN("ig_fb_smb__garvoria_timeline__promoted_posts__fb_login"),
  IG_FB_SMB__GARVORIA__PROMOTED_POSTS__FB_LOGIN("ig_fb_smb__garvoria__promoted_posts__fb_login"),
  // Setting
  IG_FB_SMB__SETTING__PROMOTED_POSTS__PROMOTION_PAYMENT("ig_fb_smb__setting__promoted_posts__promotion_payment"),
  // Claim Page
  IG_FB_SMB__EDIT_PROFILE__EDIT_PROFILE__CLAIM_PAGE("ig_fb_smb__edit_profile__edit_profile__claim_page"),
  IG_FB_SMB__SETTING__EDIT_PROFILE__CLAIM_PAGE("ig_fb_smb__setting__edit_profile__claim_page"),
  // Facebook Connect
  IG_FB_SMB__EDIT_PROFILE__EDIT_PROFILE__FACEBOOK_CONNECT("ig_fb_smb__edit_profile__edit_profile__facebook_connect"),
  IG_FB_SMB__SETTING__EDIT_PROFILE__FACEBOOK_CONNECT("ig_fb_smb__setting__edit_profile__facebook_connect"),
  // Review Connection
  IG_FB_SMB__EDIT_PROFILE__PAGE_CONFIRMATION__REVIEW_CONNECTION("ig_fb_smb__edit_profile__page_confirmation__review_connection"),
  // Instagram Shopping
  IG_FB_SMB__SETTING__INSTAGRAM_SHOPPING__ONBOARDING("ig_fb_smb__setting__instagram_shopping__onboarding"),
  // Business Conversion
  IG_FB_SMB__SETTING__BUSINESS_CONVERSION__FACEBOOK_CONNECT("ig_fb_smb__setting__business_conversion__facebook_connect"),
  IG_FB_SMB__EDIT_PROFILE__BUSINESS_CONVERSION__FACEBOOK_CONNECT("ig_fb_smb__edit_profile__business_conversion__facebook_connect"),
  IG_FB_SMB__SETTING__BUSINESS_CONVERSION__SWITCH_BACK("ig_fb_smb__setting__business_conversion__switch_back"),
  // IG Megaphone
  IG_FB_SMB__SETTING__MEGAPHONE__CLAIM_PAGE("ig_fb_smb__setting__megaphone__claim_page"),
  // IG Location Page
  IG_FB_SMB__LOCATION_PAGE__IG_LOCAL__EDIT_PAGE("ig_fb_smb__location_page__ig_local__edit_page"),
  IG_FB_SMB__LOCATION_PAGE__IG_LOCAL__CLAIM_PAGE("ig_fb_smb__location_page__ig_local__claim_page"),

  IG_FB_SMB__BUSINESS_SETTING__IG4BLOGGER__FACEBOOK_CONNECT("ig_fb_smb__business_setting__ig4blogger__facebook_connect"),

  // Avatar Post Editor upsell
  IG_AVATAR_POST_EDITOR_UPSELL("ig_avatar_post_editor_upsell"),
  FB_AVATAR_POST_EDITOR_UPSELL("fb_avatar_post_editor_upsell"),

  IG_FB_SHOPPING("ig_fb_shopping"),

  IG_FB_CREATOR_COMMERCE("ig_fb_creator_commerce"),
  IG_FB_SERCOM("ig_fb_sercom"),

  // Interop
  IG_INTEROP_REACHABILITY_SETTINGS("ig_interop_reachability_settings"),
  FB_IG_PROFILE_LINK_INTEGRATION_UPSELL("fb_ig_profile_link_integration_upsell"),

  IG_FB_DOGFOODER("ig_fb_dogfooder"),

  IG_FB_DELTA_CHALLENGE("ig_fb_delta_challenge"),

  IG_FB_UNLINK("ig_fb_unlink"),
  IG_FB_REAUTH("ig_fb_reauth"),
  IG_FB_REAUTH_NOTIFICATION("ig_fb_reauth_notification"),

  IG_FB_TAGGING_SEARCH("ig_fb_tagging_search"),

  // Quick promotion
  IG_FB_QUICK_PROMOTION("ig_fb_quick_promotion"),
  FB_IG_BIDIRECTIONAL_UPSELL_QP_STANDARD_FEED_UNIT("fb_ig_bidirectional_upsell_qp_standard_feed_unit"),
  FB_IG_BIDIRECTIONAL_UPSELL_QP_STANDARD_FEED_UNIT_V2("fb_ig_bidirectional_upsell_qp_standard_feed_unit_v2"),
  FB_IG_BIDIRECTIONAL_UPSELL_QP_FULL_WIDTH_ARTWORK_FEED_UNIT("fb_ig_bidirectional_upsell_qp_full_width_artwork_feed_unit"),
  IG_TO_FB_UPSELL_QP_STANDARD_FEED_UNIT("ig_to_fb_upsell_qp_standard_feed_unit"),
  IG_TO_FB_UPSELL_QP_FULL_WIDTH_ARTWORK_FEED_UNIT("ig_to_fb_upsell_qp_full_width_artwork_feed_unit"),

  IG_FB_PAGE_CLAIM_HELPER("ig_fb_page_claim_helper"),

  /**
   * IG_DEFAULT is an ordinary constant. This enum has no lookup or default-selection method, so
   * nothing here makes it a fallback for any other value.
   */
  IG_DEFAULT("ig_default"),

  /**
   * The *_SETTINGS_UNLINK constants are separate from the plain settings constants declared
   * earlier. For example, IG_SETTINGS_UNLINK yields "ig_settings_unlink" while IG_SETTINGS yields
   * "ig_settings".
   */
  IG_SETTINGS_UNLINK("ig_settings_unlink"),
  FB_SETTINGS_UNLINK("fb_settings_unlink"),
  MESSENGER_SETTINGS_UNLINK("messenger_settings_unlink"),
  IG_WEB_SETTINGS_UNLINK("ig_web_settings_unlink"),
  FRL_SETTINGS_UNLINK("frl_settings_unlink"),

  FB_USER_ADMIN_OBJECT_UNLINK("fb_user_admin_object_unlink"),
  IG_USER_ADMIN_OBJECT_UNLINK("ig_user_admin_object_unlink"),

  FB_CLEANUP_HACKED_ACCOUNT_UNLINK("fb_cleanup_hacked_account_unlink"),

  IG_LOGOUT_UPSELL("ig_logout_upsell"),
  IG_FB_RIGHT_BEFORE_LOGOUT_SSO_UPSELL("ig_fb_right_before_logout_sso_upsell"),
  IG_SECURITY_SETTINGS_UPSELL("ig_security_settings_upsell"),

  CAA_NEW_IG_TO_FB("caa_new_ig_to_fb"),
  CAA_NEW_FB_TO_IG("caa_new_fb_to_ig"),
  CAA_NEW_FB_TO_FRL("caa_new_fb_to_frl"),
  CENTRA("centra"),

  // ******** Horizon entry points ********
  // Cross Screen Linking
  HORIZON_CROSS_SCREEN_LINK("horizon_cross_screen_link"),
  HORIZON_VR_UPSELL("horizon_vr_upsell"),
  HORIZON_VR_IG_SHARING_UPSELL("horizon_vr_ig_sharing_upsell"),

  PEOPLE_HUB_FB_UPSELL("people_hub_fb_upsell"),
  PEOPLE_HUB_IG_UPSELL("people_hub_ig_upsell"),
  EXPLORE_HUB_FB_UPSELL("explore_hub_fb_upsell"),
  EXPLORE_HUB_IG_UPSELL("explore_hub_ig_upsell"),
  PRIVACY_CHECKUP_FB_UPSELL("privacy_checkup_fb_upsell"),
  PRIVACY_CHECKUP_IG_UPSELL("privacy_checkup_ig_upsell"),
  ARMOR_FB_UPSELL("armor_fb_upsell"),
  ARMOR_IG_UPSELL("armor_ig_upsell"),

  // ============ LEGACY ENTRY POINTS ============
  LEGACY_IG_FB_UNKNOWN("legacy_ig_fb_unknown"),
  /**
   * The LEGACY constants are still normal, usable constants, and the banner above them has no
   * effect on the compiler. Removing one would break any code that names it and would shift the
   * ordinal of every constant declared after it.
   */
  LEGACY_IG_FB_USER_INITIATED("legacy_ig_fb_user_initiated"),
  LEGACY_IG_FB_BACKGROUND_STORE("legacy_ig_fb_background_store"),
  LEGACY_IG_FB_USER_INITIATED_FB_INFO("legacy_ig_fb_user_initiated_fb_info"),
  LEGACY_IG_FB_EMAIL_REVOKE("legacy_ig_fb_email_revoke"),
  LEGACY_IG_FB_ADDRESS_BOOK_UNLINK_USER_TASK("legacy_ig_fb_address_book_unlink_user_task"),
  LEGACY_IG_FB_CHALLENGE_EVENT_PROCESSOR("legacy_ig_fb_challenge_event_processor"),
  LEGACY_IG_FB_STORE_TOKEN("legacy_ig_fb_store_token"),
  LEGACY_IG_FB_CLEAR_TOKEN("legacy_ig_fb_clear_token"),
  LEGACY_IG_FB_HANDLE_UNCONNECTED_FB_LOGIN("legacy_ig_fb_handle_unconnected_fb_login"),
  LEGACY_IG_FB_POST_ACCOUNT_CREATION_ACTIONS("legacy_ig_fb_post_account_creation_actions"),
  LEGACY_IG_FB_WEB_FB_CONNECT_AJAX("legacy_ig_fb_web_fb_connect_ajax"),
  LEGACY_IG_FB_ADMIN_ACTION_WEB("legacy_ig_fb_admin_action_web"),
  LEGACY_IG_FB_STORE_TOKEN_LOGIN("legacy_ig_fb_store_token_login"),
  LEGACY_IG_FB_STORE_TOKEN_FIND_FRIENDS_NUX("legacy_ig_fb_store_token_find_friends_nux"),
  LEGACY_IG_FB_STORE_TOKEN_AYSF_FB_CONNECT("legacy_ig_fb_store_token_aysf_fb_connect"),
  LEGACY_IG_FB_STORE_TOKEN_BUSINESS_PAGE_LOGIN("legacy_ig_fb_store_token_business_page_login"),
  LEGACY_IG_FB_STORE_TOKEN_FETCH_FB_FRIENDS_LIST("legacy_ig_fb_store_token_fetch_fb_friends_list"),
  LEGACY_IG_FB_STORE_TOKEN_FETCH_DISCOVER_FRIENDS_LIST("legacy_ig_fb_store_token_fetch_discover_friends_list"),
  LEGACY_IG_FB_STORE_TOKEN_INVITE_FRIENDS_LIST("legacy_ig_fb_store_token_invite_friends_list"),
  LEGACY_IG_FB_STORE_TOKEN_FB_GRAPHQL_AUTHENTICATION("legacy_ig_fb_store_token_fb_graphql_authentication"),
  LEGACY_IG_FB_STORE_TOKEN_DOGFOODER("legacy_ig_fb_store_token_dogfooder"),
  LEGACY_IG_FB_STORE_TOKEN_SHARE_SERVICE("legacy_ig_fb_store_token_share_service"),
  LEGACY_IG_FB_STORE_TOKEN_MANAGED_PAGES("legacy_ig_fb_store_token_managed_pages"),
  LEGACY_IG_FB_STORE_TOKEN_FB_ADVANCED_OPTIONS("legacy_ig_fb_store_token_fb_advanced_options"),
  LEGACY_IG_FB_STORE_TOKEN_FB_LOGIN("legacy_ig_fb_store_token_fb_login"),
  LEGACY_IG_FB_STORE_TOKEN_PROFILE_PICTURE("legacy_ig_fb_store_token_profile_picture"),
  LEGACY_IG_FB_STORE_TOKEN_AD_DETAIL("legacy_ig_fb_store_token_ad_detail"),
  LEGACY_IG_FB_STORE_TOKEN_NUX_MAIN_SCREEN("legacy_ig_fb_store_token_nux_main_screen"),
  LEGACY_IG_FB_STORE_TOKEN_MEGAPHONE("legacy_ig_fb_store_token_megaphone"),
  LEGACY_IG_FB_STORE_TOKEN_BUSINESS_BACK_TO_PERSONAL("legacy_ig_fb_store_token_business_back_to_personal"),
  LEGACY_IG_FB_STORE_TOKEN_CLAIM_PAGE("legacy_ig_fb_store_token_claim_page"),
  LEGACY_IG_FB_STORE_TOKEN_DELTA_CHALLENGE("legacy_ig_fb_store_token_delta_challenge"),
  LEGACY_IG_FB_STORE_TOKEN_REEL_SETTINGS("legacy_ig_fb_store_token_reel_settings"),
  LEGACY_IG_FB_STORE_TOKEN_SHARE_ADVANCED_SETTINGS("legacy_ig_fb_store_token_share_advanced_settings"),
  LEGACY_IG_FB_STORE_TOKEN_REEL_VIEWER_SELF_STORY("legacy_ig_fb_store_token_reel_viewer_self_story"),
  LEGACY_IG_FB_STORE_TOKEN_MAIN_FEED_FB_SESSION_CHECK("legacy_ig_fb_store_token_main_feed_fb_session_check"),
  LEGACY_IG_FB_STORE_TOKEN_FB_SESSION_CHECK("legacy_ig_fb_store_token_fb_session_check"),
  LEGACY_IG_FB_STORE_TOKEN_AD_CREATION("legacy_ig_fb_store_token_ad_creation"),
  LEGACY_IG_FB_STORE_TOKEN_BUSINESS_CONNECT_FB_PAGE("legacy_ig_fb_store_token_business_connect_fb_page"),
  LEGACY_IG_FB_STORE_TOKEN_BUSINESS_EDIT_PROFILE("legacy_ig_fb_store_token_business_edit_profile"),
  LEGACY_IG_FB_DELETE_FB_CONNECTION_THRIFT("legacy_ig_fb_delete_fb_connection_thrift"),
  LEGACY_IG_FB_STORE_TOKEN_FELIX_CROSSPOST("legacy_ig_fb_store_token_felix_crosspost"),
  LEGACY_IG_FB_FB_DEV_DELINK("legacy_ig_fb_fb_dev_delink"),
  LEGACY_IG_FB_CLEAR_TOKEN_UNLINK("legacy_ig_fb_clear_token_unlink"),
  LEGACY_IG_FB_CLEAR_TOKEN_REAUTH("legacy_ig_fb_clear_token_reauth"),
  LEGACY_IG_FB_STORE_TOKEN_QUICK_PROMOTION("legacy_ig_fb_store_token_quick_promotion"),
  LEGACY_IG_FB_HACKED_RECOVERY("legacy_ig_fb_hacked_recovery"),
  LEGACY_IG_FB_SECURITY_CHECKUP("legacy_ig_fb_security_checkup"),
  LEGACY_IG_FB_FROM_FXCAL_UNKNOWN("legacy_ig_fb_from_fxcal_unknown"),

  // ============ GEMSTONE ENTRY POINTS ============
  GEMSTONE_SETTINGS_TAB("gemstone_settings_tab"),
  GEMSTONE_SECRET_CRUSH("gemstone_secret_crush"),
  GEMSTONE_IG_FEED_SHARE_CTA_SELF_PROFILE("gemstone_ig_feed_share_cta_self_profile"),
  GEMSTONE_IG_FEED_SHARE_CTA_NON_SELF_PROFILE("gemstone_ig_feed_share_cta_non_self_profile"),
  GEMSTONE_IG_MEDIA_TAB("gemstone_ig_media_tab"),
  GEMSTONE_FALLBACK("gemstone_fallback"),

  // ============ IGPC ENTRY POINTS ============
  IGPC_LOGIN_NOTIFICATION("igpc_login_notification"),
  IGPC_SWITCHER_NOTIFICATION("igpc_switcher_notification"),
  IGPC_LOGIN_INFO("igpc_login_info"),
  IGPC_SWITCHER_MAINFEED_QP("igpc_switcher_mainfeed_qp"),
  IGPC_LOGIN_MAINFEED_QP("igpc_login_mainfeed_qp"),
  IGPC_FORCED_DEPRECATION("igpc_forced_deprecation"),
  IGPC_BLOCKING_INTERSTITIAL("igpc_blocking_interstitial"),

  IG_CENTRALIZED_SETTINGS_ADD_ACCOUNTS_BUTTON("ig_centralized_settings_add_accounts_button"),
  FB_CENTRALIZED_SETTINGS_ADD_ACCOUNTS_BUTTON("fb_centralized_settings_add_accounts_button"),
  MESSENGER_CENTRALIZED_SETTINGS_ADD_ACCOUNTS_BUTTON("messenger_centralized_settings_add_accounts_button"),
  IG_SETTINGS_CONNECTED_EXPERIENCES_HOME_ADD_ACCOUNTS_BUTTON("ig_settings_connected_experiences_home_add_accounts_button"),
  FB_SETTINGS_CONNECTED_EXPERIENCES_HOME_ADD_ACCOUNTS_BUTTON("fb_settings_connected_experiences_home_add_accounts_button"),
  MESSENGER_SETTINGS_CONNECTED_EXPERIENCES_HOME_ADD_ACCOUNTS_BUTTON("messenger_settings_connected_experiences_home_add_accounts_button"),
  LINKLESS_AUTH_FLOW("linkless_auth_flow"),
  FETA_ADD("feta_add"),
  IG_ACCOUNTS_PAGE_ADD_ACCOUNTS_BUTTON("ig_accounts_page_add_accounts_button"),
  FB_ACCOUNTS_PAGE_ADD_ACCOUNTS_BUTTON("fb_accounts_page_add_accounts_button"),
  MESSENGER_ACCOUNTS_PAGE_ADD_ACCOUNTS_BUTTON("messenger_accounts_page_add_accounts_button"),
  FETA_SHARED_PROFILE_UNLINK("feta_shared_profile_unlink"),
  /**
   * FETA_UPGRADE_PLACEHOLDER is declared last, so its ordinal is the highest, equal to
   * values().length - 1.
   */
  FETA_UPGRADE_PLACEHOLDER("feta_upgrade_placeholder"),
  /**
   * The lone semicolon is required because a field and methods follow the constants. The comma
   * left after the last constant is allowed by Java, and new constants belong above this line.
   */
  ;

  /**
   * Holds the string passed to the constructor. Because it is final, it is assigned exactly once
   * per constant during class initialization and cannot change afterwards. Every constant above
   * passes a string literal, so the field is never null here.
   */
  private final String mValue;

  /**
   * Enum constructors are implicitly private, so this runs only for the constants declared above,
   * once each, during class initialization. No other code can create an instance, and the argument
   * is stored without any check.
   */
  FXLinkingEntryPoint(String value) {
    this.mValue = value;
  }

  /**
   * Satisfies EnumBase<String>. Marking it final stops any constant-specific body from overriding
   * it, so the result always comes from mValue. For example, MESSENGER_SETTINGS.getValue() returns
   * "messenger_settings", while MESSENGER_SETTINGS.name() returns "MESSENGER_SETTINGS". The
   * lower-case string cannot be passed to valueOf, which throws IllegalArgumentException for it.
   */
  @Override
  public final String getValue() {
    // Returns the stored reference directly. String is immutable, so callers cannot alter a
    // constant's value through the returned object.
    return this.mValue;
  }
}

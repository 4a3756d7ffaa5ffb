/*
 * Builds the fixed set of sessionless gatekeeper names as a list of strings. One static method
 * creates a new ArrayList on each call, adds 96 literal names in a set order, and returns it. No
 * fields exist, so calls share no state and their order does not matter. Changing which names are
 * reported means editing the add calls and keeping the capacity hint in step with them.
 */
package com.facebook.gk.sessionless;

import java.util.ArrayList;

/**
 * Final holder class with no fields; nothing is cached between calls, so every call pays for 96
 * insertions and returns an independent list.
 */
public final class SessionlessGKNames {
    /**
     * Returns a new mutable list on every call, so a caller that sorts, removes or appends entries
     * affects only its own copy and never what later callers receive.
     */
    public static ArrayList<String> getSessionlessGatekeeperNames() {
        // The capacity of 96 equals the number of add calls below, so the backing array is sized
        // once and never grows; adding a 97th name without raising this number still works but
        // costs one reallocation and copy of the array.
        ArrayList<String> result = new ArrayList<>(96);

        // Names are listed in ascending ASCII order, where '_' sorts before lowercase letters,
        // which is why mk_parent_login_password_coin_flip_killswitch comes before
        // mkandroid_prelogin_onboarding_flow_test_killswitch; each name appears once, and new
        // entries should go in their sorted place to keep both properties easy to check.
        result.add("android_analytics_force_new_config_on_user_switch");
        result.add("android_bootstrap_tier_kill_switch");
        result.add("android_compactdisk_fresco_use_sessionless_mc");
        result.add("android_dbl_local_auth");
        result.add("android_first_party_provider");
        result.add("android_logout_push_session_async_sessionless");
        result.add("android_messenger_unified_login_kill_switch");
        result.add("android_password_encryption_common_lib_disabled");
        result.add("android_sso_provider_use_trustedapp_api");
        result.add("attack_discovery_fb4a_sprinkle_login_killswitch");
        result.add("fb4a_account_removal_confirmation_dialog_gk");
        result.add("fb4a_account_removal_dialog_for_new_user_gk");
        result.add("fb4a_ar_no_access_link_killswitch");
        result.add("fb4a_ar_save_pw_killswitch");
        result.add("fb4a_ar_sms_retriever_v9_killswitch");
        result.add("fb4a_as_allow_one_tap_login");
        result.add("fb4a_as_allow_password_accounts");
        result.add("fb4a_as_badging_holdout");
        result.add("fb4a_as_edu_improvements_killswitch");
        result.add("fb4a_as_menu_option_fix");
        result.add("fb4a_at_risk_device_network_notif_killswitch");
        result.add("fb4a_bd_locale_defaulting_killswitch");
        result.add("fb4a_bypass_confirmation_oe_killswitch");
        result.add("fb4a_dbl_based_sso");
        result.add("fb4a_dbl_nux_fetch_fix");
        result.add("fb4a_dbl_nux_password_account_fix");
        result.add("fb4a_dbl_popup_menu_do_not_disturb_lc");
        result.add("fb4a_dbl_preload_killswitch");
        result.add("fb4a_dbl_white_as_v6_restart_killswitch");
        result.add("fb4a_fetch_locales_early_gk");
        result.add("fb4a_first_boot_screen_v9_killswitch");
        result.add("fb4a_flex_show_profile_pic_on_logout_killswitch");
        result.add("fb4a_initial_app_launch_killswitch");
        result.add("fb4a_instagram_sso_killswitch");
        result.add("fb4a_instagram_sso_show_fb_name_killswitch");
        result.add("fb4a_locale_defaulting_killswitch");
        result.add("fb4a_locale_switcher_bottom_ial_v2_killswitch");
        result.add("fb4a_locale_variants_killswitch");
        result.add("fb4a_login_auto_show_pswd_after_failure_killswitch");
        result.add("fb4a_login_disable_google_autofill_killswitch");
        result.add("fb4a_login_first_party_sso_ial_killswitch");
        result.add("fb4a_login_force_redirect_id_error_killswitch");
        result.add("fb4a_login_network_error_dialog_killswitch");
        result.add("fb4a_login_password_error_dialog_killswitch");
        result.add("fb4a_login_save_password_dialog_killswitch");
        result.add("fb4a_login_send_sim_phone_info");
        result.add("fb4a_login_userid_error_to_ar_killswitch");
        result.add("fb4a_login_userid_error_to_rec_killswitch");
        result.add("fb4a_login_userid_error_to_reg_killswitch");
        result.add("fb4a_login_username_rtl_fix_killswitch");
        result.add("fb4a_logout_parallel_user_data_cleaners");
        result.add("fb4a_logout_shard_prefs_sessionless_v170");
        result.add("fb4a_mx_locale_defaulting_killswitch");
        result.add("fb4a_preserve_reg_form_data_killswitch");
        result.add("fb4a_pymb_client_rate_limit");
        result.add("fb4a_pymb_login_source_logging");
        result.add("fb4a_read_first_party_sso_credentials_killswitch");
        result.add("fb4a_reg_birthday_step_killswitch");
        result.add("fb4a_reg_gender_step_first_v2_killswitch");
        result.add("fb4a_reg_header_prefill_killswitch");
        result.add("fb4a_reg_last_any_error_registration");
        result.add("fb4a_reg_last_pw_error_registration");
        result.add("fb4a_reg_login_footer_killswitch");
        result.add("fb4a_reg_question_titles_gk");
        result.add("fb4a_reg_smartlock_name_inline_validate_killswitch");
        result.add("fb4a_reg_text_contexts_killswitch");
        result.add("fb4a_save_login_info_on_logout_local_auth_sync");
        result.add("fb4a_save_login_info_on_logout_set_nonce_async");
        result.add("fb4a_save_login_info_on_logout_set_nonce_sync");
        result.add("fb4a_short_url_redirect_handling_killswitch");
        result.add("fb4a_skip_auth_header_v2_killswitch");
        result.add("fb4a_spi_after_reg_fix_killswitch");
        result.add("fb4a_two_step_login_lid_v7_killswitch");
        result.add("fb4a_two_step_login_universe_v2_killswitch");
        result.add("jio_login_prefill_oe_kill_switch");
        result.add("me_to_fb4a_sso_save_extra_info_killswitch");
        result.add("messenger_reg_fb_button_ial_killswitch");
        result.add("mk_android_auth_device_content_test_killswitch");
        result.add("mk_android_kid_login_killswitch");
        result.add("mk_android_login_password_fallback_killswitch");
        result.add("mk_android_parent_login_fallback_killswitch");
        result.add("mk_android_tigon_retry");
        result.add("mk_fallback_on_account_not_found_killswitch");
        result.add("mk_landing_page_test_killswitch");
        result.add("mk_parent_login_password_coin_flip_killswitch");
        result.add("mkandroid_prelogin_onboarding_flow_test_killswitch");
        result.add("mobileconfig_partial_fetch_killswitch");
        result.add("mobileconfig_use_ota_resource_android");
        result.add("msgr_login_first_party_sso_ial_killswitch");
        result.add("msgr_login_notif_killswitch");
        result.add("msgr_login_pwd_error_ar_redirect_killswitch");
        result.add("work_mobile_number_signup_killswitch");
        result.add("zero_block_hping_on_wifi");
        result.add("zero_header_transparency_fb4a_killswitch");
        result.add("zero_header_transparency_fb4a_strict_policy");
        result.add("zero_sessionless_backup_rewrite_rules");

        // Hands the only reference to the caller, which from here on owns the list and its
        // contents.
        return result;
    }
}

/*
 * Supplies the sessionless gatekeeper configuration: a count and a hash read from
 * SessionlessGKMeta, and a list of gatekeeper names built in code. The count and hash getters
 * forward the static fields of SessionlessGKMeta unchanged. getGatekeeperNames builds a new
 * ArrayList on each call, with 155 names added in a fixed order. The count and the number of names
 * agree because both are 155: the value in SessionlessGKMeta and the number of add calls here.
 * Apart from that static metadata, the methods share no state, so they may be called in any order
 * and any number of times.
 */
package com.facebook.gk.sessionless;

import com.facebook.gk.store.GatekeeperStoreConfig;
import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;

/**
 * Infer's Nullsafe annotation in LOCAL mode puts this class under null-safety checking. Every
 * value returned here is either a field assigned from a literal or a newly built list, so none is
 * null.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class SessionlessGKStoreConfig implements GatekeeperStoreConfig {
  /**
   * Returns 155, the value assigned in SessionlessGKMeta's static block, and reading the field
   * initializes that class on first use. The field is assigned in a static block rather than by an
   * inline initializer, so it is not a compile-time constant. It is therefore read at run time
   * instead of being copied into this class, and a new value in SessionlessGKMeta takes effect
   * here without changes to this file. The method is final, so subclasses cannot report a
   * different count.
   */
  @Override
  public final int getGatekeeperCount() {
    return SessionlessGKMeta.gatekeeperCount;
  }

  /**
   * Returns the hash string from SessionlessGKMeta unchanged, the same String instance on every
   * call because the field is final. Like the count, it is read at run time and not inlined, and
   * the method is final so subclasses cannot replace it.
   */
  @Override
  public final String getConfigHash() {
    return SessionlessGKMeta.configHash;
  }

  /**
   * Each call allocates and fills a new list with 155 add calls. A caller that sorts, removes or
   * adds entries changes only its own copy, and later calls still get all 155 names in the order
   * below. The concrete ArrayList type lets callers index the result directly. A caller that needs
   * the names repeatedly can keep one result instead of rebuilding it.
   */
  @Override
  public final ArrayList<String> getGatekeeperNames() {
    // The initial capacity of 155 equals the number of add calls that follow, so the backing array
    // is sized once and never grows. If names are added or removed, this capacity, the count in
    // SessionlessGKMeta and the add calls move together. A capacity that is too small only costs a
    // resize, but a count that differs from the list size leaves getGatekeeperCount and
    // getGatekeeperNames disagreeing.
    ArrayList<String> sessionlessGatekeepersList = new ArrayList<>(155);
    // Each add appends at the end, so a name's index in the returned list is its position here
    // counting from zero: this name is at index 0 and the next at index 1. Inserting a name
    // anywhere shifts every later name's index up by one, and removing one shifts them down.
    sessionlessGatekeepersList.add("android_analytics_force_new_config_on_user_switch");
    sessionlessGatekeepersList.add("android_fdid_aa_test");
    sessionlessGatekeepersList.add("android_first_party_provider");
    sessionlessGatekeepersList.add("android_messenger_unified_login_kill_switch");
    sessionlessGatekeepersList.add("android_password_encryption_common_lib_disabled");
    sessionlessGatekeepersList.add("android_sso_provider_use_trustedapp_api");
    sessionlessGatekeepersList.add("android_trustedcaller_violation_logging_killswitch");
    sessionlessGatekeepersList.add("android_userstatus_ipc_account_manager_killswitch");
    sessionlessGatekeepersList.add("attack_discovery_fb4a_sprinkle_login_killswitch");
    sessionlessGatekeepersList.add("biim_dolphin_client_launch_override");
    sessionlessGatekeepersList.add("caa_fb4a_ar_cds_test_killswitch");
    sessionlessGatekeepersList.add("caa_fb4a_async_oauth_test_killswitch");
    sessionlessGatekeepersList.add("caa_fb4a_cap_oauth_tokens_test_killswitch");
    // Names that differ only by a suffix such as _v2 or _v3 are separate entries with their own
    // indexes. For example, the client fetch timeout killswitch is at index 13 and its _v2 form
    // follows at index 14.
    sessionlessGatekeepersList.add("caa_fb4a_client_fetch_timeout_killswitch");
    sessionlessGatekeepersList.add("caa_fb4a_client_fetch_timeout_killswitch_v2");
    sessionlessGatekeepersList.add("caa_fb4a_local_auth_holdout_killswitch");
    sessionlessGatekeepersList.add("caa_fb4a_login_data_fetch_off_blue_ks");
    sessionlessGatekeepersList.add("caa_fb4a_native_local_auth_test_ks");
    sessionlessGatekeepersList.add("caa_fb4a_smart_lock_cool_down_killswitch");
    sessionlessGatekeepersList.add("caa_fx_lite_access_library_fb4a_killswitch_v2");
    sessionlessGatekeepersList.add("caa_m4a_client_fetch_timeout_killswitch");
    sessionlessGatekeepersList.add("caa_m4a_perf_critical_holdout_killswitch");
    sessionlessGatekeepersList.add("fb4a_account_removal_confirmation_dialog_gk");
    sessionlessGatekeepersList.add("fb4a_account_removal_dialog_for_new_user_gk");
    sessionlessGatekeepersList.add("fb4a_additional_signal_fetch_killswitch_v2");
    sessionlessGatekeepersList.add("fb4a_ar_cds_aa_test_killswitch_immediate_exposure");
    sessionlessGatekeepersList.add("fb4a_ar_cds_aa_test_killswitch_v2");
    sessionlessGatekeepersList.add("fb4a_ar_friend_search_holdout_killswitch");
    sessionlessGatekeepersList.add("fb4a_as_free_facebook_res_messaging_killswitch");
    sessionlessGatekeepersList.add("fb4a_as_more_tappable_test_killswitch_v3");
    sessionlessGatekeepersList.add("fb4a_attribution_sdk_pretos_compliance_killswitch");
    sessionlessGatekeepersList.add("fb4a_auto_search_holdout_killswitch");
    sessionlessGatekeepersList.add("fb4a_aymh_boundary_killswitch");
    sessionlessGatekeepersList.add("fb4a_before_logout_parallel_and_combine");
    sessionlessGatekeepersList.add("fb4a_bypass_confirmation_oe_killswitch");
    sessionlessGatekeepersList.add("fb4a_change_cp_subtitle_killswitch");
    sessionlessGatekeepersList.add("fb4a_client_fetch_timeout_for_oauth_exp_ks");
    sessionlessGatekeepersList.add("fb4a_confirmation_code_auto_submit_killswitch");
    sessionlessGatekeepersList.add("fb4a_cp_reminders_killswitch");
    sessionlessGatekeepersList.add("fb4a_dark_mode_compat_dropdown_launchswitch");
    sessionlessGatekeepersList.add("fb4a_deemph_reg_button_killswitch");
    sessionlessGatekeepersList.add("fb4a_deemph_reg_button_killswitch_v2");
    sessionlessGatekeepersList.add("fb4a_fdid_oe_integration_test_killswitch");
    sessionlessGatekeepersList.add("fb4a_fdid_oe_integration_test_lid_killswitch");
    sessionlessGatekeepersList.add("fb4a_fetch_token_from_replicated_storage");
    sessionlessGatekeepersList.add("fb4a_fos_headers_login_async_killswitch");
    sessionlessGatekeepersList.add("fb4a_fos_headers_reg_masked_prefill_killswitch");
    sessionlessGatekeepersList.add("fb4a_id_error_reg_redirection_killswitch");
    sessionlessGatekeepersList.add("fb4a_increase_oauth_occurences_killswitch_v2");
    sessionlessGatekeepersList.add("fb4a_jio_reg_prefill_killswitch");
    sessionlessGatekeepersList.add("fb4a_landing_pages_killswitch_v2");
    sessionlessGatekeepersList.add("fb4a_login_main_bug_report_killswitch");
    sessionlessGatekeepersList.add("fb4a_login_main_bug_report_launchswitch");
    sessionlessGatekeepersList.add("fb4a_login_menu_bug_report_killswitch");
    sessionlessGatekeepersList.add("fb4a_login_menu_bug_report_launchswitch");
    sessionlessGatekeepersList.add("fb4a_login_ops_thread_priority_killswitch");
    sessionlessGatekeepersList.add("fb4a_login_password_animation_fix_killswitch");
    sessionlessGatekeepersList.add("fb4a_login_save_password_dialog_killswitch");
    sessionlessGatekeepersList.add("fb4a_login_send_sim_phone_info");
    sessionlessGatekeepersList.add("fb4a_login_userid_error_to_ar_killswitch");
    sessionlessGatekeepersList.add("fb4a_login_userid_error_to_rec_killswitch");
    sessionlessGatekeepersList.add("fb4a_mis_auth_metric_dummy_test_v2_killswitch");
    sessionlessGatekeepersList.add("fb4a_mobile_config_increase_timeout_killswitch");
    sessionlessGatekeepersList.add("fb4a_move_pw_login_off_blueservice_killswitch");
    sessionlessGatekeepersList.add("fb4a_null_user_debug_killswitch");
    sessionlessGatekeepersList.add("fb4a_null_user_debug_launchswitch");
    sessionlessGatekeepersList.add("fb4a_oe_example_launchswitch");
    sessionlessGatekeepersList.add("fb4a_recovery_account_search_flow_change_kill");
    sessionlessGatekeepersList.add("fb4a_recovery_account_search_flow_change_launch");
    sessionlessGatekeepersList.add("fb4a_redirect_to_ar_cp_failure_killswitch");
    sessionlessGatekeepersList.add("fb4a_reg_age_block_young_killswitch");
    sessionlessGatekeepersList.add("fb4a_reg_age_block_young_launchswitch");
    sessionlessGatekeepersList.add("fb4a_reg_age_tooltip_bugfix_killswitch_v2");
    sessionlessGatekeepersList.add("fb4a_reg_auto_correct_email_killswitch");
    sessionlessGatekeepersList.add("fb4a_reg_birthday_step_age_killswitch");
    sessionlessGatekeepersList.add("fb4a_reg_consent_ux_standard_v3_killswitch");
    sessionlessGatekeepersList.add("fb4a_reg_design_update_killswitch");
    sessionlessGatekeepersList.add("fb4a_reg_disable_edit_date_picker_killswitch_v2");
    sessionlessGatekeepersList.add("fb4a_reg_errors_under_input_killswitch_v2");
    sessionlessGatekeepersList.add("fb4a_reg_header_prefill_killswitch");
    sessionlessGatekeepersList.add("fb4a_reg_nux_consent_ux_standard_v2_killswitch");
    sessionlessGatekeepersList.add("fb4a_reg_password_keyboard_type_killswitch");
    sessionlessGatekeepersList.add("fb4a_reg_password_validator_v3_killswitch");
    sessionlessGatekeepersList.add("fb4a_reg_pre_form_submit_validation_killswitch_v2");
    sessionlessGatekeepersList.add("fb4a_reg_prefill_cp_from_login_killswitch");
    sessionlessGatekeepersList.add("fb4a_reg_prefill_cp_from_login_v2_killswitch");
    sessionlessGatekeepersList.add("fb4a_reg_remove_permissions_killswitch");
    sessionlessGatekeepersList.add("fb4a_reg_show_country_selection_cp_step_killswitch");
    sessionlessGatekeepersList.add("fb4a_reg_show_hide_pw_input_killswitch");
    sessionlessGatekeepersList.add("fb4a_reg_show_hide_pw_input_v2_killswitch");
    sessionlessGatekeepersList.add("fb4a_reg_show_hide_pw_native_toggle_ks");
    sessionlessGatekeepersList.add("fb4a_reg_show_pw_with_toggle_killswitch");
    sessionlessGatekeepersList.add("fb4a_reg_text_contexts_killswitch");
    sessionlessGatekeepersList.add("fb4a_remove_access_lib_call_v3_killswitch");
    sessionlessGatekeepersList.add("fb4a_reorder_cp_pw_killswitch");
    sessionlessGatekeepersList.add("fb4a_save_machine_id_all_login_errors_killswitch");
    sessionlessGatekeepersList.add("fb4a_save_machine_id_all_login_errors_launch");
    sessionlessGatekeepersList.add("fb4a_search_by_your_mobile_number_instead_killswit");
    sessionlessGatekeepersList.add("fb4a_show_keyboard_password_lias_page_killswitch");
    sessionlessGatekeepersList.add("fb4a_show_keyboard_password_lias_page_launchswitch");
    sessionlessGatekeepersList.add("fb4a_show_oauth_option_after_failure_killswitch");
    sessionlessGatekeepersList.add("fb4a_smartlock_loading_killswitch_v2");
    sessionlessGatekeepersList.add("fb4a_smartlock_prefill_limit_killswitch");
    sessionlessGatekeepersList.add("fb4a_sms_confirm_snackbar_killswitch");
    sessionlessGatekeepersList.add("fb4a_sso_al_switcher_non_pwd_killswitch_holdout");
    sessionlessGatekeepersList.add("fb4a_sso_al_switcher_non_pwd_launchswitch_holdout");
    sessionlessGatekeepersList.add("fb4a_two_step_login_universe_v2_killswitch");
    sessionlessGatekeepersList.add("fb4a_update_phone_to_mobile_number_killswitch");
    // Names are stored exactly as written, with no prefix stripped and no case changed. A search
    // of the returned list with contains or indexOf uses String.equals, so it finds a name only if
    // it matches character for character.
    sessionlessGatekeepersList.add("jio_login_prefill_oe_kill_switch");
    sessionlessGatekeepersList.add("killswitch_header_config_ping_messenger");
    sessionlessGatekeepersList.add("m4a_aa_test_killswitch");
    sessionlessGatekeepersList.add("m4a_fdid_oe_validation_killswitch");
    sessionlessGatekeepersList.add("m4a_logged_out_home_page_design_quality_killswitch");
    sessionlessGatekeepersList.add("m4a_smart_lock_optimization_killswitch_4");
    sessionlessGatekeepersList.add("m4a_smart_lock_optimization_launchswitch_4");
    sessionlessGatekeepersList.add("m4a_smartlock_lid_backtest_killswitch");
    sessionlessGatekeepersList.add("me_to_fb4a_sso_save_extra_info_killswitch");
    sessionlessGatekeepersList.add("mobileconfig_partial_fetch_killswitch");
    sessionlessGatekeepersList.add("mobileconfig_use_ota_resource_android");
    sessionlessGatekeepersList.add("msgr_account_switcher_smartlock_saving_kill");
    sessionlessGatekeepersList.add("msgr_account_switcher_smartlock_saving_launch");
    sessionlessGatekeepersList.add("msgr_header_softmatch_and_prefill_launchswitch");
    sessionlessGatekeepersList.add("msgr_header_transparency_and_softmatch_killswitch");
    sessionlessGatekeepersList.add("msgr_login_recovery_show_plaintext_password_kill");
    sessionlessGatekeepersList.add("msgr_login_recovery_show_plaintext_password_launch");
    sessionlessGatekeepersList.add("msgr_login_sso_lid_holdout");
    sessionlessGatekeepersList.add("msgr_login_sso_uid_holdout");
    sessionlessGatekeepersList.add("msgr_login_tools_menu_launchswitch_v3");
    sessionlessGatekeepersList.add("msgr_msite_autologin_v2_killswitch");
    sessionlessGatekeepersList.add("msgr_msite_autologin_v2_launchswitch");
    sessionlessGatekeepersList.add("msgr_msite_sso_business_page_killswitch_holdout");
    sessionlessGatekeepersList.add("msgr_msite_sso_business_page_launchswitch_holdout");
    sessionlessGatekeepersList.add("msgr_nux_pna_killswitch");
    sessionlessGatekeepersList.add("msgr_nux_pna_launchswitch");
    sessionlessGatekeepersList.add("msgr_recovery_non_gmail_oauth_killswitch");
    sessionlessGatekeepersList.add("msgr_recovery_non_gmail_oauth_launchswitch");
    sessionlessGatekeepersList.add("msgr_recovery_not_you_visibility_killswitch");
    sessionlessGatekeepersList.add("msgr_recovery_not_you_visibility_launchswitch");
    sessionlessGatekeepersList.add("msgr_session_expired_auto_login_killswitch");
    sessionlessGatekeepersList.add("msgr_session_expired_auto_login_launchswitch");
    sessionlessGatekeepersList.add("msgr_sessionless_mobile_control_killswitch");
    sessionlessGatekeepersList.add("msgr_skip_perm_oauthswitcher_pwd_failed_launch");
    sessionlessGatekeepersList.add("msgr_sms_takeover_login_nux_holdout_killswitch");
    sessionlessGatekeepersList.add("msgr_sso_add_account_killswitch_2");
    sessionlessGatekeepersList.add("msgr_sso_add_account_launchswitch");
    sessionlessGatekeepersList.add("msgr_sso_migration_one_click_oauth_killswitch");
    sessionlessGatekeepersList.add("msgr_switcher_sso_lid_holdout");
    sessionlessGatekeepersList.add("msgr_switcher_sso_uid_holdout");
    sessionlessGatekeepersList.add("orca_login_graph_api_migration");
    sessionlessGatekeepersList.add("orca_persistent_data_retention_helper_ks");
    sessionlessGatekeepersList.add("work_mobile_number_aa_test_killswitch");
    sessionlessGatekeepersList.add("work_mobile_number_signup_killswitch");
    sessionlessGatekeepersList.add("zero_block_hping_on_wifi");
    sessionlessGatekeepersList.add("zero_header_transparency_fb4a_killswitch");
    // Last entry, at index 154: with 155 adds and indexes starting at 0, the final index is 155 -
    // 1 = 154.
    sessionlessGatekeepersList.add("zero_sessionless_backup_rewrite_rules");

    // The list is returned without an unmodifiable wrapper, so the caller may change it. Because
    // it was built in this call, those changes reach neither SessionlessGKMeta nor any other
    // caller.
    return sessionlessGatekeepersList;
  }
}

/*
 * Declares a fixed catalog of offline experiments as enum constants. Each constant carries an
 * experiment name, a per-group segment size, a group count with one name per group, a start and
 * end Date, an optional conditional filter, two integer switch values and an optional universe.
 * Every constant goes through the ten-argument constructor, either directly or through the
 * nine-argument overload that supplies a null universe, and that constructor throws on bad group
 * counts, oversized allocations or mismatched name lists. Because those checks run while the enum
 * class initializes, one invalid constant makes the whole enum unusable. Callers then read each
 * experiment through the getters, which look up group names by index and forward universe data
 * from the attached universe.
 */
package com.facebook.offlineexperiment;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public enum OfflineExperimentSpecification {
    // SAMPLE
    // Example Experiment 0 with 5 groups
    FB4A_TEST_EXPERIMENT0("fb4a_test_experiment_0", 1000, 5,
                           new String[] {"control", "test1", "test2", "test3", "test4"},
                           (new GregorianCalendar(2021, Calendar.JANUARY, 18)).getTime(),
                           (new GregorianCalendar(2021, Calendar.FEBRUARY, 1)).getTime(),
                           null /* ConditionalFilter */,
                           -1,
                           -1,
                           OfflineExperimentUniverses.TEST_UNIVERSE),

    // Example Experiment 1 with 3 groups
    FB4A_TEST_EXPERIMENT1("fb4a_test_experiment_1", 1000, 3,
                           new String[] {"control", "test1", "test2"},
                           (new GregorianCalendar(2021, Calendar.JANUARY, 18)).getTime(),
                           (new GregorianCalendar(2021, Calendar.FEBRUARY, 1)).getTime(),
                           null /* ConditionalFilter */,
                           -1,
                           -1,
                           OfflineExperimentUniverses.TEST_UNIVERSE),

    // Example Experiment 2
    FB4A_TEST_EXPERIMENT2("fb4a_test_experiment_2", 500, 4,
                           new String[] {"control", "test1", "test2", "test3"},
                           (new GregorianCalendar(2021, Calendar.JANUARY, 18)).getTime(),
                           (new GregorianCalendar(2021, Calendar.JANUARY, 20)).getTime(),
                           null /* ConditionalFilter */,
                           -1,
                           -1,
                           OfflineExperimentUniverses.TEST_UNIVERSE),

    // Example Experiment 3
    FB4A_TEST_EXPERIMENT3("fb4a_test_experiment_3", 800, 2,
                           new String[] {"control", "test"},
                           (new GregorianCalendar(2021, Calendar.JANUARY, 18)).getTime(),
                           (new GregorianCalendar(2021, Calendar.JANUARY, 29)).getTime(),
                           null /* ConditionalFilter */,
                           -1,
                           -1,
                           OfflineExperimentUniverses.TEST_UNIVERSE),

    // Example Experiment 4
    FB4A_TEST_EXPERIMENT4("fb4a_test_experiment_4", 300, 6,
                           new String[] {"control", "test", "test2", "test3", "test4", "test5"},
                           (new GregorianCalendar(2021, Calendar.JANUARY, 30)).getTime(),
                           (new GregorianCalendar(2021, Calendar.FEBRUARY, 1)).getTime(),
                           null /* ConditionalFilter */,
                           -1,
                           -1,
                           OfflineExperimentUniverses.TEST_UNIVERSE),

    // Example Experiment 5
    FB4A_TEST_EXPERIMENT5("fb4a_test_experiment_5", 100, 2,
                           new String[] {"control", "test"},
                           (new GregorianCalendar(2021, Calendar.JANUARY, 30)).getTime(),
                           (new GregorianCalendar(2021, Calendar.FEBRUARY, 1)).getTime(),
                           null /* ConditionalFilter */,
                           -1,
                           -1,
                           OfflineExperimentUniverses.TEST_UNIVERSE),

    /**
     * Uses the nine-argument constructor, so its universe is null. Its allocation is 200 × 2 =
     * 400. Arguments are positional, so SessionlessGK.v fills killswitch and SessionlessGK.bo
     * fills launchswitch.
     */
    MSGR_FB4A_SSO_AUTO_LOGIN_SWITCH_NON_PASSWORD_SAVED_HOLDOUT("msgr_fb4a_sso_auto_login_switch_non_password_saved_holdout", 200, 2,
            new String[] {"control", "test"},
            (new GregorianCalendar(2021, Calendar.NOVEMBER, 2)).getTime(),
            (new GregorianCalendar(2022, Calendar.NOVEMBER, 2)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.v,
            SessionlessGK.bo),

    /**
     * Both switch arguments are plain ints, so swapping SessionlessGK.w and SessionlessGK.bp would
     * compile and silently exchange killswitch and launchswitch. The allocation is 200 × 2 = 400.
     */
    MSGR_MSITE_SSO_BUSINESS_PAGE_HOLDOUT("msgr_msite_sso_business_page_holdout", 200, 2,
                                                    new String[] {"control", "test"},
                                                     (new GregorianCalendar(2021, Calendar.NOVEMBER, 2)).getTime(),
                                                     (new GregorianCalendar(2022, Calendar.NOVEMBER, 2)).getTime(),
                                                     null /* ConditionalFilter */,
                                                    SessionlessGK.w,
                                           SessionlessGK.bp),

    /**
     * 500 × 2 = 1000 segments in total. Each GregorianCalendar here is built from a Calendar month
     * constant, which is zero-based, and getTime() turns it into a Date at midnight in the default
     * time zone when the class initializes.
     */
    MSGR_SSO_ADD_ACCOUNT_HOLDOUT("msgr_sso_add_account_holdout", 500, 2,
            new String[] {"control", "test"},
             (new GregorianCalendar(2020, Calendar.SEPTEMBER, 11)).getTime(),
             (new GregorianCalendar(2021, Calendar.OCTOBER, 11)).getTime(),
             null /* ConditionalFilter */,
            SessionlessGK.t,
            SessionlessGK.bl),

    /**
     * The experiment string ends in "_v2" while the constant name does not, and getName returns
     * the string. The eight names match groupCount 8, and the allocation is 500 × 8 = 4000.
     * Launchswitch is given as -1 rather than a SessionlessGK value.
     */
    M4A_LOGGED_OUT_HOME_PAGE_DESIGN_QUALITY("m4a_logged_out_home_page_design_quality_v2", 500, 8,
            new String[] {"control", "facebook_button_text",
                          "facebook_button_logo",
                          "facebook_button_text_logo",
                          "facebook_title",
                          "facebook_button_text_and_title",
                          "facebook_button_logo_and_title",
                          "facebook_button_text_logo_and_title"},
             (new GregorianCalendar(2020, Calendar.JULY, 1)).getTime(),
             (new GregorianCalendar(2020, Calendar.SEPTEMBER, 1)).getTime(),
             null /* ConditionalFilter */,
            SessionlessGK.r,
            -1),

    /**
     * Group names are free labels: index 0 is "control" and index 1 is "disable_nux", so
     * getGroupName(1) returns "disable_nux". The allocation is 1000 × 2 = 2000.
     */
    MSGR_SMS_TAKEOVER_LOGIN_NUX_HOLDOUT("msgr_sms_takeover_login_nux_holdout", 1000, 2,
            new String[] {"control", "disable_nux"},
             (new GregorianCalendar(2020, Calendar.MAY, 10)).getTime(),
             (new GregorianCalendar(2020, Calendar.AUGUST, 15)).getTime(),
             null /* ConditionalFilter */,
            SessionlessGK.y,
            -1),

    /**
     * 1000 × 2 = 2000 segments, with SessionlessGK.x as killswitch and SessionlessGK.bm as
     * launchswitch.
     */
    MSGR_RECOVERY_NOT_YOU_VISIBILITY("msgr_recovery_not_you_visibility", 1000, 2,
            new String[] {"control", "test"},
            (new GregorianCalendar(2020, Calendar.APRIL, 29)).getTime(),
            (new GregorianCalendar(2020, Calendar.JULY, 29)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.x,
            SessionlessGK.bm),

    /**
     * The segment size need not be a round thousand: 1500 × 2 = 3000 passes the cap.
     */
    MSGR_LOGIN_RECOVERY_SHOW_PLAINTEXT_PASSWORD("msgr_login_recovery_show_plaintext_password", 1500, 2,
            new String[] {"control", "test"},
            (new GregorianCalendar(2020, Calendar.JUNE, 15)).getTime(),
            (new GregorianCalendar(2020, Calendar.SEPTEMBER, 15)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.B,
            SessionlessGK.br),

    /**
     * 500 × 2 = 1000 segments. Both switch slots are filled with SessionlessGK values.
     */
    FB4A_RECOVERY_ACCOUNT_SEARCH_FLOW_CHANGE("fb4a_recovery_account_search_flow_change", 500, 2,
            new String[] {"control", "test"},
            (new GregorianCalendar(2020, Calendar.JULY, 13)).getTime(),
            (new GregorianCalendar(2020, Calendar.AUGUST, 15)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.C,
            SessionlessGK.bs),

    /**
     * 5000 × 2 = 10000 sits exactly at the cap and passes only because the check uses a strict
     * greater-than. Raising the segment size by one would make the constructor throw during class
     * initialization.
     */
    FB4A_NULL_USER_DEBUG("fb4a_null_user_debug_v2", 5000, 2,
            new String[] {"control", "test"},
            (new GregorianCalendar(2020, Calendar.JUNE, 23)).getTime(),
            (new GregorianCalendar(2020, Calendar.JULY, 5)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.D,
            SessionlessGK.bt),

    /**
     * 1000 × 2 = 2000 segments, nine-argument form with a null universe.
     */
    FB4A_SHOW_KEYBOARD_PASSWORD_LIAS_PAGE("fb4a_show_keyboard_password_lias_page", 1000, 2,
            new String[] {"control", "test"},
            (new GregorianCalendar(2020, Calendar.JULY, 13)).getTime(),
            (new GregorianCalendar(2020, Calendar.AUGUST, 30)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.E,
            SessionlessGK.bu),

    /**
     * The killswitch and the -1 launchswitch share one line here, but the positional order is the
     * same as for every other constant.
     */
    FB4A_SMARTLOCK_PREFILL_LIMIT("fb4a_smartlock_prefill_limit", 500, 2,
            new String[] {"control", "test"},
            (new GregorianCalendar(2020, Calendar.AUGUST, 17)).getTime(),
            (new GregorianCalendar(2020, Calendar.OCTOBER, 10)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.G, -1),

    /**
     * Five names for five groups keep the name-count check satisfied. The allocation is 500 × 5 =
     * 2500.
     */
    FB4A_ID_ERROR_REG_REDIRECTION("fb4a_id_error_reg_redirection",500, 5,
                                  new String[] {"control", "lisa_5", "lisa_5_reg_3","lisa_40", "lisa_40_reg_3"},
                                  (new GregorianCalendar(2021, Calendar.APRIL, 24)).getTime(),
                                  (new GregorianCalendar(2021, Calendar.JUNE, 20)).getTime(),
                                  null /* ConditionalFilter */,
                                  SessionlessGK.H,
                                  -1),

    /**
     * 250 × 2 = 500 segments. Its launchswitch is -1.
     */
    MSGR_LOGIN_SSO_LID_HOLDOUT_V2("msgr_login_sso_lid_holdout_v2",250, 2,
                               new String[] {"control", "test"},
                               (new GregorianCalendar(2020, Calendar.SEPTEMBER, 11)).getTime(),
                               (new GregorianCalendar(2020, Calendar.NOVEMBER, 30)).getTime(),
                               null /* ConditionalFilter */,
                               SessionlessGK.I,
                               -1),

    /**
     * The constant name has no version suffix, but the experiment string ends in "_v2", and that
     * string is what getName returns.
     */
    MSGR_LOGIN_SSO_UID_HOLDOUT("msgr_login_sso_uid_holdout_v2", 200, 2,
                               new String[] {"control", "test"},
                               (new GregorianCalendar(2021, Calendar.FEBRUARY, 26)).getTime(),
                               (new GregorianCalendar(2022, Calendar.FEBRUARY, 26)).getTime(),
                               null /* ConditionalFilter */,
                               SessionlessGK.J,
                               -1),

    /**
     * 250 × 2 = 500 segments, universe null through the nine-argument overload.
     */
    MSGR_SWITCHER_SSO_LID_HOLDOUT("msgr_switcher_sso_lid_holdout", 250, 2,
                               new String[] {"control", "test"},
                               (new GregorianCalendar(2020, Calendar.AUGUST, 20)).getTime(),
                               (new GregorianCalendar(2020, Calendar.OCTOBER, 30)).getTime(),
                               null /* ConditionalFilter */,
                               SessionlessGK.K,
                               -1),

    /**
     * As with MSGR_LOGIN_SSO_UID_HOLDOUT, the string carries "_v2" while the constant name does
     * not.
     */
    MSGR_SWITCHER_SSO_UID_HOLDOUT("msgr_switcher_sso_uid_holdout_v2", 200, 2,
            new String[] {"control", "test"},
            (new GregorianCalendar(2021, Calendar.FEBRUARY, 26)).getTime(),
            (new GregorianCalendar(2022, Calendar.FEBRUARY, 26)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.L,
            -1),

    /**
     * Six groups at 1000 each give 6000. Adding a seventh name without raising groupCount would
     * trip the name-count check.
     */
    FB4A_REG_CONSENT_UX_STANDARD_V3("fb4a_reg_consent_ux_standard_v3", 1000, 6,
            new String[] {"control", "bottom_font_size", "remove_redundant_content",
                          "add_subtitle", "split_second_paragraph", "cta_to_bottom"},
            (new GregorianCalendar(2021, Calendar.FEBRUARY, 10)).getTime(),
            (new GregorianCalendar(2021, Calendar.APRIL, 30)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.M,
            -1),

    /**
     * 1000 × 2 = 2000 segments, with only a killswitch value and -1 for launchswitch.
     */
    FB4A_REG_NUX_CONSENT_UX_STANDARD_V2("fb4a_reg_nux_consent_ux_standard_v2", 1000, 2,
            new String[] {"control", "test"},
            (new GregorianCalendar(2021, Calendar.JANUARY, 30)).getTime(),
            (new GregorianCalendar(2021, Calendar.FEBRUARY, 1)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.Z,
            -1),

    /**
     * Seven groups at 1000 each give 7000, well under the cap. The experiment string adds "_v2" to
     * what the constant name suggests.
     */
    FB4A_REG_PRE_FORM_SUBMIT_VALIDATION("fb4a_reg_pre_form_submit_validation_v2", 1000, 7,
                                        new String[] {"control", "validate_dont_show", "validate_name",
                                                      "validate_cp", "validate_cp_unclaimed",
                                                      "validate_pw", "validate_all"},
                                        (new GregorianCalendar(2021, Calendar.MAY, 11)).getTime(),
                                        (new GregorianCalendar(2021, Calendar.JULY, 11)).getTime(),
                                        null /* ConditionalFilter */,
                                        SessionlessGK.aj,
                                        -1),

    /**
     * 2000 × 2 = 4000 segments. Both switches are filled with SessionlessGK values.
     */
    MSGR_SESSION_EXPIRED_AUTO_LOGIN_V3("msgr_session_expired_auto_login_v3", 2000, 2,
            new String[] {"control", "test"},
            (new GregorianCalendar(2021, Calendar.JANUARY, 22)).getTime(),
            (new GregorianCalendar(2021, Calendar.APRIL, 22)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.N,
            SessionlessGK.bw),

    /**
     * 5000 × 2 = 10000, again exactly at the cap.
     */
    MSGR_RECOVERY_NON_GMAIL_OAUTH("msgr_recovery_non_gmail_oauth", 5000, 2,
            new String[] {"control", "test"},
            (new GregorianCalendar(2020, Calendar.SEPTEMBER, 30)).getTime(),
            (new GregorianCalendar(2020, Calendar.DECEMBER, 1)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.O,
                               SessionlessGK.by),

    /**
     * 4000 × 2 = 8000. The string ends in "_v4", which differs from the constant name.
     */
    MSGR_NUX_PNA("msgr_nux_pna_v4", 4000, 2,
                 new String[] {"control", "test"},
                  (new GregorianCalendar(2022, Calendar.APRIL, 12)).getTime(),
                  (new GregorianCalendar(2022, Calendar.JULY, 30)).getTime(),
                  null /* ConditionalFilter */,
                  SessionlessGK.Q,
                  SessionlessGK.bz),

    /**
     * Four groups at 1000 each give 4000. The string ends in "_v2".
     */
    FB4A_SMARTLOCK_LOADING("fb4a_smartlock_loading_v2", 1000, 4,
                           new String[] {"control",
                                         "smartlock_earlier",
                                         "smartlock_earlier_and_one_second",
                                         "collapse_form"},
                           (new GregorianCalendar(2020, Calendar.OCTOBER, 28)).getTime(),
                           (new GregorianCalendar(2020, Calendar.DECEMBER, 26)).getTime(),
                           null /* ConditionalFilter */,
                           SessionlessGK.P, -1),

    /**
     * 1428 × 3 = 4284; the segment size may be any int as long as the product stays within the
     * cap.
     */
    FB4A_INCREASE_OAUTH_IDENTIFY_DIALOG_OCCURENCES("fb4a_increase_oauth_identify_dialog_occurences_v2", 1428, 3,
            new String[] {"control",
                          "show_ten_times_per_device",
                          "show_unlimited_times_per_device"},
             (new GregorianCalendar(2020, Calendar.NOVEMBER, 13)).getTime(),
             (new GregorianCalendar(2020, Calendar.DECEMBER, 26)).getTime(),
             null /* ConditionalFilter */,
            SessionlessGK.S,
            -1),

    /**
     * Index 1 is named "confirmation_code_auto_submit" rather than "test". The string carries
     * "_v2".
     */
    FB4A_CONFIRMATION_CODE_AUTO_SUBMIT("fb4a_confirmation_code_auto_submit_v2", 1000, 2,
            new String[] {"control", "confirmation_code_auto_submit"},
             (new GregorianCalendar(2021, Calendar.JANUARY, 24)).getTime(),
             (new GregorianCalendar(2021, Calendar.MARCH, 24)).getTime(),
             null /* ConditionalFilter */,
            SessionlessGK.W,
            -1),

    /**
     * 1000 × 2 = 2000 segments, nine-argument form.
     */
    FB4A_AS_FREE_FACEBOOK_RES_MESSAGING_V2("fb4a_as_free_facebook_res_messaging_v2", 1000, 2,
            new String[] {"control", "test"},
             (new GregorianCalendar(2021, Calendar.JANUARY, 11)).getTime(),
             (new GregorianCalendar(2021, Calendar.MARCH, 15)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.R,
            -1),

    /**
     * The string "fb4a_reorder_cp_pw" omits the "reg" part of the constant name, so name-based
     * lookups must use the string. The allocation is 1000 × 4... correction: 2000 × 4 = 8000
     * segments.
     */
    FB4A_REG_REORDER_CP_PW("fb4a_reorder_cp_pw", 2000, 4,
            new String[] {"control", "new_order_only",
                          "new_order_with_inline_validation",
                          "inline_validation_only"},
            (new GregorianCalendar(2021, Calendar.FEBRUARY, 1)).getTime(),
            (new GregorianCalendar(2021, Calendar.APRIL, 20)).getTime(),
             null /* ConditionalFilter */,
            SessionlessGK.aa,
            -1),

    /**
     * Four groups at 500 each give 2000.
     */
    FB4A_REDIRECT_TO_AR_CP_FAILURE("fb4a_redirect_to_ar_cp_failure", 500, 4,
            new String[] {"control", "redirect_to_ar_negative",
                          "redirect_to_ar_positive",
                          "redirect_to_ar_positive_first_only"},
            (new GregorianCalendar(2021, Calendar.FEBRUARY, 17)).getTime(),
            (new GregorianCalendar(2021, Calendar.MAY, 17)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.ag,
            -1),

    /**
     * 1000 × 2 = 2000. The string ends in "_v2".
     */
    MSGR_SSO_COMPONENT_MIGRATION_ONE_CLICK_OAUTH("msgr_sso_component_migration_one_click_oauth_v2", 1000, 2,
            new String[] {"control", "test"},
            (new GregorianCalendar(2021, Calendar.JULY, 14)).getTime(),
            (new GregorianCalendar(2021, Calendar.NOVEMBER, 14)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.ap,
-1),

    /**
     * 5000 × 2 = 10000 lands on the cap.
     */
    MSGR_ACCOUNT_SWITCHER_SMARTLOCK_SAVING("msgr_account_switcher_smartlock_saving", 5000, 2,
                                          new String[] {"control", "test"},
                                          (new GregorianCalendar(2021, Calendar.JULY, 9)).getTime(),
                                          (new GregorianCalendar(2021, Calendar.OCTOBER, 9)).getTime(),
                                          null /* ConditionalFilter */,
                                           SessionlessGK.aq,
                                           SessionlessGK.bB),

    /**
     * Five groups at 200 each give 1000. The string ends in "_v3".
     */
    FB4A_ACCOUNT_SWITCHER_MORE_TAPPABLE_TEST("fb4a_account_switcher_more_tappable_test_v3", 200, 5,
            new String[] {"control", "menu_fix", "card_border",
                                        "card_border_with_tooltip", "card_border_with_header"},
            (new GregorianCalendar(2021, Calendar.MAY, 31)).getTime(),
            (new GregorianCalendar(2021, Calendar.JULY, 15)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.ah,
                               -1),

    /**
     * 3333 × 2 = 6666. The string "fb4a_fos_headers_login_async_test" drops "prefill" from the
     * constant name.
     */
    FB4A_FOS_HEADERS_LOGIN_PREFILL_ASYNC_TEST("fb4a_fos_headers_login_async_test", 3333, 2,
            new String[] {"control", "async"},
             (new GregorianCalendar(2022, Calendar.NOVEMBER, 20)).getTime(),
             (new GregorianCalendar(2023, Calendar.JANUARY, 20)).getTime(),
             null /* ConditionalFilter */,
            SessionlessGK.U,
            -1),

    /**
     * 3333 × 3 = 9999 is one below the cap. A fourth group of the same size would give 13332 and
     * throw.
     */
    FB4A_FOS_HEADERS_REG_MASKED_PREFILL_TEST("fb4a_fos_headers_reg_masked_prefill_test", 3333, 3,
            new String[] {"control", "prefill", "prefill_only_vetted"},
            (new GregorianCalendar(2022, Calendar.NOVEMBER, 30)).getTime(),
            (new GregorianCalendar(2023, Calendar.JANUARY, 31)).getTime(),
             null /* ConditionalFilter */,
            SessionlessGK.V,
            -1),

    /**
     * Also 3333 × 3 = 9999, one segment under the limit.
     */
    MSGR_HEADER_TRANSPARENCY_AND_SOFTMATCH_EXCLUDE_SSO("msgr_header_transparency_and_softmatch_exclude_sso", 3333, 3,
            new String[] {"control",
                          "ui_only",
                          "ui_and_softmatch"},
            (new GregorianCalendar(2021, Calendar.MARCH, 15)).getTime(),
            (new GregorianCalendar(2021, Calendar.MAY, 15)).getTime(),
             null /* ConditionalFilter */,
            SessionlessGK.T,
            -1),

    /**
     * 500 × 2 = 1000 segments.
     */
    MSGR_SESSIONLESS_MOBILE_CONTROL_UNDERSTAND("msgr_sessionless_mobile_control_understand", 500, 2,
                                          new String[] {"control", "test"},
                                             (new GregorianCalendar(2021, Calendar.JULY, 15)).getTime(),
                                             (new GregorianCalendar(2021, Calendar.NOVEMBER, 15)).getTime(),
                                             null /* ConditionalFilter */,
                                                      SessionlessGK.at,
                                                    -1),

    /**
     * 2000 × 2 = 4000. Index 1 is "disable_editable".
     */
    FB4A_REG_DISABLE_EDITABLE_DATE_PICKER_V2("fb4a_reg_disable_editable_date_picker_v2", 2000, 2,
            new String[] {"control", "disable_editable"},
            (new GregorianCalendar(2021, Calendar.OCTOBER, 22)).getTime(),
            (new GregorianCalendar(2022, Calendar.JANUARY, 22)).getTime(),
             null /* ConditionalFilter */,
            SessionlessGK.ai,
            -1),

    /**
     * 1000 × 2 = 2000 segments with a null universe.
     */
    FB4A_LOGIN_OPS_THREAD_PRIORITY("fb4a_login_ops_thread_priority", 1000, 2,
            new String[] {"control", "test"},
            (new GregorianCalendar(2021, Calendar.APRIL, 16)).getTime(),
            (new GregorianCalendar(2021, Calendar.JUNE, 9)).getTime(),
             null /* ConditionalFilter */,
            SessionlessGK.ak,
            -1),

    /**
     * The constant ends in V2 but the string has no suffix.
     */
    FB4A_REG_AGE_TOOLTIP_BUGFIX_V2("fb4a_reg_age_tooltip_bugfix", 2000, 2,
            new String[] {"control", "age_tooltip_bug"},
            (new GregorianCalendar(2021, Calendar.MAY, 25)).getTime(),
            (new GregorianCalendar(2021, Calendar.AUGUST, 1)).getTime(),
             null /* ConditionalFilter */,
            SessionlessGK.ab,
            -1),

    /**
     * 5000 × 2 = 10000 at the cap, with both switch values set.
     */
    FB4A_REG_AGE_BLOCK_YOUNG("fb4a_reg_age_block_young", 5000, 2,
            new String[] {"control", "test"},
            (new GregorianCalendar(2021, Calendar.MAY, 2)).getTime(),
            (new GregorianCalendar(2021, Calendar.JULY, 29)).getTime(),
             null /* ConditionalFilter */,
            SessionlessGK.k,
            SessionlessGK.bA),

    /**
     * Five groups at 1000 each give 5000.
     */
    FB4A_REG_PW_WITH_TOGGLE("fb4a_reg_pw_with_toggle", 1000, 5,
                            new String[] {"control", "hide_input",
                                          "hide_input_with_toggle",
                                          "hide_input_no_dialog",
                                          "hide_input_with_toggle_no_dialog"},
                            (new GregorianCalendar(2021, Calendar.OCTOBER, 10)).getTime(),
                            (new GregorianCalendar(2022, Calendar.JANUARY, 30)).getTime(),
                             null /* ConditionalFilter */,
                            SessionlessGK.af,
                            -1),

    /**
     * 2000 × 2 = 4000. Index 1 is "off_blueservice".
     */
    FB4A_MOVE_PW_LOGIN_OFF_BLUESERVICE("fb4a_move_pw_login_off_blueservice_v2", 2000, 2,
            new String[] {"control", "off_blueservice"},
             (new GregorianCalendar(2021, Calendar.APRIL, 27)).getTime(),
             (new GregorianCalendar(2021, Calendar.JUNE, 21)).getTime(),
             null /* ConditionalFilter */,
            SessionlessGK.al,
            -1),

    /**
     * Four groups at 1000 each give 4000. The string ends in "_v2".
     */
    FB4A_REG_ERRORS_UNDER_INPUT("fb4a_reg_errors_under_input_v2", 1000, 4,
            new String[] {"control", "fixed_error_indication", "error_below_input",
                          "add_glyph_to_error"},
             (new GregorianCalendar(2021, Calendar.JUNE, 7)).getTime(),
             (new GregorianCalendar(2021, Calendar.AUGUST, 7)).getTime(),
             null /* ConditionalFilter */,
            SessionlessGK.an,
            -1),

    /**
     * Here index 1, "without_fix", names the group that differs from control.
     */
    FB4A_LOGIN_PASSWORD_ANIMATION_FIX("fb4a_login_password_animation_fix", 1000, 2,
            new String[] {"control", "without_fix"},
             (new GregorianCalendar(2021, Calendar.JUNE, 8)).getTime(),
             (new GregorianCalendar(2021, Calendar.JULY, 21)).getTime(),
             null /* ConditionalFilter */,
            SessionlessGK.ao,
            -1),

    /**
     * Six groups at 500 each give 3000.
     */
    FB4A_AYMH_BOUNDARY("fb4a_aymh_boundary", 500, 6,
            new String[] {"control", "remove_ar", "stacked_buttons",
                                "consolidated_buttons", "remove_ig_sso",
                                "single_user_prominence_no_ig_sso"},
            (new GregorianCalendar(2021, Calendar.JULY, 15)).getTime(),
            (new GregorianCalendar(2021, Calendar.SEPTEMBER, 15)).getTime(),
             null /* ConditionalFilter */,
            SessionlessGK.ar,
            -1),

    /**
     * The universe argument follows the -1 launchswitch, which selects the ten-argument
     * constructor. The allocation is 500 × 7 = 3500.
     */
    FB4A_DEEMPH_REG_BUTTON_V2("fb4a_deemph_reg_button_v2", 500, 7,
                           new String[] {"control",
                                         "remove_reg_button_boundary",
                                         "deemph_reg_button",
                                         "text_link_reg_button",
                                         "account_switcher_stacked_buttons_login_no_reg_button",
                                         "account_switcher_no_reg_button",
                                         "account_switcher_no_reg_button_login_deemph_reg_button"
                                                },
                            (new GregorianCalendar(2021, Calendar.OCTOBER, 13)).getTime(),
                            (new GregorianCalendar(2021, Calendar.DECEMBER, 15)).getTime(),
                            null /* ConditionalFilter */,
                            SessionlessGK.aA,
                            -1,
        OfflineExperimentUniverses.FB4A_DEEMPH_REG_BUTTON_UNIVERSE),

    /**
     * 5000 × 2 = 10000 at the cap.
     */
    FB4A_SMS_CONFIRM_SNACKBAR("fb4a_sms_confirm_snackbar", 5000, 2,
                                        new String[] {"control", "snackbar"},
                                        (new GregorianCalendar(2021, Calendar.JULY, 15)).getTime(),
                                        (new GregorianCalendar(2021, Calendar.SEPTEMBER, 15)).getTime(),
                                        null /* ConditionalFilter */,
                                        SessionlessGK.as,
                                        -1),

    /**
     * 1000 × 2 = 2000. Index 1 is "text_no_suggestions".
     */
    FB4A_REG_PASSWORD_KEYBOARD_TYPE("fb4a_reg_password_keyboard_type", 1000, 2,
                              new String[] {"control", "text_no_suggestions"},
                              (new GregorianCalendar(2021, Calendar.OCTOBER, 21)).getTime(),
                              (new GregorianCalendar(2021, Calendar.DECEMBER, 21)).getTime(),
                              null /* ConditionalFilter */,
                              SessionlessGK.ay,
                              -1),

    /**
     * The day literal 04 is octal in Java and equals 4; a form like 08 would not compile. The
     * string says "after_login_failure", not what the constant name says.
     */
    FB4A_SHOW_OAUTH_OPTION_AFTER_FAILURE("fb4a_show_oauth_option_after_login_failure", 1000, 2,
                                    new String[] {"control", "show_oauth_option"},
                                    (new GregorianCalendar(2021, Calendar.AUGUST, 04)).getTime(),
                                    (new GregorianCalendar(2021, Calendar.SEPTEMBER, 18)).getTime(),
                                    null /* ConditionalFilter */,
                                    SessionlessGK.au,
            -1),

    /**
     * Both switch slots are set, with SessionlessGK.av as killswitch and SessionlessGK.bC as
     * launchswitch.
     */
    FB4A_LOGIN_MENU_BUG_REPORT("fb4a_login_menu_bug_report", 1000, 2,
            new String[]{"control", "show_bug_report_option"},
            (new GregorianCalendar(2022, Calendar.JANUARY, 28)).getTime(),
            (new GregorianCalendar(2022, Calendar.MARCH, 7)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.av,
            SessionlessGK.bC),

    /**
     * 1000 × 2 = 2000 segments. The string ends in "_v2".
     */
    FB4A_REG_SHOW_COUNTRY_SELECTION_IN_CP_STEP("fb4a_reg_show_country_selection_in_cp_step_v2", 1000, 2,
                              new String[] {"control", "test"},
                              (new GregorianCalendar(2021, Calendar.NOVEMBER, 1)).getTime(),
                              (new GregorianCalendar(2021, Calendar.JANUARY, 1)).getTime(),
                              null /* ConditionalFilter */,
                              SessionlessGK.ax,
                              -1),

    /**
     * Three groups at 1000 each give 3000.
     */
    FB4A_REG_AUTO_CORRECT_EMAIL("fb4a_reg_auto_correct_email", 1000, 3,
                                            new String[] {"control", "auto_correct_invalid", "auto_correct_domain"},
                                            (new GregorianCalendar(2021, Calendar.NOVEMBER, 1)).getTime(),
                                            (new GregorianCalendar(2022, Calendar.JANUARY, 1)).getTime(),
                                            null /* ConditionalFilter */,
                                            SessionlessGK.aG,
                                            -1),

    /**
     * Four groups at 500 each give 2000.
     */
    FB4A_REG_REMOVE_PERMISSIONS("fb4a_reg_remove_permissions", 500, 4,
                                new String[] {"control", "remove_accounts_read_contacts", "remove_read_phone_state", "remove_all"},
                                (new GregorianCalendar(2021, Calendar.OCTOBER, 9)).getTime(),
                                (new GregorianCalendar(2021, Calendar.DECEMBER, 31)).getTime(),
                                null /* ConditionalFilter */,
                                SessionlessGK.az,
                                -1),

    /**
     * Its group names match FB4A_LOGIN_MENU_BUG_REPORT, but each constant builds its own array.
     */
    FB4A_LOGIN_MAIN_BUG_REPORT("fb4a_login_main_bug_report", 1000, 2,
                               new String[]{"control", "show_bug_report_option"},
                               (new GregorianCalendar(2022, Calendar.JANUARY, 28)).getTime(),
                               (new GregorianCalendar(2022, Calendar.MARCH, 7)).getTime(),
                               null /* ConditionalFilter */,
                               SessionlessGK.aB,
                               SessionlessGK.bD),

    /**
     * 700 × 2 = 1400. The ten-argument form attaches FB4A_REG_PASSWORD_VALIDATOR_V3 as its
     * universe.
     */
    FB4A_REG_PASSWORD_VALIDATOR_V3("fb4a_reg_password_validator_v3", 700, 2,
            new String[]{"control",
                         "delta_min_length_8_common_leaked_distinct_character_3"},
            (new GregorianCalendar(2022, Calendar.MAY, 19)).getTime(),
            (new GregorianCalendar(2022, Calendar.SEPTEMBER, 30)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.aD,
            -1,
            OfflineExperimentUniverses.FB4A_REG_PASSWORD_VALIDATOR_V3),

    /**
     * The trailing comma after the last name is legal in a Java array initializer and adds no
     * element, so the length stays 8 and matches groupCount. The allocation is 100 × 8 = 800.
     */
    FB4A_LANDING_PAGE_V2("fb4a_landing_page_v2", 100, 8,
                         new String[]{"control",
                                      "reg_deemphasized",
                                      "only_show_once",
                                      "show_until_button_pressed",
                                      "show_until_successful_login",
                                      "swapped_only_show_once",
                                      "swapped_show_until_button_pressed",
                                      "swapped_show_until_successful_login",
                                    },
                          (new GregorianCalendar(2022, Calendar.JANUARY, 18)).getTime(),
                          (new GregorianCalendar(2022, Calendar.MARCH, 4)).getTime(),
                          null /* ConditionalFilter */,
                          SessionlessGK.aE,
                          -1,
                          OfflineExperimentUniverses.FB4A_LANDING_PAGE_UNIVERSE_V2),

    /**
     * 100 × 2 = 200. A non-null universe makes getUniverseName return that universe's name.
     */
    FB4A_ADDITIONAL_SIGNAL_FETCH_V2("fb4a_additional_signal_fetch_v2", 100, 2,
            new String[]{"control",
                         "wait_for_all_network_requests"},
            (new GregorianCalendar(2022, Calendar.FEBRUARY, 15)).getTime(),
            (new GregorianCalendar(2022, Calendar.MARCH, 31)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.aF,
            -1,
            OfflineExperimentUniverses.FB4A_ADDITIONAL_SIGNAL_FETCH_UNIVERSE_V2),

    /**
     * Three groups at 1000 each give 3000.
     */
    FB4A_CHANGE_CP_SUBTITLE("fb4a_change_cp_subtitle", 1000, 3,
            new String[]{"control",
                         "display_only_you_cp_subtitle",
                         "display_no_one_else_cp_subtitle"},
            (new GregorianCalendar(2021, Calendar.NOVEMBER, 29)).getTime(),
            (new GregorianCalendar(2022, Calendar.MARCH, 1)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.aH,
            -1),

    /**
     * 2000 × 2 = 4000, attached to ANDROID_FDID_AA_TEST_UNIVERSE.
     */
    FB4A_FDID_LATENCY_TEST_RESTART("fb4a_fdid_login_screen_delay_test_restart", 2000, 2,
            new String[]{"control", "test"},
            (new GregorianCalendar(2022, Calendar.JUNE, 3)).getTime(),
            (new GregorianCalendar(2022, Calendar.JULY, 15)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.aK,
            -1,
            OfflineExperimentUniverses.ANDROID_FDID_AA_TEST_UNIVERSE),

    /**
     * Passes the same universe as FB4A_FDID_LATENCY_TEST_RESTART, so both constants return the
     * same universe data through the getters.
     */
    MSGR4A_FDID_LATENCY_TEST_RESTART("msgr4a_fdid_login_screen_delay_test_restart", 2000, 2,
            new String[]{"control", "test"},
            (new GregorianCalendar(2022, Calendar.JUNE, 3)).getTime(),
            (new GregorianCalendar(2022, Calendar.JULY, 15)).getTime(),
            null /* ConditionalFilter */,
                                               SessionlessGK.aK,
                                               -1,
                                               OfflineExperimentUniverses.ANDROID_FDID_AA_TEST_UNIVERSE),

    /**
     * 1000 × 2 = 2000. CAA_FB4A_AA_TEST_UNIVERSE is shared with the next constant.
     */
    FB4A_AR_CDS_AA_TEST_V3("fb4a_ar_cds_aa_test_v3", 1000, 2,
                            new String[]{"control",
                                         "test"},
                            (new GregorianCalendar(2022, Calendar.JUNE, 23)).getTime(),
                            (new GregorianCalendar(2022, Calendar.JULY, 12)).getTime(),
                            null /* ConditionalFilter */,
                            SessionlessGK.aI,
                            -1,
                           OfflineExperimentUniverses.CAA_FB4A_AA_TEST_UNIVERSE),

    /**
     * Shares CAA_FB4A_AA_TEST_UNIVERSE with FB4A_AR_CDS_AA_TEST_V3, so getUniverseExperiments
     * returns the same result for both.
     */
    FB4A_AR_CDS_AA_TEST_IMMEDIATE_EXPOSURE_V2("fb4a_ar_cds_aa_test_immediate_exposure_v2", 1000, 2,
                           new String[]{"control",
                                        "test"},
                           (new GregorianCalendar(2022, Calendar.JUNE, 23)).getTime(),
                           (new GregorianCalendar(2022, Calendar.JULY, 12)).getTime(),
                           null /* ConditionalFilter */,
                           SessionlessGK.aJ,
                           -1,
                           OfflineExperimentUniverses.CAA_FB4A_AA_TEST_UNIVERSE),

    /**
     * 1000 × 2 = 2000, with its own universe.
     */
    FB4A_FDID_OE_INTEGRATION_TEST("fb4a_fdid_oe_integration_test", 1000, 2,
                                          new String[]{"control", "test"},
                                          (new GregorianCalendar(2022, Calendar.FEBRUARY, 14)).getTime(),
                                          (new GregorianCalendar(2022, Calendar.APRIL, 10)).getTime(),
                                          null /* ConditionalFilter */,
                                          SessionlessGK.aU,
                                          -1,
                                          OfflineExperimentUniverses.FB4A_FDID_OE_INTEGRATION_TEST_UNIVERSE),

    /**
     * The nine-argument form leaves the universe null. 5000 × 2 = 10000 at the cap, and index 1 is
     * "backtest".
     */
    FB4A_FDID_OE_INTEGRATION_TEST_LID("fb4a_fdid_oe_integration_test_lid", 5000, 2,
                                              new String[]{"control", "backtest"},
                                              (new GregorianCalendar(2022, Calendar.FEBRUARY, 14)).getTime(),
                                              (new GregorianCalendar(2022, Calendar.APRIL, 10)).getTime(),
                                              null /* ConditionalFilter */,
                                              SessionlessGK.aV,
                                              -1),

    /**
     * Index 1 is named "holdout".
     */
    FB4A_AR_FRIEND_SEARCH_HOLDOUT("fb4a_ar_friend_search_holdout", 1000, 2,
            new String[]{"control", "holdout"},
            (new GregorianCalendar(2021, Calendar.DECEMBER, 7)).getTime(),
            (new GregorianCalendar(2022, Calendar.JANUARY, 9)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.aL,
            -1),

    /**
     * The arguments start on the next line, and the positional order is unchanged. The allocation
     * is 1000 × 2 = 2000.
     */
    FB4A_UPDATE_PHONE_TO_MOBILE_NUMBER(
            "fb4a_update_phone_to_mobile_number", 1000, 2,
            new String[]{"control", "mobile_number"},
            (new GregorianCalendar(2021, Calendar.DECEMBER, 17)).getTime(),
            (new GregorianCalendar(2022, Calendar.JANUARY, 31)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.aM,
            -1,
            OfflineExperimentUniverses.FB4A_UPDATE_PHONE_TO_MOBILE_NUMBER_UNIVERSE),

    /**
     * 1000 × 2 = 2000, with a universe specific to this constant.
     */
    FB4A_SEARCH_BY_YOUR_MOBILE_NUMBER_INSTEAD(
            "fb4a_search_by_your_mobile_number_instead", 1000, 2,
            new String[]{"control", "mobile_number_instead"},
            (new GregorianCalendar(2021, Calendar.DECEMBER, 17)).getTime(),
            (new GregorianCalendar(2022, Calendar.JANUARY, 31)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.aS,
            -1,
            OfflineExperimentUniverses.FB4A_SEARCH_BY_YOUR_MOBILE_NUMBER_INSTEAD_UNIVERSE),

    /**
     * 500 × 2 = 1000, attached to FB4A_ACCESS_LIBRARY.
     */
    FB4A_FETCH_TOKEN_FROM_REPLICATED_STORAGE(
        "fb4a_fetch_token_from_replicated_storage", 500, 2,
        new String[]{"control", "test"},
        (new GregorianCalendar(2022, Calendar.FEBRUARY, 4)).getTime(),
        (new GregorianCalendar(2022, Calendar.MAY, 31)).getTime(),
        null /* ConditionalFilter */,
        SessionlessGK.aO,
        -1,
        OfflineExperimentUniverses.FB4A_ACCESS_LIBRARY),

    /**
     * 5000 × 2 = 10000 at the cap, with both switch values and no universe.
     */
    FB4A_SAVE_MACHINE_ID_ALL_LOGIN_ERRORS(
            "fb4a_save_machine_id_all_login_errors", 5000, 2,
            new String[]{"control", "test"},
            (new GregorianCalendar(2022, Calendar.FEBRUARY, 15)).getTime(),
            (new GregorianCalendar(2022, Calendar.MARCH, 15)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.aT,
            SessionlessGK.bF),

    /**
     * 1000 × 2 = 2000, attached to M4A_FDID_OE_VALIDATION_UNIVERSE.
     */
    M4A_FDID_OE_VALIDATION(
        "m4a_fdid_oe_validation", 1000, 2,
        new String[]{"control", "test"},
        (new GregorianCalendar(2022, Calendar.FEBRUARY, 16)).getTime(),
        (new GregorianCalendar(2022, Calendar.APRIL, 10)).getTime(),
        null /* ConditionalFilter */,
        SessionlessGK.aW,
        -1,
        OfflineExperimentUniverses.M4A_FDID_OE_VALIDATION_UNIVERSE),

    /**
     * 5000 × 2 = 10000, nine-argument form with a null universe.
     */
    M4A_SMARTLOCK_LID_BACKTEST(
        "m4a_smartlock_lid_backtest", 5000, 2,
        new String[]{"control", "test"},
        (new GregorianCalendar(2022, Calendar.FEBRUARY, 16)).getTime(),
        (new GregorianCalendar(2022, Calendar.APRIL, 10)).getTime(),
        null /* ConditionalFilter */,
        SessionlessGK.aX,
        -1),

    /**
     * A bare null in the filter slot means the same as the commented nulls elsewhere. 100 × 2 =
     * 200.
     */
    FB4A_ATTRIBUTION_SDK_PRETOS_COMPLIANCE(
        "fb4a_attribution_sdk_pretos_compliance", 100, 2,
        new String[]{"control", "sdk_active"},
        (new GregorianCalendar(2022, Calendar.JUNE, 1)).getTime(),
        (new GregorianCalendar(2022, Calendar.JULY, 1)).getTime(),
        null,
        SessionlessGK.aY,
        -1,
        OfflineExperimentUniverses.FB4A_ATTRIBUTION_SDK_UNIVERSE),

    /**
     * Five groups at 500 each give 2500. Names such as "timeout_250ms" are only returned as labels
     * by getGroupName.
     */
    CAA_FB4A_CLIENT_FETCH_TIMEOUT_V2(
            "caa_fb4a_client_fetch_timeout_v2", 500, 5,
            new String[]{"control", "timeout_250ms", "timeout_300ms", "timeout_350ms", "timeout_400ms"},
            (new GregorianCalendar(2023, Calendar.JULY, 12)).getTime(),
            (new GregorianCalendar(2023, Calendar.SEPTEMBER, 1)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.bb,
            -1,
            OfflineExperimentUniverses.FB4A_CAA_CLIENT_FETCH_TIMEOUT_UNIVERSE),

    /**
     * Five groups at 500 each give 2500.
     */
    CAA_M4A_CLIENT_DATA_FETCH_TIMEOUT(
            "caa_m4a_client_data_fetch_timeout", 500, 5,
            new String[]{"control", "timeout_500ms", "timeout_750ms", "timeout_1s", "timeout_2s"},
            (new GregorianCalendar(2023, Calendar.NOVEMBER, 6)).getTime(),
            (new GregorianCalendar(2024, Calendar.JANUARY, 10)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.aR,
            -1,
            OfflineExperimentUniverses.M4A_CAA_CLIENT_DATA_FETCH_TIMEOUT_UNIVERSE),

    /**
     * 300 × 2 = 600. Index 1 is "holdout".
     */
    CAA_M4A_PERF_CRITICAL_TASK_HOLDOUT(
        "caa_m4a_perf_critical_task_holdout", 300, 2,
        new String[]{"control", "holdout"},
        (new GregorianCalendar(2023, Calendar.APRIL, 5)).getTime(),
        (new GregorianCalendar(2023, Calendar.MAY, 31)).getTime(),
        null,
        SessionlessGK.aZ,
        -1,
        OfflineExperimentUniverses.M4A_CAA_PERF_CRITICAL_TASK_UNIVERSE),

    /**
     * One argument per line, and the trailing comma in the name array adds no element, so seven
     * names match groupCount 7. The allocation is 300 × 7 = 2100.
     */
    CAA_FB4A_SMART_LOCK_COOL_DOWN(
            "caa_fb4a_smart_lock_cool_down",
            300,
            7,
            new String[] {
                    "control",
                    "two_days_cool_down",
                    "seven_days_cool_down",
                    "fourteen_days_cool_down",
                    "thirty_days_cool_down",
                    "show_max_three_times",
                    "show_max_five_times",
            },
            (new GregorianCalendar(2023, Calendar.MARCH, 23)).getTime(),
            (new GregorianCalendar(2023, Calendar.JULY, 15)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.ba,
            -1,
            OfflineExperimentUniverses.FB4A_CAA_SMART_LOCK_COOL_DOWN_UNIVERSE),

    /**
     * Six groups at 400 each give 2400. Names like "3.5s" are opaque labels to this enum.
     */
    FB4A_CLIENT_FETCH_TIMEOUT_FOR_OAUTH_ELIGIBLE_CASES(
            "fb4a_client_fetch_timeout_for_oauth_eligible_cases", 400, 6,
            new String[]{"control", "500ms", "1s", "2s", "3s", "3.5s"},
            (new GregorianCalendar(2023, Calendar.JULY, 18)).getTime(),
            (new GregorianCalendar(2023, Calendar.SEPTEMBER, 1)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.bc,
            -1,
            OfflineExperimentUniverses.FB4A_CAA_OAUTH_PERF_OPTIMIZATIONS_UNIVERSE),

    /**
     * Three groups at 800 each give 2400.
     */
    CAA_FB4A_REMOVE_ACCESS_LIB_CALL_FOR_LOCAL_ACCOUNTS_V3(
            "caa_fb4a_remove_access_lib_call_for_local_accounts_v3", 800, 3,
            new String[]{"control", "fix_local_auth_lookup", "fix_local_auth_lookup_and_remove_access_lib_call"},
            (new GregorianCalendar(2023, Calendar.AUGUST, 16)).getTime(),
            (new GregorianCalendar(2023, Calendar.OCTOBER, 15)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.aP,
            -1,
            OfflineExperimentUniverses.FB4A_CAA_OPTIMIZE_ACCESS_LIBRARY_CALLS_UNIVERSE),

    /**
     * Four groups at 300 each give 1200.
     */
    FB4A_MOBILE_CONFIG_INCREASE_TIMEOUT_V2(
        "fb4a_mobile_config_increase_timeout_v2", 300, 4,
        new String[]{"control", "4s", "5s", "6s"},
        (new GregorianCalendar(2023, Calendar.JUNE, 27)).getTime(),
        (new GregorianCalendar(2023, Calendar.SEPTEMBER, 1)).getTime(),
        null,
        SessionlessGK.bd,
        -1,
        OfflineExperimentUniverses.FB4A_MOBILE_CONFIG_NPX),

    /**
     * Five groups at 400 each give 2000.
     */
    CAA_FB4A_CAP_OAUTH_TOKENS(
            "caa_fb4a_cap_oauth_tokens", 400, 5,
            new String[]{"control", "cap_3", "cap_4", "cap_5", "cap_6"},
            (new GregorianCalendar(2023, Calendar.SEPTEMBER, 18)).getTime(),
            (new GregorianCalendar(2023, Calendar.NOVEMBER, 10)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.aQ,
            -1,
            OfflineExperimentUniverses.FB4A_CAA_OAUTH_TOKEN_CAP_TEST_UNIVERSE),

    /**
     * 300 × 2 = 600, attached to FB4A_CAA_LOCAL_AUTH_HOLDOUT_UNIVERSE.
     */
    CAA_FB4A_LOCAL_AUTH_HOLDOUT(
            "caa_fb4a_local_auth_holdout", 300, 2,
            new String[]{"control", "test"},
            (new GregorianCalendar(2023, Calendar.AUGUST, 9)).getTime(),
            (new GregorianCalendar(2023, Calendar.OCTOBER, 9)).getTime(),
            null,
            SessionlessGK.be,
            -1,
                    OfflineExperimentUniverses.FB4A_CAA_LOCAL_AUTH_HOLDOUT_UNIVERSE),

    /**
     * 500 × 2 = 1000 segments.
     */
    CAA_FB4A_NATIVE_LOCAL_AUTH(
            "caa_fb4a_native_local_auth", 500, 2,
            new String[]{"control", "test"},
            (new GregorianCalendar(2023, Calendar.NOVEMBER, 10)).getTime(),
            (new GregorianCalendar(2024, Calendar.JANUARY, 30)).getTime(),
            null,
            SessionlessGK.bf,
            -1,
            OfflineExperimentUniverses.CAA_FB4A_NATIVE_LOCAL_AUTH_TEST_UNIVERSE),

    /**
     * Four groups at 500 each give 2000. Two of the group names contain "control", but
     * getGroupName treats them only as labels by index.
     */
    CAA_FB4A_FX_LITE_ACCESS_LIBRARY_TEST_V2(
            "caa_fb4a_fx_lite_access_library_test_v2", 500, 4,
            new String[]{"control", "control_no_warmup", "test_warmup", "test_no_warmup"},
            (new GregorianCalendar(2023, Calendar.NOVEMBER, 7)).getTime(),
            (new GregorianCalendar(2023, Calendar.DECEMBER, 30)).getTime(),
            null,
            SessionlessGK.bh,
            -1,
            OfflineExperimentUniverses.CAA_FB4A_FX_LITE_ACCESS_LIBRARY_TEST_UNIVERSE_V2),

    /**
     * 500 × 2 = 1000 segments.
     */
    CAA_FB4A_ASYNC_OAUTH_FETCH_TEST(
            "caa_fb4a_async_oauth_fetch_test", 500, 2,
            new String[]{"control", "test"},
            (new GregorianCalendar(2023, Calendar.NOVEMBER, 7)).getTime(),
            (new GregorianCalendar(2024, Calendar.JANUARY, 7)).getTime(),
            null,
            SessionlessGK.bg,
            -1,
            OfflineExperimentUniverses.FB4A_CAA_OAUTH_OPTIMIZATION_TEST_UNIVERSE),

    /**
     * The semicolon after this constant closes the constant list; Java requires every field and
     * constructor to follow it.
     */
    CAA_FB4A_LOGIN_DATA_FETCH_OFF_BLUE(
            "caa_fb4a_login_data_fetch_off_blue", 500, 2,
            new String[]{"control", "test"},
            (new GregorianCalendar(2023, Calendar.NOVEMBER, 28)).getTime(),
            (new GregorianCalendar(2024, Calendar.FEBRUARY, 28)).getTime(),
            null /* ConditionalFilter */,
            SessionlessGK.bi,
            -1,
            OfflineExperimentUniverses.CAA_FB4A_LOGIN_DATA_FETCH_OFF_BLUE_UNIVERSE);

    /**
     * A field of this class, separate from the final Enum.name() method that returns the
     * constant's identifier; getName returns this field's string.
     */
    final String name;
    /**
     * Holds segmentSize, or 0 when either date is null. Every constant here has both dates, so it
     * equals its segment size.
     */
    final int groupSize;
    /**
     * At least 2 for any constant that finished construction.
     */
    final int groupCount;
    /**
     * Its length equals groupCount. The constructor stores the caller's array as given and does
     * not copy it.
     */
    final String[] groupNames;
    /**
     * Set from the constructor argument and returned as the same Date object by getStartDate.
     */
    final Date startDate;
    /**
     * Returned unchanged by getEndDate.
     */
    final Date endDate;
    /**
     * Each constant in this enum passes null here, and no getter exposes it.
     */
    @Nullable
    final OfflineExperiment.ConditionalFilter mConditionalFilter;
    /**
     * Package-private with no getter in this enum. The sample constants pass -1; all others pass a
     * SessionlessGK value.
     */
    final int killswitch;
    /**
     * Also package-private. Many constants pass -1 here instead of a SessionlessGK value.
     */
    final int launchswitch;
    /**
     * Null for every constant built through the nine-argument overload; the universe getters check
     * for that.
     */
    @Nullable
    final OfflineExperimentUniverses universe;

    /**
     * Overload for constants without a universe. It does no checks of its own and leaves all
     * validation to the ten-argument constructor it delegates to.
     */
    OfflineExperimentSpecification(String name, int segmentSize, int groupCount,
                                   String[] groupNames, Date startDate, Date endDate,
                                   @Nullable OfflineExperiment.ConditionalFilter conditionalFilter,
                                   int killswitch,
                                   int launchswitch) {
      // Passes null as the universe, so getUniverseName and getUniverseExperiments return null for
      // these constants.
      this(name, segmentSize, groupCount, groupNames, startDate, endDate, conditionalFilter, killswitch, launchswitch, null /* universe */);
    }
    /**
     * Validates the group layout before storing anything, so a constant that fails never gets
     * partially assigned fields.
     */
    OfflineExperimentSpecification(String name, int segmentSize, int groupCount,
                                   String[] groupNames, Date startDate, Date endDate,
                                   @Nullable OfflineExperiment.ConditionalFilter conditionalFilter,
            int killswitch,
            int launchswitch,
            @Nullable OfflineExperimentUniverses universe) {
      // The checks run in a fixed order: group count, then allocation, then names. A groupCount of
      // 1 with a mismatched name array therefore reports the group-count message.
      if (groupCount < 2) {
        // Thrown inside an enum constant's constructor, this surfaces as
        // ExceptionInInitializerError when the class first loads, and later uses of the enum fail
        // as well.
        throw new IllegalArgumentException("Not enough groups in a single experiment");
      }
      // Sum of all groups shouldn't exceed 10000
      if (groupCount * segmentSize > 10000) {
        // For example, groupCount 3 with segmentSize 3334 gives 10002 and throws, while 3333 gives
        // 9999 and passes. The check uses segmentSize even when a null date later sets groupSize
        // to 0.
        throw new IllegalArgumentException("Too many segment allocated in experiment");
      }
      // Make sure group names and group count match
      if (groupNames.length != groupCount) {
        // For example, groupCount 2 with names {"control", "test", "extra"} throws here. Equal
        // lengths are what let getGroupName index the array safely.
        throw new IllegalArgumentException("Group names/count mismatched");
      }

      // Stores every argument without copying or null checks, so the name, dates and switch values
      // are kept exactly as passed.
      this.name = name;
      this.startDate = startDate;
      this.endDate = endDate;
      this.mConditionalFilter = conditionalFilter;
      this.killswitch = killswitch;
      this.launchswitch = launchswitch;
      this.universe = universe;

      // an experiment without a start or end date gets no segments
      this.groupSize = (startDate == null || endDate == null) ? 0 : segmentSize;

      // Assigned only after all three checks pass, so groupCount is at least 2 and equals
      // groupNames.length.
      this.groupCount = groupCount;
      // Stored by reference, so a change to the passed array would show through getGroupName.
      this.groupNames = groupNames;
    }

    /**
     * Returns the experiment string from the first constructor argument, which can differ from the
     * constant identifier, for example "fb4a_reorder_cp_pw" for FB4A_REG_REORDER_CP_PW.
     */
    public final String getName() {
      return this.name;
    }

    /**
     * Maps a group index to its label, or to a fixed marker string when the index falls outside
     * the groups.
     */
    public final String getGroupName(int index) {
      // Valid indexes are 0 to groupCount − 1. For a two-group experiment, -1 and 2 both fail this
      // test.
      if (index < 0 || index >= this.groupCount) {
        // Out-of-range indexes, including negative ones, get this marker string instead of an
        // exception.
        return "not_in_experiment";
      }
      // Reached only with 0 ≤ index < groupCount, which the constructor made equal to the array
      // length. For example, index 1 of a "control"/"test" experiment returns "test".
      return this.groupNames[index];
    }

    /**
     * Returns the per-group segment size, which is 0 only when a date was null at construction.
     */
    public final int getGroupSize() {
      return this.groupSize;
    }

    /**
     * Returns a count of at least 2, matching the number of names.
     */
    public final int getGroupCount() {
      return this.groupCount;
    }

    /**
     * Returns the stored Date object itself.
     */
    public final Date getStartDate() {
      return this.startDate;
    }

    /**
     * Returns the stored Date object itself. This enum does not compare it with the start date.
     */
    public final Date getEndDate() {
      return this.endDate;
    }

    /**
     * Forwards to the attached universe, or returns null when the constant has none.
     */
    @Nullable
    public final String[] getUniverseExperiments() {
      // The null check comes first so that constants without a universe return null instead of
      // dereferencing a missing universe.
      return this.universe != null ? this.universe.getUniverseExperiments() : null;
    }

    /**
     * Returns the attached universe's name, or null when the constant was built without a
     * universe.
     */
    @Nullable
    public final String getUniverseName() {
      // Same null guard as getUniverseExperiments, so both methods return null for exactly the
      // same constants.
      return this.universe != null ? this.universe.getName() : null;
    }
}

/*
 * Supplies a fixed set of 184 name strings, built afresh as an ArrayList on each call to
 * getGkNames. The names are added in ascending String.compareTo order, where digits sort before
 * underscores and underscores before lowercase letters. Because that order is strictly increasing,
 * no name appears twice. Insertion order is the list order, so each name's index equals its rank
 * in that sorting.
 */
package com.facebook.gk;

import java.util.ArrayList;

/**
 * Has only the one static method and no fields, so it keeps no state between calls.
 */
public final class GKNames {
  /**
   * Each call allocates a new ArrayList and repeats all the adds, so a caller may sort, filter or
   * clear its copy without affecting any other caller. The elements are string literals, which the
   * language interns, so every returned list shares the same String instances.
   */
  public static ArrayList<String> getGkNames() {
    // The capacity 184 equals the number of add calls below, from
    // al_messenger_disable_tab_inbox_dest through zero_torque_traffic_enforcement, so the backing
    // array fills exactly and never regrows. Adding a name without raising this number makes the
    // 185th add reallocate and copy the array.
    ArrayList<String> temp = new ArrayList<String>(184);
    // The single name starting al_ comes first because at the second character 'l' sorts before
    // the 'n' of every android_ name.
    temp.add("al_messenger_disable_tab_inbox_dest");
    // The android_ block runs from here through android_zero_rating_header_request, 123 entries,
    // ordered among themselves by the text after the shared prefix.
    temp.add("android_always_play_live_cached_data");
    temp.add("android_analytics_listener_bg_handler");
    temp.add("android_analytics_use_multi_part_post");
    temp.add("android_asl_report_when_has_anr_count");
    temp.add("android_background_app_death_logging");
    temp.add("android_bitmap_cache_trim_ratio_1");
    temp.add("android_block_drm_playback_hdmi");
    temp.add("android_block_drm_screen_capture");
    temp.add("android_cancel_decoding");
    temp.add("android_cd_log_whatsapp_media_size");
    temp.add("android_compactdisk_assert_diskio_on_uithread");
    temp.add("android_compactdisk_assert_not_uithread_pigeon");
    temp.add("android_compactdisk_stat_insert");
    temp.add("android_db_user_check");
    temp.add("android_downsample_large_images_launch");
    temp.add("android_drm_blacklisted_devices");
    temp.add("android_dynamic_h_url");
    temp.add("android_enable_maxwidth_prefilter");
    temp.add("android_enable_ufad_report");
    temp.add("android_enable_vod_prefetch_qs_fix");
    temp.add("android_fb4a_enable_zero_ip_test");
    temp.add("android_foreground_app_death_logging");
    temp.add("android_funnellogger_beacon_tracking");
    temp.add("android_funnellogger_changelog");
    temp.add("android_funnellogger_data_loss_tracking");
    temp.add("android_granular_exposures_navigation");
    temp.add("android_graphql_cache_observer_queue");
    temp.add("android_headspin_logging");
    temp.add("android_iab_open_external_for_urls");
    temp.add("android_idle_perf_metrics_write");
    temp.add("android_images_enable_image_fetch_qpl");
    temp.add("android_include_date_header");
    temp.add("android_large_jpeg_image_downsample_hack");
    temp.add("android_learn_startvideosession_uri");
    temp.add("android_legacy_logging_framework_gk");
    temp.add("android_litho_enable_thread_tracing_stacktrace");
    temp.add("android_litho_opt_visibility_handlers");
    temp.add("android_loaded_library_reporting");
    temp.add("android_location_force_platform_impl");
    temp.add("android_log_wifi_info");
    temp.add("android_messenger_avoid_ipc_logging");
    temp.add("android_messenger_delay_periodic_reporters");
    temp.add("android_messenger_employee_default_beta_web_tier");
    temp.add("android_mobileboost_compatibility_check");
    temp.add("android_mobileboost_recent_run_info");
    temp.add("android_movelayoutthreads_rollout");
    temp.add("android_oss_json_parsing_debug");
    temp.add("android_pigeon_fallback_logging");
    temp.add("android_ppr_flytrap_logging");
    temp.add("android_ppr_logging");
    temp.add("android_pref_compress_large_values");
    temp.add("android_preference_activity_dispatch_event");
    // The 17 android_qpl_ entries are contiguous here; android_qpl_enable_ precedes the
    // android_qpl_use_ names because 'e' sorts before 'u'.
    temp.add("android_qpl_enable_hardcoded_config_when_no_config");
    temp.add("android_qpl_use_active_ttrc_markers_provider");
    temp.add("android_qpl_use_component_script_stats_provider");
    temp.add("android_qpl_use_cpu_stats_provider");
    temp.add("android_qpl_use_detailed_mem_stats_provider");
    temp.add("android_qpl_use_detailed_network_info");
    temp.add("android_qpl_use_dex_info");
    temp.add("android_qpl_use_endpoint_decorator");
    temp.add("android_qpl_use_io_stats_provider");
    temp.add("android_qpl_use_legacy_perf_stats");
    temp.add("android_qpl_use_litho_stats_provider");
    temp.add("android_qpl_use_mcc_stats");
    temp.add("android_qpl_use_mobileboost_usage");
    temp.add("android_qpl_use_network_stats");
    temp.add("android_qpl_use_nt_stats");
    temp.add("android_qpl_use_thermal_stats");
    temp.add("android_qpl_use_yoga_provider");
    temp.add("android_remove_background_session_id");
    temp.add("android_security_fb4a_intent_logging_outgoing");
    temp.add("android_security_intent_switchoff_enabled");
    temp.add("android_surfaces_intent_gk");
    temp.add("android_toast_bad_token_fix");
    temp.add("android_transient_analytics");
    temp.add("android_trusted_tester");
    // The 45 android_video_ entries form one contiguous run. Within it,
    // android_video_use_contextual_network_aware_params precedes
    // android_video_use_contextual_parameters because 'n' sorts before 'p'.
    temp.add("android_video_abr_instrumentation_sampling");
    temp.add("android_video_avoid_recycled_paused_frame");
    temp.add("android_video_cache_instrumentation_enable");
    temp.add("android_video_cache_refresh_rate");
    temp.add("android_video_cpu_temperature_enable");
    temp.add("android_video_data_usage_carrier_logging");
    temp.add("android_video_delayed_vps_session_release");
    temp.add("android_video_detect_plugin_multi_container");
    temp.add("android_video_detect_wrong_live_plugin");
    temp.add("android_video_disable_cleanup_manifest_on_cache");
    temp.add("android_video_enable_adaptive_caption");
    temp.add("android_video_enable_surfaceview");
    temp.add("android_video_enable_surfaceview_init_zorder");
    temp.add("android_video_fallback_when_no_reps");
    temp.add("android_video_fix_init_360_touch_plugin");
    temp.add("android_video_fix_non_reusable_plugin_order");
    temp.add("android_video_fix_social_player_reload_same_video");
    temp.add("android_video_hash_url");
    temp.add("android_video_live_current_null_as_low_buffer");
    temp.add("android_video_live_trace");
    temp.add("android_video_live_use_contextual_parameters");
    temp.add("android_video_log_stall_detail_event");
    temp.add("android_video_log_surface_state");
    temp.add("android_video_make_analytics_interactive");
    temp.add("android_video_move_record_switch_second_phase");
    temp.add("android_video_playback_getserializable_blacklist");
    temp.add("android_video_prefetch_when_no_reps");
    temp.add("android_video_profiler_marauder_logging");
    temp.add("android_video_refresh_expired_url");
    temp.add("android_video_report_prefetch_abr_decision");
    temp.add("android_video_resolve_cc_per_process");
    temp.add("android_video_resolve_cc_per_video");
    temp.add("android_video_scale_tv_at_ui_thread");
    temp.add("android_video_skip_bug_report_extra");
    temp.add("android_video_skip_texture_view_get_bitmap");
    temp.add("android_video_skip_zr_preprocess");
    temp.add("android_video_stop_exo_if_last_state_idle");
    temp.add("android_video_tigon_no_lock_add_trace_listener");
    temp.add("android_video_treat_current_null_as_low_buffer");
    temp.add("android_video_use_contextual_network_aware_params");
    temp.add("android_video_use_contextual_parameters");
    temp.add("android_video_vps_swap_order_of_audio_video_load");
    temp.add("android_video_wall_time_protect");
    temp.add("android_video_warm_codec");
    temp.add("android_video_wrap_data_sources");
    // android_zero_ follows android_video_ because 'z' is the last letter, and its two entries
    // close the android_ block.
    temp.add("android_zero_optin_graphql_fetch");
    temp.add("android_zero_rating_header_request");
    // The remaining 60 names, through the end of the list, carry prefixes other than android_.
    // They follow that block because each starts with a letter from 'b' onward.
    temp.add("bp_mercury_whitelisted_users");
    temp.add("campaign_api_use_backup_rules");
    temp.add("debug_logs_defaulted_on_android");
    temp.add("dialtone_android_eligibility");
    temp.add("disable_zero_h_conditional_worker");
    temp.add("disable_zero_optin_conditional_worker");
    temp.add("disable_zero_token_conditional_worker");
    temp.add("edge_empathy_simulation");
    temp.add("enable_rvp_watch_dog");
    temp.add("fas_android_db_persist_rollout");
    // The ten fb4a_ names precede fb_android_ and fbandroid_ because '4' sorts before '_' and '_'
    // before 'a'. By the same rule, fb4a_smart_lock_save_spi_warmup precedes
    // fb4a_smartlock_null_fix.
    temp.add("fb4a_a2_send_timestamp");
    temp.add("fb4a_allow_carrier_signal_on_wifi");
    temp.add("fb4a_as_password_save_user_holdout");
    temp.add("fb4a_internal_relogin_gk");
    temp.add("fb4a_live_queries_killswitch");
    temp.add("fb4a_mark_analytics_upload_as_big_request");
    temp.add("fb4a_navigation_attribution_id");
    temp.add("fb4a_sdk_share_into_story");
    temp.add("fb4a_smart_lock_save_spi_warmup");
    temp.add("fb4a_smartlock_null_fix");
    temp.add("fb_android_json_parser_skip_children_fix_depth");
    temp.add("fb_app_zero_rating");
    temp.add("fbandroid_acra_enable_nightwatch");
    temp.add("fbandroid_close_databases_on_background");
    temp.add("fbandroid_disable_memory_trimmable");
    temp.add("fbandroid_network_data_logger_add_enabled_features");
    temp.add("fds_dark_mode_android_gk");
    temp.add("gk_android_video_exoplayer_direct_source_rollout");
    temp.add("gk_player_service_blacklist");
    temp.add("goodwill_daily_dialogue_good_morning");
    temp.add("graph_services_disk_cache_events");
    // graph_services_ precedes graphservices_ because the underscore sorts before the letter 's'.
    temp.add("graphservices_flytrap_qpl_logging_gk");
    temp.add("is_employee");
    temp.add("lithium_device_events");
    temp.add("lithium_staging");
    // lithium_ names precede litho_ because at the fifth character 'i' sorts before 'o'.
    temp.add("litho_error_boundaries");
    temp.add("litho_incremental_mount_when_not_visible");
    temp.add("mature_content_rating");
    temp.add("messenger_force_full_reliability_logging_android");
    temp.add("mobile_softerror_blogwtf_disabled");
    temp.add("mobile_zero_show_use_data_or_stay_free_screen");
    temp.add("mobile_zero_upsell_get_promos_graphql_api");
    temp.add("module_hide_event_log_source_extra");
    temp.add("neko_fb4a_google_play_overlay");
    temp.add("power_localstats_logging_enabled");
    temp.add("qpl_android_local_aggregation");
    temp.add("qpl_android_use_startup_stats");
    temp.add("rti_platform_presence_logging");
    temp.add("video_inline_android_shutoff");
    temp.add("video_prefetch_fb4a");
    // The list closes with ten zero_ names, ordered by the text after that prefix. A new name
    // belongs at its sorted position, which may fall anywhere in the list rather than at the end.
    temp.add("zero_android_signal_fix");
    temp.add("zero_backup_rewrite_rules");
    temp.add("zero_header_send_state");
    temp.add("zero_native_no_sign_placeholder");
    temp.add("zero_rating_enabled_on_wifi");
    temp.add("zero_strict_nc_ad_rollout");
    temp.add("zero_token_fetch_directly");
    temp.add("zero_token_header_response");
    temp.add("zero_token_new_unknown_state_flow");
    temp.add("zero_torque_traffic_enforcement");
    // The caller receives the filled list itself, typed as ArrayList, with size 184.
    return temp;
  }
}

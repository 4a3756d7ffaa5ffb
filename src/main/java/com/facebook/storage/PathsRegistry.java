/*
 * Holds a fixed table of storage path ids as parallel switches, one per attribute, so a caller
 * gathers everything about a path by calling each getter with the same id. The string and scope
 * getters return null for an id they do not list, while the flag getter falls back to 0. getName,
 * getUserScopeConfig and getDirectoryPath cover the same 49 ids; aliases, flags and reserved keys
 * exist for only a few of them. For example, id 1366683637 yields name "fresco", alias "images",
 * USER_SCOPED, directory "cache/image_scoped", reserved key "__scope__" and flags 0.
 */
package com.facebook.storage;

import com.facebook.storage.config.userscope.UserScopeConfig;

/** Maps registered storage path ids to their names, locations and scoping. */
public final class PathsRegistry {

  /**
   * Returns the flag value for a path id; only 299406435 has a non-zero value, so every other id
   * reports 0 and this method alone cannot tell a listed id from an unknown one.
   */
  public static int getPathFlags(final int id) {
    switch (id) {
      case 299406435:
        return 4;
      // Zero rather than null because the return type is a primitive int;
      // StorageRegistryPathGen.getPathInfo boxes this value into its pair.
      default:
        return 0;
    }
  }

  /**
   * Returns the registered name of a path, or null for an unlisted id; because this switch lists
   * exactly the ids of getUserScopeConfig and getDirectoryPath, a new path must be added to all
   * three together to keep them aligned.
   */
  public static String getName(final int id) {
    switch (id) {
      case 75213715:
        return "android_fbapps_config_experiment";
      case 114712842:
        return "android_fbapps_soloader";
      case 151248367:
        return "graph_service_cache";
      case 172453231:
        return "android_lacrima_errorreporting";
      case 194178138:
        return "android_anr_detector_sigquits";
      case 211429074:
        return "android_voltron_modules";
      case 216637974:
        return "bigbundle";
      case 275859109:
        return "android_superpack_ditto";
      case 299406435:
        return "fb_tempfile_external_files_dir";
      case 331000889:
        return "android_fbapps_trashmanager";
      case 343672752:
        return "android_mqtt_analytics";
      case 345253467:
        return "android_optsvc_analytics";
      case 367382955:
        return "android_fbapps_jsi_instrumentation";
      case 398883841:
        return "android_lite_videolite_logs";
      case 538880255:
        return "android_fbui_remote_staticstore";
      case 594169501:
        return "temp_file_scoped";
      case 709674273:
        return "android_graphservice_unpack_util";
      case 755610421:
        return "android_fb4a_newsfeed_unscoped";
      case 756778003:
        return "android_fbui_remote_notifications";
      case 887820177:
        return "android_fbapps_logcat_flash_logs_scoped";
      case 964705811:
        return "android_overtheair_cache";
      case 998546933:
        return "android_ota_root_dir";
      case 1045170971:
        return "android_qpl_config_disk_access";
      case 1108757295:
        return "android_gkbootstrap";
      case 1125152362:
        return "fb_shared_preferences_large_values";
      case 1224554173:
        return "fb_tempfile_files_dir";
      case 1239662554:
        return "android_crudo_light_shared_prefs";
      case 1262111312:
        return "fbapps_graph_store_cache";
      case 1262619000:
        return "analytics_beacon";
      case 1262895494:
        return "android_fbapps_logcat_flash_logs";
      case 1366683637:
        return "fresco";
      case 1404562392:
        return "android_lacrima_file_pool_reports";
      case 1436876361:
        return "android_appcomponents";
      case 1526198750:
        return "android_superstore_temp_path";
      case 1543572765:
        return "analytics";
      case 1565991015:
        return "storage_tools_metadata_store";
      case 1638712265:
        return "android_acra_traces";
      case 1684905197:
        return "ras_blobs";
      case 1709136514:
        return "rn_primed_storage";
      case 1734111267:
        return "fb_tempfile_cache_dir";
      case 1819339815:
        return "android_native_libs_ab_testing";
      case 1824693925:
        return "android_acra_reports";
      case 1832390025:
        return "android_risky_startup_configs";
      case 1874789883:
        return "android_acra_minidumps";
      case 1955369639:
        return "fresco_small";
      case 2004344551:
        return "android_lacrima_file_pool_collector";
      case 2043855738:
        return "android_traces_upload";
      case 2089923266:
        return "android_videolite_backup";
      case 2101388817:
        return "android_fbapps_forker_tempdir";
      default:
        return null;
    }
  }

  /**
   * Returns a second name for just three ids and null for every other; for 151248367 and
   * 1684905197 the alias equals the getName value, but 1366683637 gives "images" instead of
   * "fresco", so callers cannot assume alias and name match.
   */
  public static String getAliasName(final int id) {
    switch (id) {
      case 151248367:
        return "graph_service_cache";
      case 1366683637:
        return "images";
      case 1684905197:
        return "ras_blobs";
      default:
        return null;
    }
  }

  /**
   * Returns whether a path is kept per user: eight listed ids are USER_SCOPED, the other 41 are
   * UNSCOPED, and an unlisted id gives null. The eight USER_SCOPED ids are exactly those for which
   * getReservedKey returns "__scope__", so changing one table without the other breaks that
   * pairing.
   */
  public static UserScopeConfig getUserScopeConfig(final int id) {
    switch (id) {
      case 75213715:
        return UserScopeConfig.UNSCOPED;
      case 114712842:
        return UserScopeConfig.UNSCOPED;
      case 151248367:
        return UserScopeConfig.USER_SCOPED;
      case 172453231:
        return UserScopeConfig.UNSCOPED;
      case 194178138:
        return UserScopeConfig.UNSCOPED;
      case 211429074:
        return UserScopeConfig.UNSCOPED;
      case 216637974:
        return UserScopeConfig.UNSCOPED;
      case 275859109:
        return UserScopeConfig.UNSCOPED;
      // UNSCOPED, although it is the only id with a non-zero flag.
      case 299406435:
        return UserScopeConfig.UNSCOPED;
      case 331000889:
        return UserScopeConfig.UNSCOPED;
      case 343672752:
        return UserScopeConfig.UNSCOPED;
      case 345253467:
        return UserScopeConfig.UNSCOPED;
      case 367382955:
        return UserScopeConfig.UNSCOPED;
      case 398883841:
        return UserScopeConfig.UNSCOPED;
      case 538880255:
        return UserScopeConfig.UNSCOPED;
      case 594169501:
        return UserScopeConfig.USER_SCOPED;
      case 709674273:
        return UserScopeConfig.UNSCOPED;
      case 755610421:
        return UserScopeConfig.UNSCOPED;
      case 756778003:
        return UserScopeConfig.UNSCOPED;
      case 887820177:
        return UserScopeConfig.USER_SCOPED;
      case 964705811:
        return UserScopeConfig.UNSCOPED;
      case 998546933:
        return UserScopeConfig.UNSCOPED;
      case 1045170971:
        return UserScopeConfig.UNSCOPED;
      case 1108757295:
        return UserScopeConfig.UNSCOPED;
      case 1125152362:
        return UserScopeConfig.UNSCOPED;
      case 1224554173:
        return UserScopeConfig.UNSCOPED;
      case 1239662554:
        return UserScopeConfig.UNSCOPED;
      case 1262111312:
        return UserScopeConfig.USER_SCOPED;
      case 1262619000:
        return UserScopeConfig.UNSCOPED;
      case 1262895494:
        return UserScopeConfig.UNSCOPED;
      case 1366683637:
        return UserScopeConfig.USER_SCOPED;
      case 1404562392:
        return UserScopeConfig.UNSCOPED;
      case 1436876361:
        return UserScopeConfig.UNSCOPED;
      case 1526198750:
        return UserScopeConfig.UNSCOPED;
      case 1543572765:
        return UserScopeConfig.UNSCOPED;
      case 1565991015:
        return UserScopeConfig.UNSCOPED;
      case 1638712265:
        return UserScopeConfig.UNSCOPED;
      case 1684905197:
        return UserScopeConfig.UNSCOPED;
      case 1709136514:
        return UserScopeConfig.USER_SCOPED;
      case 1734111267:
        return UserScopeConfig.UNSCOPED;
      case 1819339815:
        return UserScopeConfig.UNSCOPED;
      case 1824693925:
        return UserScopeConfig.UNSCOPED;
      case 1832390025:
        return UserScopeConfig.USER_SCOPED;
      case 1874789883:
        return UserScopeConfig.UNSCOPED;
      case 1955369639:
        return UserScopeConfig.USER_SCOPED;
      case 2004344551:
        return UserScopeConfig.UNSCOPED;
      case 2043855738:
        return UserScopeConfig.UNSCOPED;
      case 2089923266:
        return UserScopeConfig.UNSCOPED;
      case 2101388817:
        return UserScopeConfig.UNSCOPED;
      default:
        return null;
    }
  }

  /**
   * Returns a path's directory as a relative string, or null for an unlisted id. Entries take
   * several forms: an "app_" prefix such as "app_qpl", a "cache/" or "files/" subfolder such as
   * "cache/jsheap", or a bare name such as "modules" or "lib-compressed", so the string alone
   * implies no single base directory.
   */
  public static String getDirectoryPath(final int id) {
    switch (id) {
      case 75213715:
        return "app_config_experiment";
      case 114712842:
        return "lib-compressed";
      case 151248367:
        return "app_graph_service_cache";
      case 172453231:
        return "app_errorreporting";
      case 194178138:
        return "app_sigquit";
      case 211429074:
        return "modules";
      case 216637974:
        return "app_bigbundle";
      case 275859109:
        return "ditto";
      // Three ids end in fb_temp: 299406435 "fb_temp", 1224554173 "files/fb_temp" and 1734111267
      // "cache/fb_temp"; only the leading folder keeps these strings apart.
      case 299406435:
        return "fb_temp";
      case 331000889:
        return "cache/fb_trash_manager";
      case 343672752:
        return "files/mqtt_analytics";
      case 345253467:
        return "app_optsvc_analytics";
      case 367382955:
        return "cache/jsheap";
      case 398883841:
        return "app_videolite-logs";
      case 538880255:
        return "app_asset_infra";
      case 594169501:
        return "cache/fb_temp_scoped";
      case 709674273:
        return "app_graphservice";
      case 755610421:
        return "files/NewsFeed";
      case 756778003:
        return "files/remote_notifs";
      // Differs from 1262895494 "app_logcat_flash_logs" only by the ".scoped" suffix, and of the
      // two only this id is USER_SCOPED.
      case 887820177:
        return "app_logcat_flash_logs.scoped";
      case 964705811:
        return "cache/overtheair";
      case 998546933:
        return "app_overtheair";
      case 1045170971:
        return "app_qpl";
      case 1108757295:
        return "files/GkBootstrap";
      case 1125152362:
        return "files/prefs_db_large_values";
      case 1224554173:
        return "files/fb_temp";
      case 1239662554:
        return "app_light_prefs";
      case 1262111312:
        return "cache/graph_store_cache";
      case 1262619000:
        return "app_analytics_beacon";
      case 1262895494:
        return "app_logcat_flash_logs";
      case 1366683637:
        return "cache/image_scoped";
      case 1404562392:
        return "app_file_poolreports";
      case 1436876361:
        return "app_appcomponents";
      case 1526198750:
        return "cache/tmp_invalid_path";
      case 1543572765:
        return "app_analytics";
      case 1565991015:
        return "app_msi_metadata_store";
      case 1638712265:
        return "app_traces";
      case 1684905197:
        return "app_ras_blobs";
      case 1709136514:
        return "cache/rn_primed_storage";
      case 1734111267:
        return "cache/fb_temp";
      case 1819339815:
        return "files/lib-ab";
      case 1824693925:
        return "app_acra-reports";
      case 1832390025:
        return "app_RiskyStartupConfig";
      case 1874789883:
        return "app_minidumps";
      case 1955369639:
        return "app_image_scoped";
      case 2004344551:
        return "app_file_poolcollector";
      case 2043855738:
        return "app_traces_upload";
      case 2089923266:
        return "files/videolite-bk";
      case 2101388817:
        return "app_fb-forker-tmp";
      default:
        return null;
    }
  }

  /**
   * Returns the placeholder key a path uses, at most one per id, or null when it has none. Nine
   * ids have a key: the eight USER_SCOPED ids all use "__scope__", and 216637974 ("bigbundle",
   * UNSCOPED) alone uses "__subdir__". Both strings appear in
   * StorageRegistryPathGen.RESERVED_KEYS, while "__version__" from that array is never returned
   * here.
   */
  public static String getReservedKey(final int id) {
    switch (id) {
      case 151248367:
        return "__scope__";
      case 216637974:
        return "__subdir__";
      case 594169501:
        return "__scope__";
      case 887820177:
        return "__scope__";
      case 1262111312:
        return "__scope__";
      case 1366683637:
        return "__scope__";
      case 1709136514:
        return "__scope__";
      case 1832390025:
        return "__scope__";
      case 1955369639:
        return "__scope__";
      default:
        return null;
    }
  }
}

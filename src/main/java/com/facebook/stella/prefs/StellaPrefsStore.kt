/*
 * Defines a fixed set of named preference stores as an enum that implements FWAPrefsStore, each
 * constant carrying the store-name string that value() returns plus two boolean flags. Callers
 * read a constant's settings through the three accessors. The enum holds no mutable state, so no
 * call order is needed.
 */
package com.facebook.stella.prefs

import com.facebook.wearable.companion.prefs.FWAPrefsStore

/**
 * Both flags default to false when a constant omits them, so a constant's one or two arguments
 * fully decide its settings.
 */
enum class StellaPrefsStore(private val value: String, private val userSessionScoped: Boolean = false, private val appendDeviceId: Boolean = false) :
	FWAPrefsStore {
	USER_SESSION("stella_user_session_store"),
	AUTH_MANAGER("stella_auth_manager_persistent_store"),
	ANALYTICS_SAMPLING_CONFIG_KEY("analytics_sampling_policy"),
	COLD_START_PREFS("cold_start_prefs"),
	STELLA_GLASSES_SYSTEM_INFO("stella_glasses_system_info"),
	STELLA_SIMULATED_GLASSES_SYSTEM_INFO("stella_simulated_glasses_system_info"),
	CAPABILITY_VERSION("ard_versioned_capability_version"),
	PIBAN_DISCOVERY("piban-discovery"),
	LOGOUT_PERFORMANCE_ANALYTICS("logout-performance-analytics"),
	BIGFOOT_STORAGE_METADATA("bigfoot_storage_metadata"),
	/**
	 * Every constant from here to the end passes true as the second argument, so
	 * userSessionScoped() returns true for it; the ten constants above keep the default false.
	 */
	META_LOGIN_ANALYTICS("meta_login_analytics_prefs", true),
	STELLA_REHYDRATION("stella_rehydration", true),
	STELLA_SETTINGS("stella_settings_prefs", true),
	STELLA_DEBUG_SETTINGS("stella_debug_settings_prefs", true),
	OOBE_WIZARD("oobe_wizard_prefs", true),
	DEVICE_CLIENT_SECURITY("security-RealClient-Security", true),
	SIMULATED_CLIENT_SECURITY("security-SimulatedClient-Security", true),
	SIMULATED_SERVER_SECURITY("security-SimulatedServer-Security", true),
	BLUTHLINK_STATE("RealClient-bluthlink-state-store", true),
	USER_EDUCATION("stella_user_education_prefs", true),
	PRIVACY_CONSENT("privacy_consent_settings", true),
	CLOUD_BACKUP_META_DATA("cloud_backup_meta_data", true),
	CLOUD_BACKUP_E2EE_KEY_STORE("cloud_backup_e2ee_key_store", true),
	CONNECTIVITY("connectivity", true),
	CONNECTIVITY_IDENTITY("connectivity_identity", true),
	CONNECTIVITY_METADATA("connectivity_metadata", true),
	APP_LINKS_AUTHENTICATION("applinks_authentication", true),
	MEDIA_UNDERSTANDING("media_understanding", true),
	QUICK_PROMOTIONS("stella_quick_promotions", true),
	EMOTIONAL_WELLBEING_JOURNEYS_ACS_TOKEN("sc_emotional_wellbeing_journeys_acs_token", true),
	SELF_CARE_SETTINGS("self_care_settings", true),
	SELFCARE_TAB_LOCAL_SYNC_CACHE("selfcare_tab_local_sync_cache", true),
	SPOTIFY_SETTINGS("stella_spotify_settings", true),
	PLAY_STORE_REVIEWS_SETTINGS("stella_play_store_reviews_settings", true),
	INTERNAL_SETTINGS("stella_internal_settings", true),
	COMPANION_LOCATION("companion_location", true),
	DEVICE_OBFUSCATOR("device_obfuscator", true),
	OOBE_PAIRING("oobe_pairing", true),
	META_TOKEN_STORAGE("meta_token_storage", true),
	NOTIFICATION_HUB("notification_hub", true),
	HOME_TAB("home_tab", true),
	/**
	 * The lone semicolon closes the constant list so the enum body can go on to declare member
	 * functions.
	 */
	;
	
	override fun value(): String {
		return value
	}
	
	/**
	 * Not one of the FWAPrefsStore overrides here; it returns the per-constant session flag, for
	 * example false for USER_SESSION and true for HOME_TAB.
	 */
	fun userSessionScoped(): Boolean {
		return userSessionScoped
	}
	
	/**
	 * Returns false for every constant listed, since none passes a third constructor argument.
	 */
	override fun appendDeviceId(): Boolean {
		return appendDeviceId
	}
	
}

package common

/** Config values by group and key, with the default for an unset value. */
interface FeatureFlags {
  fun getBoolean(group: String, key: String, default: Boolean): Boolean

  fun getString(group: String, key: String, default: String): String

  fun getLong(group: String, key: String, default: Long): Long
}

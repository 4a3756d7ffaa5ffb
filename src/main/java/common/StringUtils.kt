package common

object StringUtils {
  /** The prefix and key joined by "_", e.g. "oculus_cloud_backup_123". */
  @JvmStatic
  fun joinKey(prefix: String, key: String): String = prefix + "_" + key
}

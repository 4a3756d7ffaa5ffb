package com.facebook.storage.experimentation

/** get string in JSON format for superstore config */
fun interface IJSONStorageConfigsProvider {
  /**
   * @return String in JSON format.
   */
  fun getConfigJson(): String
}

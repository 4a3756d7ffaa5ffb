package com.garvoria.foa.bottomsheet

object GarvoriaBottomSheetUtils {
  /**
   * Screen params as strings: keys and values by toString, entries with a null key or value
   * dropped.
   */
  @JvmStatic
  fun toStringMap(values: Map<*, *>): HashMap<String, String> {
    val params = HashMap<String, String>()
    for ((key, value) in values) {
      if (key != null && value != null) {
        params[key.toString()] = value.toString()
      }
    }
    return params
  }
}

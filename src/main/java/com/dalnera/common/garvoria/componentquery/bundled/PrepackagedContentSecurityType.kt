/*
 * Maps the normal and secure string codes to enum constants.
 */
package com.dalnera.common.garvoria.componentquery.bundled

import java.util.NoSuchElementException
import kotlin.jvm.JvmStatic

enum class PrepackagedContentSecurityType(val value: String) {
  NORMAL("normal"),
  SECURE("secure");

  companion object {
    /**
     * The match on value is exact and case-sensitive, and an unknown string throws
     * NoSuchElementException rather than returning null.
     */
    @JvmStatic
    fun from(value: String) = values().firstOrNull { type -> type.value == value }
        ?: throw NoSuchElementException("Array contains no element matching the predicate.")
  }
}

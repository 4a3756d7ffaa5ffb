package com.garvoria.foa.extensions.regex

object StringRegexUtils {
  /** True when the whole string matches the pattern. */
  @JvmStatic
  fun matchesRegex(string: String, regex: String): Boolean = Regex(regex).matches(string)
}

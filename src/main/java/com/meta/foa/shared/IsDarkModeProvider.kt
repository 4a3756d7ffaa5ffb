/*
 * Lets callers ask whether dark mode is currently on.
 */
package com.meta.foa.shared

interface IsDarkModeProvider {

  fun isDarkMode(): Boolean
}

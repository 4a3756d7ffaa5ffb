/*
 * Answers every dark-mode query with true, whatever the system theme is.
 */
package com.facebook.privacy.consent.garvoria.cdsutil

import com.meta.foa.shared.IsDarkModeProvider

class CompanyGradientDarkModeProvider : IsDarkModeProvider {
  override fun isDarkMode() = true
}

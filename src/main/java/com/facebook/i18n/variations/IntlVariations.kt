package com.facebook.i18n.variations

/** Class representing the various types of language variations we support. */
class IntlVariations {
  /**
   * Numeric variations are based off of the CLDR standard. Each locale in that standard states the
   * proper variation. Our runtime uses the individual selection rule to determine which one to use.
   */
  annotation class IntlNumberVariation {
    /**
     * CLDRNumberTypes.categorize results carry this annotation. Values returned there range from 0
     * to 5.
     */
    companion object
  }

  /** Gender variations correspond to the binary representations. */
  annotation class IntlGenderVariation {
    companion object
  }

  /** Pronoun variations correspond to the linguistic form of a noun. */
  annotation class IntlPronounVariation {
    companion object
  }
}

package common

/** Reads an age category from its configured name. */
object AgeRangeCodes {
  /** Throws IllegalArgumentException for a name that is no category. */
  @JvmStatic fun fromName(name: String): AgeCategory = AgeCategory.valueOf(name)
}

package X

/** Confirms a prop name after a generated props setter matched its hash. */
object PropNameChecks {
  fun isOpacity(name: String): Boolean = name == "opacity"

  fun isTestId(name: String): Boolean = name == "testID"
}

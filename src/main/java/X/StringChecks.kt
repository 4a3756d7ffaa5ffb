package X

object StringChecks {
  @JvmStatic fun isBlank(value: String?): Boolean = value == null || value.isBlank()
}

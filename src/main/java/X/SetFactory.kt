package X

object SetFactory {
  /** A read-only set of the given values, in their order. */
  @JvmStatic fun create(vararg values: String): Set<String> = linkedSetOf(*values)
}

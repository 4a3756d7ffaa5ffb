package X

object SetUtils {
  /** A read-only set of the given values, in their order. */
  @JvmStatic fun of(values: Array<String>): Set<String> = linkedSetOf(*values)
}

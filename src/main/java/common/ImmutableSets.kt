package common

/** A read-only set of the given values, in their order. */
fun immutableSetOf(vararg values: String): Set<String> = linkedSetOf(*values)

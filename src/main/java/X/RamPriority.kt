package X

/** How long a prefetched asset should stay in memory. */
enum class RamPriority(val value: Int) {
  LOW(0),
  HIGH(1),
}

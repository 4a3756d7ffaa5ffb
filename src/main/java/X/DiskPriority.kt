package X

/** How long a prefetched asset should stay on disk. */
enum class DiskPriority(val value: Int) {
  LOW(0),
  HIGH(1),
}

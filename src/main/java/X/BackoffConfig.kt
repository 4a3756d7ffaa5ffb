package X

/** How often a config read is retried; the first argument is an optional start delay in ms. */
class BackoffConfig(@JvmField val initialDelayMs: Long?, @JvmField val maxAttempts: Int)

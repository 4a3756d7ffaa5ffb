package X

/** Set once the process has scheduled its one-time jobs. */
object OneTimeSetupFlag {
    @JvmField var done: Boolean = false
}

package X

/** A tab navigation that can hold one selection until the tab bar is ready. */
interface NavigationDelegate {
    val pendingIndex: Int
    val pendingTarget: Any?

    /** Selects the held tab and clears it. */
    fun flushPending()

    companion object {
        @JvmStatic
        fun flush(delegate: NavigationDelegate) {
            delegate.flushPending()
        }
    }
}

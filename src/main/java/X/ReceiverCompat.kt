package X

object ReceiverCompat {
    /** Nothing to prepare on this platform level; kept for the call sites' order. */
    @JvmStatic
    fun prepare() {}
}

package X

/** A value built on first use by its factory, which reset() drops so the next use builds anew. */
class LazyHolder(private val factory: () -> Any) {
    private var value: Any? = null

    @Synchronized
    fun get(): Any {
        var current = value
        if (current == null) {
            current = factory()
            value = current
        }
        return current
    }

    @Synchronized
    fun reset() {
        value = null
    }
}

package X

object StringJoinUtils {
    @JvmStatic
    fun <T> joinToString(
        items: Iterable<T>,
        separator: CharSequence,
        prefix: CharSequence,
        postfix: CharSequence,
        limit: Int,
        truncated: CharSequence,
        transform: ((T) -> CharSequence)?,
    ): String = items.joinToString(separator, prefix, postfix, limit, truncated, transform)
}

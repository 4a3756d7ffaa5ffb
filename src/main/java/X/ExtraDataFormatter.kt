package X

object ExtraDataFormatter {
    /** "key:value" for each entry, joined by separator; flags are the caller's defaults mask and select nothing here. */
    @JvmStatic
    fun format(separator: String, entries: Collection<Map.Entry<String, String>>, flags: Int): String =
        entries.joinToString(separator) { "${it.key}:${it.value}" }
}

package X

/** One native benchmark test: its name, whether it passed, and its values by dotted path. */
data class BenchmarkEntry(
    val name: String,
    val succeeded: Boolean,
    val resultData: Map<String, String>,
)

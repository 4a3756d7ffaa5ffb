package X

/** What an impression of a tracked view is recorded as. */
class ImpressionModel(
    val id: String,
    val parentId: String?,
    val name: String?,
    val eventName: String?,
    val items: List<String>,
    val data: String?,
    val isSubImpression: Boolean,
)

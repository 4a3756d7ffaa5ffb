package X

/** A failure of a world engine streaming session: its message, its kind and extra key/value data. */
open class SessionFailure(
    override val message: String,
    val exceptionType: String = "",
    val extraData: Map<String, String> = emptyMap(),
) : Exception(message)

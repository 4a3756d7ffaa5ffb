package X

/** An error of an HSR streaming session. */
class HsrStreamingException(message: String, cause: Throwable?) : Exception(message, cause)

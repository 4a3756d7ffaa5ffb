package X

/** The native engine initialized but failed to start. */
class MheNativeStartException(message: String?, cause: Throwable?) : Exception(message, cause)

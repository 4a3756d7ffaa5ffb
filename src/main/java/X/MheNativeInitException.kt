package X

/** The native engine is unsupported on the device or failed to initialize. */
class MheNativeInitException(message: String?, cause: Throwable?) : Exception(message, cause)

package X

data class SessionErrorEvent(val error: HsrStreamingException) : HsrEvent

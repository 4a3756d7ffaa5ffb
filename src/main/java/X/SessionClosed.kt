package X

data class SessionClosed(val sessionId: String) : HsrEvent

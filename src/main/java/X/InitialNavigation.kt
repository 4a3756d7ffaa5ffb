package X

data class InitialNavigation(val sessionId: String, val requestId: String) : HsrEvent

package X

data class CompletedNavigation(val sessionId: String, val requestId: String) : HsrEvent

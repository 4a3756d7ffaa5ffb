package X

data class InactivityTimeoutChanged(val millis: Int) : HsrEvent

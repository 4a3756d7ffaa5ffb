package X

data class Warning(val message: String) : HsrEvent

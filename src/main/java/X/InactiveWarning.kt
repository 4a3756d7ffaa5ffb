package X

object InactiveWarning : HsrEvent

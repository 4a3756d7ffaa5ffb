package X

object UserTimeout : HsrEvent

package X

object Reconnect : HsrEvent

package X

object LoadingStarted : HsrEvent

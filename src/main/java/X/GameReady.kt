package X

object GameReady : HsrEvent

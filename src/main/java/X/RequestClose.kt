package X

object RequestClose : HsrEvent

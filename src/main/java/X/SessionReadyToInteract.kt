package X

object SessionReadyToInteract : HsrEvent

package X

object ResumePreallocatedSession : HsrEvent

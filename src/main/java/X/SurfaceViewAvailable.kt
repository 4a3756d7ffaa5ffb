package X

object SurfaceViewAvailable : HsrEvent

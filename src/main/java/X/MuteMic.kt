package X

data class MuteMic(val isMuted: Boolean) : HsrEvent

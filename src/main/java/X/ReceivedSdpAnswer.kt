package X

object ReceivedSdpAnswer : HsrEvent

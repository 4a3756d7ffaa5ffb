package X

/** An event of an HSR streaming session, as the engine reports it. */
interface HsrEvent

package X

/** The benchmark run did not finish within its time limit. */
object TimedOut

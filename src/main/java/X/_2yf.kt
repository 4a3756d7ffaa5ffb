package X

typealias _2yf = com.facebook.common.time.MonotonicClock

package X

/** How long a trace may run, in milliseconds: timeout when set above zero, else fallbackTimeout. */
class TimingConfig(val timeout: Long, val fallbackTimeout: Long)

package com.garvoria.foa.core.ttrc.impl

import com.garvoria.foa.core.ttrc.TTRCLogger
import com.facebook.appperf.ttrcfoa.TTRCClock
import com.facebook.appperf.ttrcfoa.TTRCTrace
import kotlin.jvm.JvmField

/**
 * Every trace getter returns the shared NoOpsTTRCTrace singleton, so nothing is recorded.
 */
class NoOpsTTRCLoggerImpl : TTRCLogger {

    override fun getTrace(): TTRCTrace {
        return NoOpsTTRCTrace.instance
    }

    override val secondaryTrace: TTRCTrace
        get() = NoOpsTTRCTrace.instance

    /**
     * Always -1, so this clock never supplies a real time.
     */
    override val clock: TTRCClock = object : TTRCClock {
        override fun now2(): Long {
            return -1L
        }
    }

    companion object {
        @JvmField
        val noOpLogger: TTRCLogger = NoOpsTTRCLoggerImpl()
    }
}

/*
 * Implements TTRCLogger so that every call yields inert objects: both trace getters return the
 * shared NoOpsTTRCTrace, and one shared instance is exposed as noOpLogger.
 */
package com.garvoria.foa.core.ttrc.impl

import com.garvoria.foa.core.ttrc.TTRCLogger
import com.facebook.appperf.ttrcfoa.TTRCClock
import com.facebook.appperf.ttrcfoa.TTRCTrace
import kotlin.jvm.JvmField

class NoOpsTTRCLoggerImpl : TTRCLogger {

    override fun getTrace(): TTRCTrace {
        return NoOpsTTRCTrace.instance
    }

    override fun getSecondaryTrace(): TTRCTrace = NoOpsTTRCTrace.instance

    /**
     * Every now2() reading is -1.
     */
    private val clock: TTRCClock = object : TTRCClock {
        override fun now2(): Long {
            return -1L
        }
    }

    override fun getClock(): TTRCClock = clock

    companion object {
        @JvmField
        val noOpLogger: TTRCLogger = NoOpsTTRCLoggerImpl()
    }
}

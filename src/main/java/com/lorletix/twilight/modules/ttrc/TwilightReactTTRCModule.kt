/*
 * Exposes trace timing to JavaScript as a React Native module. startNewTrace builds and registers
 * a TtrcTraceImpl for a numeric surface and returns its id as a string. Every other method takes
 * that string back, looks the trace up through findTrace, and updates its steps, queries, failure
 * or exit. The lazily resolved trace factory supplies the clock, the per-surface counters, the
 * logger and the settings. A non-numeric id is dropped by the caught NumberFormatException, and an
 * id with no matching trace is dropped by the null checks, so JS callers see no error either way.
 */
package com.lorletix.twilight.modules.ttrc

import X.LazyProvider
import X.LazyValue
import X.PerfMarkerRegistry
import X.ProviderFactory
import X.ReactAppContext
import X.ReactTTRCModuleSpec
import X.ServiceIds
import X.TraceStates
import X.TraceTimeCalculator
import X.TtrcTrace
import X.TtrcTraceImpl

import com.facebook.inject.Assisted
import com.lorletix.twilight.ttrc.TwilightTTRCTraceFactory
import com.facebook.quicklog.LightweightQuickPerformanceLogger
import com.facebook.react.module.annotations.ReactModule
import com.facebook.ultralight.Inject

import java.util.concurrent.TimeUnit

@ReactModule(name = "ReactTTRCModule")
class TwilightReactTTRCModule @Inject constructor(@Assisted reactApplicationContext: ReactAppContext?) : ReactTTRCModuleSpec(reactApplicationContext) {
    val tracerProvider: LazyProvider = ProviderFactory.getProvider(ServiceIds.TRACER)
    override fun startNewTrace(surface: Double): String {
        val tracer = LazyValue.getInstance(tracerProvider) as TwilightTTRCTraceFactory
        // The surface arrives as a JS number, and toInt truncates any fraction, so 3.7 becomes
        // surface 3.
        val surfaceId = surface.toInt()
        val startTime = tracer.monotonicClock.get().now()
        // Counts how many traces were started for each surface
        val instanceNumber = tracer.incrementCount(surfaceId)
        val markerRegistry = PerfMarkerRegistry.factory.create()
        val logger = tracer.quickPerformanceLogger.get() as LightweightQuickPerformanceLogger
        val config = tracer.annotations
        val options = tracer.flags
        // The deadline is derived from the start time and both timeouts of the factory.
        val deadline = TraceTimeCalculator.computeDeadline(
            startTime, TwilightTTRCTraceFactory.TIMEOUT_MS, TwilightTTRCTraceFactory.FALLBACK_TIMEOUT_MS)
        // The nulls, booleans and deadline are positional arguments to TtrcTraceImpl's
        // constructor, so this list must stay in the order that constructor declares.
        val trace = TtrcTraceImpl(
            logger, markerRegistry, config, options, surfaceId, instanceNumber, null,
            startTime, true, true, deadline, null, true
        )
        markerRegistry.register(trace)
        // The other methods send this string back, and findTrace parses it with toLong, so an id
        // of 42 returned as "42" maps back to trace 42.
        return trace.getTraceId().toString()
    }

    override fun unregisterStep(stepName: String, traceId: String) {
        try {
            var trace = findTrace(tracerProvider, traceId)
            if (trace != null) {
                val traceImpl = trace as TtrcTraceImpl
                // Holding the trace's lock makes the state check, the step change and the added
                // point one unit for any other code that synchronizes on the same trace.
                synchronized(traceImpl) {
                    val now = traceImpl.clock.now()
                    val active = TraceStates.ACTIVE
                    if (TtrcTraceImpl.hasState(traceImpl, active)) {
                        val step = traceImpl.steps[stepName]
                        // Only a known step that is still PENDING is touched. An unknown name, or
                        // a step in any other state, leaves the trace unchanged and adds no point.
                        if (step != null && step.state == TraceStates.PENDING) {
                            step.state = active
                            // The max keeps the activity time from moving backwards: if
                            // lastActivityTime is 500 and now is 480, 500 is recorded.
                            TtrcTraceImpl.recordActivity(traceImpl, Math.max(traceImpl.lastActivityTime, now))
                            TtrcTraceImpl.addPoint(traceImpl, "step_not_needed_$stepName")
                        }
                    }
                }
            }
        } catch (e: NumberFormatException) {
            // Not a valid trace id.
        }
    }

    /**
     * The reason is passed on unchanged, null included.
     */
    override fun fail(traceId: String, reason: String?) {
        try {
            val trace = findTrace(tracerProvider, traceId)
            if (trace != null) {
                trace.failed(reason)
            }
        } catch (e: NumberFormatException) {
            // Not a valid trace id.
        }
    }

    override fun unregisterQuery(queryName: String, traceId: String) {
        try {
            var trace = findTrace(tracerProvider, traceId)
            if (trace != null) {
                val traceImpl = trace as TtrcTraceImpl
                synchronized(traceImpl) {
                    val now = traceImpl.clock.now()
                    if (TtrcTraceImpl.hasState(traceImpl, TraceStates.ACTIVE)) {
                        val query = TtrcTraceImpl.findQuery(traceImpl, queryName)
                        if (query != null) {
                            val state = query.state
                            // Queries in raw states 0, 1 or 2 become NOT_NEEDED and get a
                            // QUERY_NOT_NEEDED point; any other state is left alone.
                            if (state == 2 || state == 0 || state == 1) {
                                query.state = TraceStates.NOT_NEEDED
                                TtrcTraceImpl.recordActivity(traceImpl, now)
                                TtrcTraceImpl.addPoint(traceImpl, "QUERY_NOT_NEEDED" + '_' + queryName)
                            }
                        }
                    }
                }
            }
        } catch (e: NumberFormatException) {
            // Not a valid trace id.
        }
    }

    override fun registerQuery(queryName: String, traceId: String, wait: Double) {
        try {
            var trace = findTrace(tracerProvider, traceId)
            // wait is in seconds and toLong truncates it, so a wait of 1.9 registers as 1 second
            // and 0.5 registers as 0.
            trace?.registerQuery(queryName, wait.toLong(), TimeUnit.SECONDS)
        } catch (e: NumberFormatException) {
            // Not a valid trace id.
        }
    }

    override fun stepCompleted(traceId: String, stepName: String) {
        try {
            var trace = findTrace(tracerProvider, traceId)
            trace?.stepCompleted(stepName)
        } catch (e: NumberFormatException) {
            // Not a valid trace id.
        }
    }

    override fun leftSurface(traceId: String, destination: String?) {
        try {
            var trace = findTrace(tracerProvider, traceId)
            if (trace != null) {
                // A null destination selects the no-argument leftSurface overload instead of
                // passing null through.
                if (destination != null) {
                    trace.leftSurface(destination)
                } else {
                    trace.leftSurface()
                }
            }
        } catch (e: NumberFormatException) {
            // Not a valid trace id.
        }
    }

    override fun registerStep(stepName: String, traceId: String) {
        try {
            var trace = findTrace(tracerProvider, traceId)
            if (trace != null) {
                trace.registerStep(stepName)
            }
        } catch (e: NumberFormatException) {
            // Not a valid trace id.
        }
    }

    companion object {
        /**
         * toLong throws NumberFormatException on a non-numeric id, and every caller catches it.
         * The safe cast turns a lookup result that is not a TtrcTrace into null.
         */
        private fun findTrace(tracerProvider: LazyProvider, traceId: String): TtrcTrace? {
            tracerProvider.value.get() // ensures the trace factory is initialized
            return TwilightTTRCTraceFactory.getTrace(traceId.toLong()) as? TtrcTrace
        }
    }
}

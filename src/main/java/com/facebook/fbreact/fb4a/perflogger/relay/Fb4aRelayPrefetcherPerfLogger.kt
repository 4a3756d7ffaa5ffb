/*
 * Collects timing for prefetched Relay queries and reports it to the performance logger. For each
 * query hash, onResponseConsumed pairs the consumption with a pending response; if none is
 * pending, it notes the consumption time instead and stops. Once paired, it reads the query root
 * and request time from queryInfo, derives a network interval, stores metrics for that root, and
 * ends a marker. Start and failure times of each prefetch are tracked separately, by file path, in
 * queryParseTimes.
 */
package com.facebook.fbreact.fb4a.perflogger.relay

import android.util.Pair
import androidx.annotation.GuardedBy
import com.facebook.catalyst.modules.prefetch.RelayPrefetcher
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.quicklog.QuickPerformanceLogger
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.TimeUnit

class Fb4aRelayPrefetcherPerfLogger : RelayPrefetcher.RelayPrefetcherListener {
    private val injector: KInjector
    private val quickPerformanceLogger: QuickPerformanceLogger by ApplicationScope.getLazy(UL.id.quickPerformanceLogger)

    /**
     * Read and written only inside synchronized(this) in onResponseConsumed, together with
     * pendingStartTimes, so the check and the update happen atomically.
     */
    @GuardedBy("this")
    private val pendingResponses: MutableMap<String, ResponseLogData>

    @GuardedBy("this")
    private val pendingStartTimes: MutableMap<String, Long>
    /**
     * These three maps are wrapped with Collections.synchronizedMap because they are used outside
     * the lock.
     */
    private val queryInfo: MutableMap<String, Pair<String, Long>>
    private val queryMetrics: MutableMap<String, Any>
    private val queryParseTimes: MutableMap<String, Pair<Long, Long>>

    internal class ResponseLogData {
        var endOffset: Long
        var requestTime: Long = 0
        var responseTime: Long = 0
        var startOffset: Long
        var status: Short = 0

        // Both offsets start at -1, meaning unset; a negative offset makes onResponseConsumed fall
        // back to a (0, 0) network interval.
        init {
            startOffset = -1
            endOffset = startOffset
        }
    }

    class QueryMetricsImpl(
            private val startTime: Long,
            private val endTime: Long,
            private val networkStartTime: Long,
            private val networkEndTime: Long,
            private val succeeded: Boolean
    )

    @Inject
    constructor(injector: KInjector) {
        pendingResponses = HashMap()
        pendingStartTimes = HashMap()
        queryInfo = Collections.synchronizedMap(HashMap())
        queryMetrics = Collections.synchronizedMap(HashMap())
        queryParseTimes = Collections.synchronizedMap(HashMap())
        this.injector = injector
    }

    override fun onResponseConsumed(queryHash: String) {
        val time: Long = quickPerformanceLogger.currentMonotonicTimestamp()
        // If no response is pending for this hash, the consumption time is stored and the method
        // returns without logging.
        val data: Fb4aRelayPrefetcherPerfLogger.ResponseLogData = synchronized(this) {
            val removed = pendingResponses.remove(queryHash)
            if (removed == null) {
                pendingStartTimes.put(queryHash, time)
                return
            }
            removed
        }
        data.responseTime = time
        val info = queryInfo.remove(queryHash)
        if (info == null) return

        val queryRoot = (info.first as String)
        val requestTime = (info.second as Long)
        val clientRequestTime = data.requestTime
        val startOffset: Long = data.startOffset
        val endOffset: Long = data.endOffset
        // Place the network interval in the middle of the span between request and client request time
        val networkTimes: Pair<Long, Long> =
                if (startOffset >= 0 && endOffset >= 0) {
                    val networkTime = endOffset - startOffset
                    // The network span is centered in the gap, with integer truncation; for
                    // example, requestTime 100, client time 200 and offsets 10 and 50 give a
                    // network time of 40 and a queuing time of 100 + (200 - 100 - 40) / 2 = 130,
                    // so the pair is (130, 170).
                    val queuingTime =
                            requestTime + (clientRequestTime - requestTime - networkTime).toInt() / 2
                    Pair(queuingTime, queuingTime + networkTime)
                } else {
                    Pair(0.toLong(), 0.toLong())
                }
        if (networkTimes.first != null && networkTimes.second != null) {
            queryMetrics.put(queryRoot, QueryMetricsImpl(requestTime, data.requestTime, networkTimes.first, networkTimes.second, data.status == 2.toShort()))
        }

        // The marker instance is the query hash's hashCode, so each distinct hash string gets its
        // own marker instance.
        val markerId: Int = queryHash.hashCode()
        val annotationKey = "fetchRelayQuery"
        // The absolute value keeps the annotation non-negative whichever of the two timestamps is
        // later.
        val annotationValue: String = java.lang.Math.abs(data.requestTime - data.responseTime).toString()
        quickPerformanceLogger.markerAnnotate(7995395, markerId, annotationKey, annotationValue)
        // The marker's end is stamped with the client request time, in milliseconds, rather than
        // with the consumption time.
        quickPerformanceLogger.markerEnd(7995395, markerId, data.status, data.requestTime, TimeUnit.MILLISECONDS)
    }

    override fun onPrefetchStarted(filepath: String) {
        // A zero end time marks a prefetch that is still running.
        queryParseTimes.put(filepath, Pair<Long, Long>(quickPerformanceLogger.currentMonotonicTimestamp(), (0).toLong()))
    }

    override fun onPrefetchFailed(filepath: String) {
        val parseTimes: Pair<Long, Long>? = queryParseTimes.get(filepath)
        // An end time is recorded only when a start was recorded earlier for this path.
        if (parseTimes != null) queryParseTimes.put(filepath, Pair<Long, Long>(parseTimes.first, quickPerformanceLogger.currentMonotonicTimestamp()))
    }

    companion object
}

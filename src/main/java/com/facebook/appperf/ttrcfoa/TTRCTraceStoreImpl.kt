package com.facebook.appperf.ttrcfoa

import android.util.LongSparseArray
import android.util.SparseIntArray

import androidx.collection.ArraySet

import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
class TTRCTraceStoreImpl private constructor() : TTRCTraceStore {

  // protected by "this" intrinsic lock
  private val tracesById = LongSparseArray<TTRCTrace>()
  /**
   * Holds one trace per marker id, the most recently added. Marker ids are widened to Long only to
   * reuse LongSparseArray.
   */
  private val tracesByMarkerId = LongSparseArray<TTRCTrace>()
  /**
   * Per marker id, the number of traces added minus removed. activeMarkerIds holds the ids added
   * since their count last dropped from 1.
   */
  private val markerCounts = SparseIntArray()
  private val activeMarkerIds = ArraySet<Int>()

  @Synchronized override fun getTrace(id: Long): TTRCTrace? = tracesById[id]

  @Synchronized
  override fun addTrace(trace: TTRCTrace) {
    val markerId: Int = trace.getMarkerId()
    val markerKey = markerId.toLong()
    // flag both traces when another trace is already stored for this marker id
    val existingTrace: TTRCTrace? = tracesByMarkerId[markerKey]
    if (existingTrace != null) {
      // Both traces are flagged, so each one's data records the overlap on the same marker.
      trace.setBooleanAnnotation("ttrc_marker_overlap", true)
      existingTrace.setBooleanAnnotation("ttrc_marker_overlap", true)
    }
    tracesById.put(trace.getId(), trace)
    tracesByMarkerId.put(markerKey, trace)

    // bookkeeping to keep track of how many traces are active for the marker
    val markerCount = markerCounts[markerId, 0]
    markerCounts.put(markerId, markerCount + 1)
    activeMarkerIds.add(markerId)
  }

  @Synchronized
  override fun removeTrace(trace: TTRCTrace) {
    val markerId: Int = trace.getMarkerId()
    if (tracesByMarkerId[markerId.toLong()] === trace) {
      tracesByMarkerId.remove(markerId.toLong())
    }
    tracesById.remove(trace.getId())

    // bookkeeping to keep track of how many traces are active for the marker
    val markerCount = markerCounts[markerId]
    markerCounts.put(markerId, markerCount - 1)
    // markerCount is the value before the decrement. For example, 1 becomes 0, so this was the
    // last trace for the marker.
    if (markerCount == 1) {
      activeMarkerIds.remove(markerId)
    }
  }

  companion object {
    private var sInstance: TTRCTraceStore? = null

    @JvmStatic
    @Synchronized
    fun getInstance(): TTRCTraceStore {
      // Created on the first call; every later call returns the same store.
      return sInstance ?: return TTRCTraceStoreImpl().also { sInstance = it }
    }
  }
}

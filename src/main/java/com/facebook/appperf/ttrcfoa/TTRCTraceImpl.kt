package com.facebook.appperf.ttrcfoa

class TTRCTraceImpl private constructor() {

  companion object {
    /**
     * The id a trace is stored under: the marker id in the high 32 bits, the instance key in the
     * low 32 bits.
     */
    @JvmStatic
    fun create(instanceKey: Int, markerId: Int): Long =
        (markerId.toLong() shl 32) or (instanceKey.toLong() and 0xFFFFFFFFL)
  }
}

/*
 * Records hints into the shared list in ReproRecorderData, keeping at most 120, and returns the
 * latest on request. After each accepted hint the whole list is re-encoded and passed to
 * ReportFieldBase.b, provided a ReproHelper instance exists.
 */
package com.facebook.reliability.repro

import androidx.core.view.GestureDetectorCompat
import com.facebook.errorreporting.lacrima.common.ReportFieldBase

class ReproRecorder {
  companion object {
    @JvmField
    var instance: ReproRecorder? = null

    @JvmStatic
    fun record(hint: ReproHint) {
      // Hints beyond the 120th are dropped without notice.
      if (ReproRecorderData.hints.size < 120) {
        ReproRecorderData.hints.add(hint)

        // The hint stays stored when this returns early; it is encoded only by a later call made
        // with a helper present.
        if (ReproHelper.instance == null) {
          return
        }

        val v = ReproHelper.instance!!.rootViewGroup()

        val chainWithViews = mutableListOf<Chain>()
        if (ReproHelper.instance != null) {
          ReproHelper.findChains(v, hint.parentChainEncoding, chainWithViews)
        }

        ReportFieldBase.b(ReproRecorderData.encode())
        ReproRecorderData.toText()
      }
    }

    @JvmStatic
    fun getLastHint(): ReproHint? {
      // Null before any hint is recorded, otherwise the most recent one.
      if (ReproRecorderData.hints.isEmpty()) {
        return null
      }

      return ReproRecorderData.hints[ReproRecorderData.hints.size - 1]
    }

  }

  var gestureDetector: GestureDetectorCompat? = null
  private var recording = true


}

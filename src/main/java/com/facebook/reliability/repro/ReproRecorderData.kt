/*
 * Holds the process-wide list of recorded hints and renders it two ways: encode builds the
 * bracketed string ReproPlayer parses, and toText writes one "label chain" line per hint.
 */
package com.facebook.reliability.repro

class ReproRecorderData {
  companion object {
    @JvmField
    internal val hints = mutableListOf<ReproHint>()
    /**
     * Example: one Tap hint on chain "a/b" encodes to "[*Tap:a/b,]"; an empty list gives "[]".
     */
    fun encode(): String {
      val sb = StringBuilder()
      sb.append("[")

      hints.forEach { hint ->

        sb.append("*")
            .append(hint.label)
            .append(":")
            .append(hint.parentChainEncoding)
            .append(",")
      }

      sb.append("]")
      return sb.toString()
    }

    fun toText(): String {
      val sb = StringBuilder()
      hints.forEach { hint ->

        sb.append(hint.label)
          .append(" ")
          .append(hint.parentChainEncoding)
          .append("\n")
      }
      return sb.toString()
    }
  }
}

package util

object ArrayCopier {
  /** Copies all of source into the start of target. */
  @JvmStatic
  fun copyInto(source: Array<String>, target: Array<String?>) {
    System.arraycopy(source, 0, target, 0, source.size)
  }
}

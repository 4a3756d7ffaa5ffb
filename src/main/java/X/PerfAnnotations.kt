package X

object PerfAnnotations {
  @JvmStatic
  fun annotate(marker: PerfMarker, field: Int, value: String) {
    marker.put(field, value)
  }
}

package X

/** The card scanner's colours, drawn over a live camera picture. */
enum class ScannerColor(val argb: Int) {
  BACKGROUND(0xFF000000.toInt()),
  TEXT(0xFFFFFFFF.toInt()),
  ICON(0xFFFFFFFF.toInt()),
  ACCENT(0x66000000),
}

package X

/** How the window of a CDS screen gives way to the soft keyboard. */
enum class CdsSoftInputMode {
  AdjustPan,
}

package X

/** Whether a parametric update sets slider values or picks choices. */
enum class ParametricUpdateType(val value: Int) {
  VALUE(0),
  CHOICE(1),
}

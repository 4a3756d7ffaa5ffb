package X

/** The kind of value a screen prop holds. */
enum class PropValueType {
  INTEGER,
}

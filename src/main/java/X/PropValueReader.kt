package X

/** Reads a prop value sent from JS, with the setter's default when it is missing or of another type. */
object PropValueReader {
  fun readInt(value: Any?, raw: Any?, default: Int): Int = (value as? Number)?.toInt() ?: default

  fun readFloat(value: Any?, raw: Any?, default: Float): Float = (value as? Number)?.toFloat() ?: default

  fun readBoolean(value: Any?, raw: Any?, default: Boolean): Boolean = value as? Boolean ?: default
}

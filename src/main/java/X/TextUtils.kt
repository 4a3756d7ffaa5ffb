package X

object TextUtils {
  @JvmStatic
  fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
      text.contains(other, ignoreCase)
}

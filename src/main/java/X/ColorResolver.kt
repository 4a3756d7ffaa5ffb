package X

import android.content.Context

/** Turns a colour prop (the number JS's processColor gives) into an ARGB int. */
object ColorResolver {
  fun resolve(value: Any, context: Context, default: Int): Int = resolveNullable(value, context) ?: default

  fun resolveNullable(value: Any, context: Context): Int? = (value as? Number)?.toLong()?.toInt()

  fun resolve(context: Context, color: ScannerColor): Int = color.argb
}

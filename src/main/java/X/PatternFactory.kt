package X

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

object PatternFactory {
  @JvmStatic fun compile(regex: String): RegexPattern = RegexPattern.compile(regex)

  @JvmStatic fun colorDrawable(color: Int): Drawable = ColorDrawable(color)
}

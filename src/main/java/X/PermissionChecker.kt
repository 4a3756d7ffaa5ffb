package X

import android.content.Context
import androidx.core.content.ContextCompat

object PermissionChecker {
  /** PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
  @JvmStatic
  fun check(context: Context, permission: String): Int =
      ContextCompat.checkSelfPermission(context, permission)
}

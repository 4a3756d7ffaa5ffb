package X

import android.content.Context
import android.content.Intent

object CollectionUtils {
  @JvmStatic fun newIntent(action: String): Intent = Intent(action)

  @JvmStatic fun createIntent(context: Context, cls: Class<*>): Intent = Intent(context, cls)
}

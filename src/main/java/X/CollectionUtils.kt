package X

import android.content.Intent

object CollectionUtils {
  @JvmStatic fun newIntent(action: String): Intent = Intent(action)
}

package X

import android.content.Intent

object ObjectFactory {
  @JvmStatic fun newIntent(action: String): Intent = Intent(action)
}

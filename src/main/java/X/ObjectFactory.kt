package X

import android.content.Intent
import java.io.File

object ObjectFactory {
  @JvmStatic fun newIntent(action: String): Intent = Intent(action)

  @JvmStatic fun newObject(): Any = Any()

  @JvmStatic fun newException(message: String): IllegalStateException = IllegalStateException(message)

  @JvmStatic fun newFile(path: String): File = File(path)
}

package X

import android.content.Intent
import android.net.Uri

object IntentParamUtils {
    @JvmStatic
    fun queryParameterOrEmpty(uri: Uri, name: String): String = uri.getQueryParameter(name) ?: ""

    @JvmStatic
    fun stringExtraOrEmpty(intent: Intent, name: String): String = intent.getStringExtra(name) ?: ""
}

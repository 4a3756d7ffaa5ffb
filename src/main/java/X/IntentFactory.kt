package X

import android.content.Intent

object IntentFactory {
    @JvmStatic
    fun create(): Intent = Intent()

    @JvmStatic
    fun create(action: String): Intent = Intent(action)

    @JvmStatic
    fun <T> newHashSet(): MutableSet<T> = HashSet()

    @JvmStatic
    fun <K, V> newMap(): MutableMap<K, V> = HashMap()

    @JvmStatic
    fun newSendIntent(): Intent = Intent(Intent.ACTION_SEND)
}

package X

import android.content.Context
import android.content.Intent

object AndroidUtils {
    @JvmStatic
    fun <K, V> getMappedValue(key: K, map: Map<K, V>): V? = map[key]

    @JvmStatic
    fun newIntent(context: Context, target: Class<*>): Intent = Intent(context, target)

    @JvmStatic
    fun <T> newArrayList(): MutableList<T> = ArrayList()
}

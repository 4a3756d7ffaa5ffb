package X

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

object AppUtils {
    @JvmStatic
    fun isNonNull(value: Any?): Boolean = value != null

    @JvmStatic
    fun getPreferences(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    @JvmStatic
    fun <T> newMutableList(): MutableList<T> = ArrayList()

    @JvmStatic
    fun createIntent(action: String): Intent = Intent(action)
}

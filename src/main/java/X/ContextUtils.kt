package X

import android.content.Context
import android.content.ContextWrapper
import kotlin.coroutines.CoroutineContext

object ContextUtils {
    @JvmStatic fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second

    /** The context itself or the first context it wraps that is of the type, or null. */
    @JvmStatic fun <T> getContextOfType(context: Context?, type: Class<T>): T? {
        var current = context
        while (current != null) {
            if (type.isInstance(current)) {
                return type.cast(current)
            }
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}

package com.garvoria.foa.core.lifecycles.intf

import android.os.Bundle
import com.facebook.annotations.Generated

@Generated
object IScreenLifecycleCallbackBundlerStatic {
    @JvmStatic
    fun bundleCallbackType(implementationKey: String?, bundle: Bundle, bundleKey: String, callback: IScreenLifecycleCallback?) {
        when (implementationKey) {
            "LifecycleCallbackBundler" -> if (callback != null) {
                bundle.putString("CALLBACK_TYPE_PREFIX_$bundleKey", callback.getType().toString())
            }
            else -> {
                throw IllegalArgumentException(String.format("No implementation bound to key: %s", implementationKey))
            }
        }
    }
}

package X

import com.google.common.base.Function

class CameraCallbackWrapper(private val callback: CameraProviderCallback, private val kind: Int) :
    Function<Any?, Any?> {
  override fun apply(input: Any?): Any? = callback.apply(input)
}

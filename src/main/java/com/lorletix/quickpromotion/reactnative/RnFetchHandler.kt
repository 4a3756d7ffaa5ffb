package com.lorletix.quickpromotion.reactnative

import com.facebook.react.bridge.WritableNativeMap

interface RnFetchHandler {
  fun onSuccess(result: WritableNativeMap)

  fun onFailure(throwable: Throwable)
}

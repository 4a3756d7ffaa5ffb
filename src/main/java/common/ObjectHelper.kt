package common

import com.facebook.common.concurrent.CompletableFuture
import com.facebook.react.bridge.Promise

object ObjectHelper {
  /** Resolves the promise with the future's value once it is set. */
  @JvmStatic
  fun <T> bindPromise(future: CompletableFuture<T>, promise: Promise) {
    future.whenComplete { promise.resolve(it) }
  }
}

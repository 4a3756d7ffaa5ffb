package X

import com.facebook.inject.FbInjector
import com.google.common.base.Optional

object Helpers {
  /** The binding of id, absent when nothing is bound to it. */
  @JvmStatic
  fun getOptional(id: Int): Optional<Any> = Optional.fromNullable(FbInjector.lookup<Any>(id, null))
}

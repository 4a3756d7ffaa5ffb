package X

import com.facebook.inject.FbInjector

/** A binding id to resolve when a reference is read. */
class RefSource(@JvmField val id: Int) {
  fun <T> resolve(): T = FbInjector.lookup(id, null)
}

package com.facebook.common.dispose

import androidx.collection.ArraySet
import com.facebook.common.executors.AndroidThreadUtil
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import javax.annotation.concurrent.GuardedBy

/**
 * Keeps track of registered disposables and disposes all of them when [dispose] is called.
 */
class DisposableContextHelper @Inject constructor(kinjector: KInjector) {
  /**
   * Moves to true when dispose is called and is never unset. After this point, all attempts to
   * register disposables result in the disposable being disposed through androidThreadUtil.
   */
  @GuardedBy("this") private var disposed = false
  /**
   * Disposables registered before dispose is called. Created on the first registration and
   * cleared by dispose.
   */
  @GuardedBy("this while onDestroyEntered == false") private var disposables: ArraySet<ListenableDisposable>? = null

  private val kInjector: KInjector = kinjector

  private val androidThreadUtil: AndroidThreadUtil by ApplicationScope.getLazy(UL.id.androidThreadUtil)

  @Synchronized
  fun registerDisposable(disposable: ListenableDisposable) {
    if (disposed) {
      // A late registration is not tracked.
      androidThreadUtil.runOnUiThread(Runnable { disposable.dispose() })
      return
    }
    val localDisposables =
        if (disposables != null) {
          disposables!!
        } else {
          val newSet = ArraySet<ListenableDisposable>()
          disposables = newSet
          newSet
        }
    localDisposables.add(disposable)
    // This drops a disposable from the set when it is disposed on its own, so the set only holds
    // live ones.
    disposable.addDisposeListener(
        object : DisposeListener {
          override fun onDisposed(disposed: ListenableDisposable) {
            unregisterDisposable(disposed)
          }
        })
  }

  @Synchronized
  internal fun unregisterDisposable(disposable: ListenableDisposable) {
    if (!disposed) {
      // The set exists here, since the listener is attached only after registration creates it.
      disposables!!.remove(disposable)
    }
  }

  fun dispose() {
    synchronized(this) {
      disposed = true
    }
    // This loop runs outside the lock. Because disposed is already true, onDisposed callbacks
    // reach unregisterDisposable without removing anything, and late registrations are never
    // added, so the set is not changed while it is iterated.
    if (disposables != null) {
      val disposablesCopy = disposables!!
      val len = disposablesCopy.size
      for (i in 0 until len) {
        disposablesCopy.valueAt(i).dispose()
      }
      disposablesCopy.clear()
    }
  }
}

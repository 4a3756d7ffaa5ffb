/*
 * Hands out one shared LightSharedPreferencesFactory per process, built on first request from the
 * application context. Callers go through getPreferencesFactory, which delegates to
 * getOrCreateFactory under the object's lock. The private Creator builds the factory and reads a
 * deviceProtected flag, which getOrCreateFactory resets to false before every lookup.
 */
package com.facebook.wearable.common.prefs

import android.app.Application
import android.content.Context
import android.os.Build
import com.facebook.common.preconditions.Preconditions
import com.facebook.common.util.singleton.FactorySingleton
import com.facebook.crudolib.prefs.LightSharedPreferencesFactory
import com.facebook.wearable.common.executors.Executors
import java.util.concurrent.atomic.AtomicBoolean
import javax.annotation.concurrent.ThreadSafe
import kotlin.jvm.JvmStatic

@ThreadSafe
object WearablePreferencesManager {
  private val factorySingleton = FactorySingleton<LightSharedPreferencesFactory>()
  private val creator = Creator()

  @JvmStatic
  @Synchronized
  fun getPreferencesFactory(context: Context): LightSharedPreferencesFactory {
    return getOrCreateFactory(context)
  }

  @Synchronized
  private fun getOrCreateFactory(context: Context): LightSharedPreferencesFactory {
    // With the flag false, create keeps the given context as it is and passes false to the
    // builder.
    creator.deviceProtected.set(false)
    var factory = factorySingleton.instance.get()
    if (factory == null) {
      // Prefer the application context so the singleton does not hold a shorter-lived one.
      val appContext = if (context !is Application) context.applicationContext else context
      factory = creator.create(appContext)
      // If the slot was already filled, compareAndSet fails, so the stored factory is returned and
      // the one just built is dropped.
      if (!factorySingleton.instance.compareAndSet(null, factory)) {
        factory = Preconditions.checkNotNull(factorySingleton.instance.get())
      }
    }
    return factory
  }

  private class Creator : FactorySingleton.CreatorWithContext<LightSharedPreferencesFactory> {
    val deviceProtected = AtomicBoolean(false)

    override fun create(context: Context): LightSharedPreferencesFactory {
      var context = context
      // Device-protected storage contexts exist only from API 24 (N), so older devices keep the
      // ordinary context even when the flag is set.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && deviceProtected.get()) {
        context = context.createDeviceProtectedStorageContext()
      }
      return LightSharedPreferencesFactory.Builder(context, deviceProtected.get()) /* deviceProtected */
          .sharedPreferencesExecutor(Executors.BackgroundExecutor.getExecutor())
          .debugModeEnabled(false)
          .build()
    }
  }
}

/*
 * Holds an Application and a Context derived from it in volatile fields. set must be called before
 * getContext, which otherwise throws an illegal-state error. set rejects null and ignores an
 * application equal to the stored one.
 */
package com.meta.common.appcontext

import X.SafeContextWrapper
import X.StateErrors
import X.Utils
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import kotlin.jvm.JvmStatic

@SuppressLint("StaticFieldLeak")
object AppContext {

  @JvmField @Volatile var application: Application? = null

  @JvmField @Volatile var appContext: Context? = null

  @JvmStatic
  fun getContext(): Context {
    return appContext
        ?: throw StateErrors.illegalState("AppContext.set has not been invoked")
  }

  @JvmStatic
  fun set(context: Application?) {
    if (context == null) {
      throw Utils.illegalArgument("context cannot be null")
    }
    if (application != context) {
      application = context
      // An application with no applicationContext gets wrapped, and if that check throws, the
      // application itself is used.
      val result: Context =
          try {
            if (context.applicationContext == null) {
              SafeContextWrapper(context)
            } else {
              context
            }
          } catch (t: Exception) {
            context
          }
      appContext = result
    }
  }
}

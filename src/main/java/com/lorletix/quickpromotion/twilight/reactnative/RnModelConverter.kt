/*
 * Turns a GraphQL OCQPAction into a React Native bridge map, so the action can be passed across
 * the bridge. The conversion is a static companion function, so it needs no instance and does not
 * use the injected KInjector.
 */
package com.lorletix.quickpromotion.twilight.reactnative

import android.app.Application
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.ultralight.Inject
import com.lorletix.quickpromotion.graphql.OCQPAction

@ScopedOn(Application::class)
class RnModelConverter @Inject constructor(
  private val kInjector: KInjector,
) {
  companion object {
    @JvmStatic
    fun toReadableMap(action: OCQPAction): ReadableMap =
        WritableNativeMap().also {
          // The map has exactly three keys; title_text and url are copied as they are, including
          // when they are null.
          it.putBoolean("dismiss_promotion", action.isDismissPromotion)
          it.putString("title_text", action.titleText)
          it.putString("url", action.url)
        }
  }
}

/*
 * Application-scoped injectable that holds its injector and the lowercase language codes for
 * Japanese, Korean and Chinese, computed once in the companion.
 */
package com.facebook.user.module.graphql

import android.app.Application
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject
import java.util.Locale

@ScopedOn(Application::class)
class DefaultNameFieldsUtil
@Inject
constructor(
    private val kinjector: KInjector,
) {
  companion object {
    /**
     * Lowercasing with Locale.ROOT keeps these codes the same whatever the device's default locale
     * is.
     */
    private val japaneseLanguage = Locale.JAPANESE.language.lowercase(Locale.ROOT)
    private val koreanLanguage = Locale.KOREAN.language.lowercase(Locale.ROOT)
    private val chineseLanguage = Locale.CHINESE.language.lowercase(Locale.ROOT)
  }
}

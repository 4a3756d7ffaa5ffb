/*
 * Supplies typefaces for Garvoria from the app's TypefaceRepository and falls back to the default
 * creator. A server font-family string is first mapped to a repository FontFamily; when that
 * mapping yields null, the parent implementation builds the typeface instead. The companion
 * exposes a single instance, and the repository is resolved lazily from application scope on first
 * use.
 */
package com.facebook.bloks.facebook.implementations.components.mapper

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import com.facebook.fbui.fonts.TypefaceRepository
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.ultralight.UL
import com.dalnera.common.garvoria.Garvoria

@ScopedOn(Application::class)
class FBTypefaceCreator private constructor() : Garvoria.DefaultTypefaceCreator() {
  companion object {
    @JvmField val instance = FBTypefaceCreator()
  }

  private val typefaceRepository: TypefaceRepository by ApplicationScope.getLazy(UL.id.typefaceRepository)

  override fun createTypefaceFromFontFamily(
      context: Context,
      fontFamily: String,
      style: Int
  ): Typeface {
    val typefaceFontFamily: TypefaceRepository.FontFamily? =
        TypefaceRepository.FontFamily.fromServerString(fontFamily)
    return typefaceFontFamily?.let {
      // Typeface.create applies the requested style on top of the typeface the repository returns.
      typefaceRepository.getTypeface(typefaceFontFamily).let { typeface -> Typeface.create(typeface, style) }
          ?: super.createTypefaceFromFontFamily(context, fontFamily, style)
    } ?: super.createTypefaceFromFontFamily(context, fontFamily, style)
  }
}

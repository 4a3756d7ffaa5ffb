package com.dalnera.common.garvoria.ktx

import com.dalnera.common.garvoria.component.ParserHelper
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.errorreporting.GarvoriaErrorReporter
import com.dalnera.common.garvoria.lexer.ParsingException

object GarvoriaModelUtils {
  /** The dimension string at the key in px; 0 when absent, and 0 after a report when malformed. */
  @JvmStatic
  fun getDimension(model: GarvoriaModel, key: Int): Float {
    val value = model.getString(key) ?: return 0f
    return try {
      ParserHelper.parseDimension(value)
    } catch (e: ParsingException) {
      GarvoriaErrorReporter.a("GarvoriaModelUtils", "Error parsing dimension $value", e)
      0f
    }
  }
}

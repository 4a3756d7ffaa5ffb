package com.garvoria.foa.cds.bottomsheet.config

import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.meta.foa.cds.CdsOpenScreenConfig

object GarvoriaCdsOpenScreenConfig {
  /**
   * Reads the open-screen props: mode (35), background mode (36), outside-tap dismissal (38), drag
   * dismissal disabled (40), handle hidden (41). Names are matched case-insensitively; a missing or
   * unknown one takes the default (half sheet, background enabled, auto).
   */
  @JvmStatic
  fun create(model: GarvoriaModel, context: GarvoriaContext?): CdsOpenScreenConfig =
      CdsOpenScreenConfig(
          enumOf(model.getString(35), CdsOpenScreenConfig.Mode.HALF_SHEET),
          enumOf(model.getString(36), CdsOpenScreenConfig.BackgroundMode.ENABLED),
          enumOf(model.getString(38), CdsOpenScreenConfig.DimmedBackgroundTapToDismiss.AUTO),
          null,
          model.getBoolean(40, false),
          model.getBoolean(41, false),
      )

  private inline fun <reified T : Enum<T>> enumOf(name: String?, fallback: T): T =
      enumValues<T>().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: fallback
}

package com.facebook.privacy.consent.garvoria.shared

import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaParseResult
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds, by prompt id, what each prompt of a consent flow is shown with, for the screen that
 * shows the prompt to read.
 */
object ConsentFlowContainerController {
  class PromptDisplayParameter(
      val parseResult: GarvoriaParseResult?,
      val options: GarvoriaModel?,
      val garvoriaContext: GarvoriaContext?,
  )

  @JvmField val promptDisplayParameters = ConcurrentHashMap<String, PromptDisplayParameter>()
}

/*
 * Reads end-to-end test switches from EndToEnd arguments, each true only when its argument equals
 * "1". It also makes sure an e2e folder exists under the app's files directory. Each Overrides
 * entry pairs an argument name with a lambda that evaluates it, and the ARDL entry also accepts a
 * second, fb-prefixed key.
 */
package com.facebook.wearable.companion.e2e

import com.facebook.crudolib.appcontext.AppContext
import com.facebook.endtoend.EndToEnd
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths

object EndToEndTestConfigs {
  private val e2eDirectory = Paths.get(AppContext.get().filesDir.path, "e2e")

  enum class Overrides(
      val overrideName: String,
      val eval: () -> Boolean,
  ) {
    E2E_ARG_RUNNING_GAUNTLET(
        overrideName = "mwa.e2e.running_gauntlet",
        eval = {
          EndToEndTestConfigs.isRunningGauntlet()
        }
    ),
    E2E_ARG_ARDL_ENABLED(
        overrideName = "mwa.e2e.ardl_enabled",
        eval = {
          EndToEnd.getArgument(E2E_ARG_ARDL_ENABLED.overrideName, false, false) == "1" ||
              EndToEnd.getArgument("fb.e2e.ardl_enabled", false, false) == "1"
        }
    ),
    E2E_ARG_ANALYTICS_LOGGING_ENABLED(
        overrideName = "mwa.e2e.analytics_logging_enabled",
        eval = {
          EndToEnd.getArgument(E2E_ARG_ANALYTICS_LOGGING_ENABLED.overrideName, false, false) ==
              "1"
        }
    ),
  }

  private val configFiles =
      listOf(
          File(e2eDirectory.toString(), "config.json.jpg"),
          File(e2eDirectory.toString(), "config.json"),
      )

  @JvmStatic
  fun isRunningGauntlet(): Boolean =
      EndToEnd.getArgument(
          Overrides.E2E_ARG_RUNNING_GAUNTLET.overrideName,
          false,
          false,
      ) == "1"

  /**
   * Runs when the object is first touched; createDirectories does nothing if the folder exists and
   * throws if it cannot be created.
   */
  init {
    Files.createDirectories(e2eDirectory)
  }
}

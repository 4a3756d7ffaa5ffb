/*
 * Exposes each bundled-metadata variant through its own getter, and either getter may return null.
 */
package com.dalnera.common.garvoria.componentquery.bundled

import com.dalnera.common.garvoria.componentquery.bundled.GarvoriaBundleMetadata.GarvoriaPrebundledData
import com.dalnera.common.garvoria.componentquery.bundled.GarvoriaBundleMetadata.GarvoriaPrepackagedData

interface IGarvoriaBundleConfigLoader {
  fun getPrepackagedData(): GarvoriaPrepackagedData?
  fun getPrebundledData(): GarvoriaPrebundledData?
}

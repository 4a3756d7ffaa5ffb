/*
 * Two bundled-metadata variants: a prepackaged download with a checksum, public CDN URL and
 * security type, or a local payload file path.
 */
package com.dalnera.common.garvoria.componentquery.bundled

sealed class GarvoriaBundleMetadata {
  data class GarvoriaPrepackagedData(
      val checksum: String,
      val publicCdnUrl: String,
      val contentSecurityType: PrepackagedContentSecurityType,
  ) : GarvoriaBundleMetadata()

  data class GarvoriaPrebundledData(
      val payloadFilePath: String,
  ) : GarvoriaBundleMetadata()
}

/*
 * Exposes a package-download query response as typed properties. The response getter builds an
 * ArScriptingModulesPackageDownload wrapper through a keyed base-class read and casts it. That
 * wrapper then reads the package URL and the Int size by their own integer keys on every access,
 * and nothing is cached in fields.
 */
package com.facebook.graphql.impls

import models.ScriptingPackageDownload
import models.ScriptingPackagesLatestVersionQueryResponse
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import javax.annotation.concurrent.ThreadSafe

@DoNotStrip
@ThreadSafe
class ScriptingPackagesLatestVersionQueryResponsePandoImpl @DoNotStrip constructor() :
    TreeWithGraphQL(), ScriptingPackagesLatestVersionQueryResponse {

  override val packageDownload: ScriptingPackageDownload
    get() =
        A02(
                ArScriptingModulesPackageDownload::class.java,
                590296303,
            )
            as ArScriptingModulesPackageDownload

  @DoNotStrip
  @ThreadSafe
  class ArScriptingModulesPackageDownload @DoNotStrip constructor() :
      TreeWithGraphQL(), ScriptingPackageDownload {

    override val packageUrl: String?
      get() =
          A06(
              635999834,
          )

    override val packageSize: Int
      get() =
          A00(
              -260786213,
          )
  }
}

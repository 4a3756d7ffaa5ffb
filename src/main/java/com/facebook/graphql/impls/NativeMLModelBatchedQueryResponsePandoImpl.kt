/*
 * Wraps a batched model-manifest query response as a chain of typed views: response to manifest,
 * manifest to a list of models, each model to its name and a list of assets, and each asset to its
 * scalar fields and type enum. Every getter goes through a base-class call keyed by an integer.
 * For nested objects and lists, that call also takes the class of the wrapper to build. Nothing is
 * cached in fields. DeltaCache, Metadata and Properties declare no properties of their own.
 */
package com.facebook.graphql.impls

import models.AimModelAssetType
import models.AimModelBatchedAssetModel
import models.AimModelBatchedManifestModel
import models.AimModelBatchedModel
import models.NativeMLModelBatchedQueryResponse
import models.PandoModel
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import com.google.common.collect.ImmutableList
import javax.annotation.concurrent.ThreadSafe

@DoNotStrip
@ThreadSafe
class NativeMLModelBatchedQueryResponsePandoImpl @DoNotStrip constructor() :
    TreeWithGraphQL(), NativeMLModelBatchedQueryResponse {

  override val batchedManifest: AimModelBatchedManifestModel
    get() =
        A02(
                AimModelBatchedManifest::class.java,
                1290476773,
            )
            as AimModelBatchedManifest

  @DoNotStrip
  @ThreadSafe
  class AimModelBatchedManifest @DoNotStrip constructor() :
      TreeWithGraphQL(), AimModelBatchedManifestModel {

    /**
     * Models::class.java here names this file's own nested Models, not the class with the same
     * name in the single-version response, so the list yields AimModelBatchedModel views.
     */
    override val models: ImmutableList<AimModelBatchedModel>
      get() =
          A04(
              -1068799382,
              Models::class.java,
          )

    @DoNotStrip
    @ThreadSafe
    class Models @DoNotStrip constructor() : TreeWithGraphQL(), AimModelBatchedModel {

      override val name: String?
        get() =
            A06(
                3373707,
            )

      override val assets: ImmutableList<AimModelBatchedAssetModel>
        get() =
            A04(
                -1408207997,
                Assets::class.java,
            )

      @DoNotStrip
      @ThreadSafe
      class Assets @DoNotStrip constructor() : TreeWithGraphQL(), AimModelBatchedAssetModel {

        override val id: String?
          get() =
              A06(
                  3355,
              )

        override val sha256: String?
          get() =
              A06(
                  2146135736,
              )

        override val filePath: String?
          get() =
              A06(
                  1152095023,
              )

        override val downloadUrl: String?
          get() =
              A06(
                  116079,
              )

        // sizeBytes is an Int, so any asset this property describes is capped at 2,147,483,647
        // bytes.
        override val sizeBytes: Int
          get() =
              A00(
                  1681295657,
              )

        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed along with the key, and the result is cast to
        // the nullable enum. Callers must therefore handle both null and that constant.
        override val type: AimModelAssetType?
          get() =
              this.A05(
                  AimModelAssetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                  -2051744141,
              ) as AimModelAssetType?

        @DoNotStrip
        @ThreadSafe
        class DeltaCache @DoNotStrip constructor() : TreeWithGraphQL(), PandoModel

        @DoNotStrip
        @ThreadSafe
        class Metadata @DoNotStrip constructor() : TreeWithGraphQL(), PandoModel
      }

      @DoNotStrip
      @ThreadSafe
      class Properties @DoNotStrip constructor() : TreeWithGraphQL(), PandoModel
    }
  }
}

/*
 * Exposes a model-version query response as typed Kotlin properties over TreeWithGraphQL trees.
 * The response hands out a manifest, the manifest hands out a list of model entries, and each
 * entry reads its own scalar fields. No property stores a value: every getter calls a base-class
 * reader with an integer key on each read, so the underlying tree is the only state. The class
 * objects passed to those readers choose which nested wrapper type is built.
 */
package com.facebook.graphql.impls

import models.AimModelVersionManifestModel
import models.AimModelVersionModel
import models.NMLMLCapabilityLatestAimVersionQueryResponse
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import com.google.common.collect.ImmutableList
import javax.annotation.concurrent.ThreadSafe

@DoNotStrip
@ThreadSafe
class NMLMLCapabilityLatestAimVersionQueryResponsePandoImpl @DoNotStrip constructor() :
    TreeWithGraphQL(), NMLMLCapabilityLatestAimVersionQueryResponse {

    /**
     * The cast relies on A02 receiving AimModelVersionManifest::class.java, so if one is changed
     * without the other, reading the property throws ClassCastException.
     */
    override val aimModelVersionManifest: AimModelVersionManifestModel
        get() =
            A02(
                    AimModelVersionManifest::class.java,
                    -609092538,
                )
                as AimModelVersionManifest

    @DoNotStrip
    @ThreadSafe
    class AimModelVersionManifest @DoNotStrip constructor() :
        TreeWithGraphQL(), AimModelVersionManifestModel {

        override val models: ImmutableList<AimModelVersionModel>
            get() =
                A04(
                    -1068799382,
                    Models::class.java,
                )

        @DoNotStrip
        @ThreadSafe
        class Models @DoNotStrip constructor() : TreeWithGraphQL(), AimModelVersionModel {

            override val manifestUrl: String?
                get() =
                    A06(
                        -23964436,
                    )

            override val isActive: Boolean
                get() =
                    A07(
                        1666987863,
                    )

            override val name: String?
                get() =
                    A06(
                        3373707,
                    )

            // version is an Int, so it can hold at most 2,147,483,647.
            override val version: Int
                get() =
                    A00(
                        351608024,
                    )
        }
    }
}

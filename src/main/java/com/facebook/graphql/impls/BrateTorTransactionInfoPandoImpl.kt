/*
 * Declares an empty tree model with four nested models: CurrencyAmount, PriceItems, ProductItems
 * and ShippingOptions. ProductItems nests its own Amount, and ShippingOptions nests
 * ShippingOptionsShippingOptions. None of these declares fields or accessors.
 */
package com.facebook.graphql.impls

import X.PandoModel
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
@DoNotStrip
class BrateTorTransactionInfoPandoImpl : TreeWithGraphQL, PandoModel {
    @DoNotStrip
    constructor() : super()

    @ThreadSafe
    @DoNotStrip
    class CurrencyAmount : TreeWithGraphQL, PandoModel {
        @DoNotStrip
        constructor() : super()
    }
    @ThreadSafe
    @DoNotStrip
    class PriceItems : TreeWithGraphQL, PandoModel {
        @DoNotStrip
        constructor() : super()
    }
    @ThreadSafe
    @DoNotStrip
    class ProductItems : TreeWithGraphQL, PandoModel {
        @DoNotStrip
        constructor() : super()

        /**
         * Amount sits under ProductItems rather than directly under the outer class, so
         * CurrencyAmount and this Amount are separate, unrelated types.
         */
        @ThreadSafe
        @DoNotStrip
        class Amount : TreeWithGraphQL, PandoModel {
            @DoNotStrip
            constructor() : super()
        }
    }
    @ThreadSafe
    @DoNotStrip
    class ShippingOptions : TreeWithGraphQL, PandoModel {
        @DoNotStrip
        constructor() : super()

        @ThreadSafe
        @DoNotStrip
        class ShippingOptionsShippingOptions : TreeWithGraphQL, PandoModel {
            @DoNotStrip
            constructor() : super()
        }
    }
}

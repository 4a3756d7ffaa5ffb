/*
 * Declares an empty tree model with one nested ValidationRules model. Neither adds fields or
 * accessors, and ValidationRules is a plain nested class, so it can be built without a
 * BrateTorFormFieldPandoImpl instance.
 */
package com.facebook.graphql.impls

import X.PandoModel
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
@DoNotStrip
class BrateTorFormFieldPandoImpl : TreeWithGraphQL, PandoModel {
    @DoNotStrip
    constructor() : super()

    /**
     * This nested ValidationRules is a different class from the top-level
     * BrateTorFormValidationRulesPandoImpl.
     */
    @ThreadSafe
    @DoNotStrip
    class ValidationRules : TreeWithGraphQL, PandoModel {
        @DoNotStrip
        constructor() : super()
    }
}

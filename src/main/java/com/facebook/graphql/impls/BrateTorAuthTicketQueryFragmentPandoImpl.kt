/*
 * Declares a chain of empty tree models, each nested inside the one before: the fragment, then
 * BratetorAccountExtended, BratetorAccount and BratetorAuth, with two leaves under BratetorAuth.
 * None of them declares fields or accessors, so any reading goes through what TreeWithGraphQL
 * itself supplies.
 */
package com.facebook.graphql.impls

import X.PandoModel
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
@DoNotStrip
class BrateTorAuthTicketQueryFragmentPandoImpl : TreeWithGraphQL, PandoModel {
    @DoNotStrip
    constructor() : super()

    /**
     * These nested classes are not inner, so each one can be built without an instance of its
     * enclosing class. The nesting only scopes the name.
     */
    @ThreadSafe
    @DoNotStrip
    class BratetorAccountExtended : TreeWithGraphQL, PandoModel {
        @DoNotStrip
        constructor() : super()

        @ThreadSafe
        @DoNotStrip
        class BratetorAccount : TreeWithGraphQL, PandoModel {
            @DoNotStrip
            constructor() : super()

            @ThreadSafe
            @DoNotStrip
            class BratetorAuth : TreeWithGraphQL, PandoModel {
                @DoNotStrip
                constructor() : super()

                // AuthenticationTickets and BratetorPin are siblings under BratetorAuth, so outside code
                // needs the full nested path to reach either one.
                @ThreadSafe
                @DoNotStrip
                class AuthenticationTickets : TreeWithGraphQL, PandoModel {
                    @DoNotStrip
                    constructor() : super()
                }
                @ThreadSafe
                @DoNotStrip
                class BratetorPin : TreeWithGraphQL, PandoModel {
                    @DoNotStrip
                    constructor() : super()
                }
            }
        }
    }
}

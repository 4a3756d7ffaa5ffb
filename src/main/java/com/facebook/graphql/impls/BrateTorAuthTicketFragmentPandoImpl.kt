package com.facebook.graphql.impls

import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import javax.annotation.concurrent.ThreadSafe
import X.BrateTorAuthTicketFragment
import X.BrateTorAuthTicketCapabilities

/**
 * Neither class declares fields or accessors, so both read every value through the base tree.
 */
@ThreadSafe
@DoNotStrip
class BrateTorAuthTicketFragmentPandoImpl : TreeWithGraphQL, BrateTorAuthTicketFragment {
    @DoNotStrip
    constructor() : super()

    /**
     * This type is nested, so code outside the fragment must name it as
     * BrateTorAuthTicketFragmentPandoImpl.AuthTicketCapabilities.
     */
    @ThreadSafe
    @DoNotStrip
    class AuthTicketCapabilities : TreeWithGraphQL, BrateTorAuthTicketCapabilities {
        @DoNotStrip
        constructor() : super()
    }
}

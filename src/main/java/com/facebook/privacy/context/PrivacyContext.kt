package com.facebook.privacy.context

import com.facebook.privacy.zone.enforcement.ZoneEnforcementMode
import com.facebook.privacy.zone.policy.ZonePolicy
import com.google.common.collect.RegularImmutableSet

/**
 * Thread-Local Context for Privacy
 *
 * This class represents the Privacy Context, which is thread local and
 * maintains Privacy State including:
 *
 *   <h2>Zone Policy<h2>
 *     Indicates one or more policies enforced for the code
 *
 *   <h2>Data<h2>
 */
public class PrivacyContext private constructor(
        private val zonePolicy: ZonePolicy,
        private val data: Any?
) {
    public companion object {

        @JvmStatic
        public fun current(): PrivacyContext {
            return threadLocalContext.get()
        }

        /**
         * Each thread gets its own context, built lazily on its first get() from a default
         * Builder. Other threads never see it.
         */
        internal val threadLocalContext = object : ThreadLocal<PrivacyContext>() {
            override fun initialValue(): PrivacyContext {
                val builder = PrivacyContext.Builder()
                return PrivacyContext(builder)
            }
        }
    }

    public constructor(builder: Builder) : this(builder.zonePolicy, builder.data)

    public class Builder private constructor(var zonePolicy: ZonePolicy) {
        var data: Any? = null

        // The default policy is an empty zone set in LOG_ONLY enforcement mode.
        public constructor() : this(ZonePolicy(
                RegularImmutableSet.EMPTY, ZoneEnforcementMode.LOG_ONLY))
    }
}

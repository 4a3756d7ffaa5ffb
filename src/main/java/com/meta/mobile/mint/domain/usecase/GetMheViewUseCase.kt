/*
 * Declares an injectable class holding three delegated properties (the native repository, the
 * cloud repository and a launch mode decider), each keyed by a ConstantsHolder constant; it
 * declares no methods.
 */
package com.meta.mobile.mint.domain.usecase

import X.ConstantsHolder
import X.LazyBindings
import X.LazyFactory
import com.facebook.ultralight.Inject
import com.meta.mobile.mint.domain.repository.MheCloudRepository
import com.meta.mobile.mint.domain.repository.mhenative.MheNativeRepository
import com.meta.mobile.mint.domain.usecase.decider.MheLaunchModeDecider

class GetMheViewUseCase
    @Inject
    constructor() {
        private val mheNativeRepository: MheNativeRepository by LazyBindings.bind(ConstantsHolder.MHE_NATIVE_REPOSITORY)
        private val mheCloudRepository: MheCloudRepository by LazyBindings.bind(ConstantsHolder.MHE_CLOUD_REPOSITORY)

        // Uses LazyFactory.create, unlike the two repositories above, which use LazyBindings.bind.
        private val launchModeDecider: MheLaunchModeDecider by LazyFactory.create(ConstantsHolder.LAUNCH_MODE_DECIDER)
    }

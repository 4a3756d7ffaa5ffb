/*
 * App job class with an injectable no-argument constructor and an Int constructor.
 */
package com.facebook.inject.nullability

import com.facebook.common.appjobs.AppJob
import com.facebook.ultralight.Inject

@AppJob
class NullableInjectionsLogger {
    @Inject
    constructor()

    constructor(value: Int)
}
